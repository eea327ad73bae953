/*
 * Maintains three lists of code-and-name entries for the signed-in user in the Firebase Realtime
 * Database: equipment, activities and units of measure, each edited through its own dialog.
 * onCreateView first sets up the database handles and wires one button per list. It then starts
 * listeners that fill the company, profile and quota labels on the layout, and the dialogs read
 * those labels when they open and again when Save is pressed. Each dialog counts the user's own
 * entries with a live listener and compares that count with the quota before writing. It lists
 * existing entries through a FirebaseRecyclerAdapter and lets one be deleted. The dialogs share
 * the count, snapshot, query and adapter fields, which each opening replaces and each dismissal
 * partly resets.
 */
package com.valtario.mimaquinaria;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.valtario.mimaquinaria.databinding.FragmentParametBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Every write goes through databaseReference, which points at the database root, so each write
 * spells out the full path: list node, then company name or user id, then the entry code.
 */
public class Fragment_Paramet extends Fragment {

    private FloatingActionButton floatingActionButton;
    private Button button1, button2;

    /**
     * Rebuilt each time one of the three dialogs opens. A dialog's dismiss handler stops whichever
     * adapter this field holds at that moment, not a captured local copy.
     */
    private FirebaseRecyclerAdapter<Fragment_home_Constructor, AdapterDatosHome> adapter;
    private FirebaseRecyclerOptions<Fragment_home_Constructor> options;
    /**
     * databaseReference is the root reference set in inicializarFirebase. consultaCuota is
     * reassigned on each dialog opening to the open list's company node or user-id node, and the
     * dismiss handler reads it to detach the count listener.
     */
    DatabaseReference databaseReference, consultaCuota;
    FirebaseDatabase firebaseDatabase;
    /**
     * Like options and adapter, query and recycler are replaced by every dialog opening. They only
     * describe the list shown in the most recently opened dialog.
     */
    Query query;
    RecyclerView recycler;

    Dialog dialog;
    /**
     * Holds the quota label's text, which is parsed as a decimal integer when saving. An empty
     * value means cargarCuotaDia has not filled the label yet.
     */
    String cuotaAsignada;
    private int countxDia;
    /**
     * cantidadRegistrada is written only by the open dialog's count listener. It is not reset on
     * dismissal, so a newly opened dialog compares against the previous list's count until its own
     * first snapshot arrives.
     */
    int RegistrosDia, CuotaDia, cantidadRegistrada;
    EditText EditNomMaq, EditCodMaq;
    private Query cargarCodMaq;
    /**
     * The latest snapshot of the user's entries in the open list, keyed by entry code. It is null
     * before the first snapshot arrives and after a dismissal, and while null the duplicate-code
     * check is skipped.
     */
    private DataSnapshot registrados;
    private FragmentParametBinding binding;
    /**
     * d is captured once, when the fragment object is constructed. All date strings below are
     * formatted from it at that moment, not at save time.
     */
    Date d = new Date();
    /**
     * In this pattern hh is the 12-hour clock field, and the pattern has no AM/PM marker.
     */
    SimpleDateFormat fecha = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
    String fechasegun = fecha.format(d);
    /**
     * fechasimple (day/month/year) is the only date stored in saved entries, so every entry saved
     * by this fragment instance carries its creation day.
     */
    SimpleDateFormat fecha1 = new SimpleDateFormat("dd/MM/yyyy");
    String fechasimple = fecha1.format(d);
    SimpleDateFormat fecha2 = new SimpleDateFormat("MM");
    String fechames = fecha2.format(d);
    SimpleDateFormat fecha3 = new SimpleDateFormat("yyyy");
    String fechaanio = fecha3.format(d);

    /**
     * Read once when the fragment is constructed. Every storage path uses its uid, and every owner
     * filter and owner field uses its email.
     */
    final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

    /**
     * Order matters here: the binding is inflated and Firebase is initialised before any click can
     * reach databaseReference. The label loaders start last, so their asynchronous results fill
     * the labels while the dialogs read them only on demand.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentParametBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // Must run before the buttons can be clicked, because the save and delete handlers write
        // through databaseReference, which is set only inside inicializarFirebase.
        inicializarFirebase();

        // The equipment dialog works on the BD_MAQUINARIAS node. The two later buttons build the
        // same dialog against BD_ACTIVIDADES and BD_UNMEDIDA.
        binding.NuevaMaquinaria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                final View vista = getLayoutInflater().inflate(R.layout.dialog_parametro, null);
                builder.setView(vista);
                final AlertDialog alertDialog = builder.create();
                // The transparent window background lets the inflated layout's own shape and
                // background show instead of the default dialog frame.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

                final TextView Titulo = vista.findViewById(R.id.TextVTituloDialog);
                final EditText Edit_codigo = vista.findViewById(R.id.edTParametro_1);
                final EditText Edit_nombre = vista.findViewById(R.id.edTParametro_2);
                final Button BotonRegistrar = vista.findViewById(R.id.ButonRegParametro);
                Titulo.setText("Agregar Equipo");
                final TextView ContenidoEmpresa = vista.findViewById(R.id.Empresa);
                // ContenidoEmpresa is the dialog's copy of the company name. It later decides both
                // the storage path of a new entry and its m_empresa field.
                ContenidoEmpresa.setText(binding.ConsultaEmpresa.getText().toString());

                TextView cuotaLista = vista.findViewById(R.id.Empresa);
                cuotaLista.setText(binding.TitleInfoCuota.getText().toString());

                TextView perfilLista = vista.findViewById(R.id.Empresa);
                perfilLista.setText(binding.ConsultaPerfiles.getText().toString());

                // The quota is read here on opening, but the save handler reads it again so that a
                // quota loaded after opening is still used.
                cuotaAsignada = binding.TitleInfoCuota.getText().toString();
                // With a company name loaded, entries live under that company's node and are
                // shared by its users. With no name, they live under the user's own uid, so an
                // empty label at opening time means the user-id node is counted.
                if (!TextUtils.isEmpty(binding.ConsultaEmpresa.getText())) {
                    consultaCuota = FirebaseDatabase.getInstance().getReference().child("BD_MAQUINARIAS").child(binding.ConsultaEmpresa.getText().toString());
                } else {
                    consultaCuota = FirebaseDatabase.getInstance().getReference().child("BD_MAQUINARIAS").child(user.getUid());
                }
                // keepSynced keeps this node cached and refreshed locally, so counts and duplicate
                // checks can work from local data while the connection is slow.
                consultaCuota.keepSynced(true);
                // Counts only the entries whose u_user equals this user's email, even under a
                // shared company node. The returned listener is kept so the dismiss handler can
                // detach it.
                final ValueEventListener contador = consultaCuota.orderByChild("u_user").equalTo(user.getEmail()).addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot datasnapshot) {
                        // getChildrenCount returns a long; the cast to int is what the quota
                        // comparison uses.
                        cantidadRegistrada = (int) datasnapshot.getChildrenCount();
                        // Kept so the save handler can test whether a code already exists among
                        // this user's entries without another database read.
                        registrados = datasnapshot;
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });

                // Runs the checks in a fixed order and stops at the first one that fails: quota
                // loaded, quota not reached, code present, code legal as a key, code not already
                // used, name present. Only when all pass is the entry written.
                vista.findViewById(R.id.ButonRegParametro).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText edTParametro_1 = vista.findViewById(R.id.edTParametro_1);
                        EditText edTParametro_2 = vista.findViewById(R.id.edTParametro_2);

                        // Re-read on every press, so a quota that arrived after the dialog opened
                        // is still taken into account.
                        cuotaAsignada = binding.TitleInfoCuota.getText().toString();
                        // An empty quota means the listener in cargarCuotaDia has not answered
                        // yet. The user is asked to wait and nothing is written.
                        if (TextUtils.isEmpty(cuotaAsignada)) {
                            Toast.makeText(getContext(), " Espere un momento ", Toast.LENGTH_SHORT).show();
                        } else if (Integer.parseInt(cuotaAsignada) > cantidadRegistrada) {
                            if (edTParametro_1.getText().toString().isEmpty()) {
                                edTParametro_1.setError("Requerido");
                                edTParametro_1.requestFocus();
                            } else if (!edTParametro_1.getText().toString().matches("[^.#$\\[\\]/]+")) {
                                edTParametro_1.setError("No use . # $ [ ] /");
                                edTParametro_1.requestFocus();
                            } else if (registrados != null && registrados.child(edTParametro_1.getText().toString()).exists()) {
                                edTParametro_1.setError("Código ya registrado");
                                edTParametro_1.requestFocus();
                            } else if (edTParametro_2.getText().toString().isEmpty()) {
                                edTParametro_2.setError("Requerido");
                                edTParametro_2.requestFocus();
                            } else {
                                // The model carries code (b_1_1), name (b_2_2), date, company and
                                // owner. The adapter reads back the same getters, and the count
                                // query filters on u_user.
                                Fragment_home_Constructor Fragment_Constructor = new Fragment_home_Constructor();
                                // push().getKey() on the root only generates a unique key on the
                                // client without writing anything. The key is stored as a field,
                                // while the node itself is keyed by the entry code.
                                Fragment_Constructor.setId_unico(databaseReference.push().getKey());
                                Fragment_Constructor.setK_fechaSimple(fechasimple);
                                Fragment_Constructor.setB_1_1(edTParametro_1.getText().toString());
                                Fragment_Constructor.setB_2_2(edTParametro_2.getText().toString());
                                // Combines owner and company as "<email>_<company>". With no
                                // company the value ends with a bare underscore.
                                Fragment_Constructor.setQ_user_empresa(user.getEmail() + "_" + ContenidoEmpresa.getText().toString());
                                Fragment_Constructor.setM_empresa(ContenidoEmpresa.getText().toString());
                                Fragment_Constructor.setU_user(user.getEmail());

                                // Same choice as the count node, but taken from the dialog's
                                // label: an empty company stores under the user's uid, otherwise
                                // under the company name. The code is the last path segment, so
                                // the same code always maps to the same node.
                                if (ContenidoEmpresa.getText().toString().equals("")) {
                                    databaseReference.child("BD_MAQUINARIAS").child(user.getUid()).child(edTParametro_1.getText().toString()).setValue(Fragment_Constructor);
                                } else {
                                    databaseReference.child("BD_MAQUINARIAS").child(ContenidoEmpresa.getText().toString()).child(edTParametro_1.getText().toString()).setValue(Fragment_Constructor);
                                }
                                // Clearing and unfocusing the fields readies the form for the next
                                // entry. The count listener sees the new child and raises
                                // cantidadRegistrada without any action here.
                                edTParametro_1.setText("");
                                edTParametro_2.setText("");
                                edTParametro_1.clearFocus();
                                edTParametro_2.clearFocus();
                                Toast.makeText(getContext(), " Registrado Correctamente ", Toast.LENGTH_SHORT).show();
                                // The keyboard is hidden only if the input method service reports
                                // it active for this window.
                                InputMethodManager inputManager = (InputMethodManager) edTParametro_1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (inputManager.isActive()) {
                                    inputManager.hideSoftInputFromWindow(edTParametro_1.getWindowToken(), 0);
                                }
                            }
                        } else {
                            // Reached when the count has reached or passed the quota. The keyboard
                            // is hidden first so the upgrade dialog is not covered, and nothing is
                            // written.
                            bajar_teclado();
                            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            final View vista = getLayoutInflater().inflate(R.layout.dialog_comprar, null);
                            builder.setView(vista);
                            final AlertDialog dialog = builder.create();
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            vista.findViewById(R.id.cancelarCompra).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.cancel();
                                }
                            });
                            final TextView texto1 = vista.findViewById(R.id.CompraTitle);
                            texto1.setText("AUMENTAR");

                            final TextView texto2 = vista.findViewById(R.id.CompraSubTitle);
                            texto2.setText("Si necesitas registrar\n\n Más maquinas contata la \nversión de pago");
                            // Opens the pricing page in an external viewer through ACTION_VIEW,
                            // then closes the upgrade dialog.
                            vista.findViewById(R.id.comprarLicencia).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tienda.example/precios/"));
                                    startActivity(i);
                                    dialog.cancel();
                                }
                            });
                            dialog.show();
                        }
                    }
                });

                // cancel() also dismisses the dialog, so this path runs the dismiss handler below
                // that releases the listeners.
                vista.findViewById(R.id.cancelarEquipo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.cancel();
                    }
                });

                // setHasFixedSize only tells the RecyclerView that item changes do not resize it,
                // which skips re-measuring on updates.
                recycler = vista.findViewById(R.id.recyclerParametro);
                recycler.setHasFixedSize(true);
                recycler.setLayoutManager(new LinearLayoutManager(vista.getContext()));

                // ContenidoEmpresa, cuotaLista and perfilLista all resolve to the same Empresa
                // view, each set overwriting the last. This set leaves it holding the company
                // name, which the save path and the query below then read.
                TextView textView = vista.findViewById(R.id.Empresa);
                textView.setText(binding.ConsultaEmpresa.getText().toString());

                // Admin and Pro profiles list every entry under the company node whose m_empresa
                // equals the company label. Any other profile, including the "Free" default, lists
                // only its own entries under its uid, capped at the first three by key.
                if ("Admin".equals(binding.ConsultaPerfiles.getText().toString())) {
                    query = FirebaseDatabase.getInstance().getReference().child("BD_MAQUINARIAS").child(ContenidoEmpresa.getText().toString()).orderByChild("m_empresa").equalTo(binding.ConsultaEmpresa.getText().toString());
                } else if ("Pro".equals(binding.ConsultaPerfiles.getText().toString())) {
                    query = FirebaseDatabase.getInstance().getReference().child("BD_MAQUINARIAS").child(ContenidoEmpresa.getText().toString()).orderByChild("m_empresa").equalTo(binding.ConsultaEmpresa.getText().toString());
                } else {
                    query = FirebaseDatabase.getInstance().getReference().child("BD_MAQUINARIAS").child(user.getUid()).orderByChild("u_user").equalTo(user.getEmail()).limitToFirst(3);
                }
                // The options bind the query to the model class, so each child snapshot is turned
                // into a Fragment_home_Constructor for the bind step.
                options = new FirebaseRecyclerOptions.Builder<Fragment_home_Constructor>().setQuery(query, Fragment_home_Constructor.class).build();
                adapter = new FirebaseRecyclerAdapter<Fragment_home_Constructor, AdapterDatosHome>(options) {
                    @Override
                    protected void onBindViewHolder(@NonNull final AdapterDatosHome holder, final int position,
                                                    @NonNull final Fragment_home_Constructor model) {

                        // A failure while filling a row shows a short message and still goes on to
                        // wire the row's click handlers.
                        try {
                            holder.title.setText("Cód. " + model.getB_1_1());
                            holder.subtitle.setText("Nombre: " + model.getB_2_2());
                            holder.dateTransaction.setText(model.getK_fechaSimple());
                        } catch (Exception e) {
                            Toast.makeText(getContext(), " No Existe Lista ", Toast.LENGTH_SHORT).show();
                        }

                        // Tapping a row copies its values into the form and disables both fields
                        // and the save button. The form stays read-only until a delete in this
                        // dialog re-enables it.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                Edit_codigo.setText(model.getB_1_1());
                                Edit_nombre.setText(model.getB_2_2());

                                Edit_codigo.setEnabled(false);
                                Edit_nombre.setEnabled(false);
                                BotonRegistrar.setEnabled(false);
                            }
                        });

                        // Deletion asks for confirmation in a second dialog. Only its ButonCerrar
                        // button removes data, while ButonCancelar just closes it.
                        holder.delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                final View vista = getLayoutInflater().inflate(R.layout.dialog_general, null);
                                builder.setView(vista);
                                final AlertDialog dialog = builder.create();
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                vista.findViewById(R.id.ButonCancelar).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.cancel();
                                    }
                                });

                                vista.findViewById(R.id.ButonCerrar).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The entry code is also the node key, so it addresses the
                                        // node directly for removal.
                                        String pos = model.b_1_1;
                                        // The path comes from the fragment's company label at the
                                        // moment of deletion, not from the dialog's copy. An empty
                                        // label removes from the user-id node.
                                        if (!binding.ConsultaEmpresa.getText().toString().equals("")) {
                                            databaseReference.child("BD_MAQUINARIAS").child(binding.ConsultaEmpresa.getText().toString()).child(pos).removeValue();
                                        } else {
                                            databaseReference.child("BD_MAQUINARIAS").child(user.getUid()).child(pos).removeValue();
                                        }
                                        // Resets and re-enables the form that a row tap may have
                                        // locked. The adapter drops the removed row when its query
                                        // reports the deletion.
                                        Edit_codigo.setText("");
                                        Edit_nombre.setText("");
                                        Edit_codigo.setEnabled(true);
                                        Edit_nombre.setEnabled(true);
                                        BotonRegistrar.setEnabled(true);
                                        Edit_codigo.clearFocus();
                                        Edit_nombre.clearFocus();
                                        Toast.makeText(getContext(), " REGISTRO ELIMINADO ", Toast.LENGTH_SHORT).show();
                                        dialog.cancel();

                                    }

                                });
                                dialog.show();
                            }
                        });
                    }

                    // Every row uses the recyclerlist_lite layout. AdapterDatosHome supplies the
                    // title, subtitle, date and delete views that the bind step fills.
                    @Override
                    public AdapterDatosHome onCreateViewHolder(ViewGroup parent, int viewType) {
                        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerlist_lite, parent, false);
                        return new AdapterDatosHome(v);
                    }
                };
                // startListening attaches the query so rows begin to arrive. The dismiss handler's
                // stopListening is what detaches it again.
                adapter.startListening();
                recycler.setAdapter(adapter);
                // Undoes what this opening attached: the count listener, the adapter's query and
                // the snapshot used for duplicate checks. cantidadRegistrada keeps its last value.
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Builds a query with the same path, order and filter as the one the count
                        // listener was added to, and detaches that listener from it.
                        consultaCuota.orderByChild("u_user").equalTo(user.getEmail()).removeEventListener(contador);
                        adapter.stopListening();
                        registrados = null;
                    }
                });
            }
        });

        // The activities dialog, identical in flow to the equipment dialog but reading and writing
        // under BD_ACTIVIDADES.
        binding.NuevaActividad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                final View vista = getLayoutInflater().inflate(R.layout.dialog_parametro, null);
                builder.setView(vista);
                final AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

                final TextView Titulo = vista.findViewById(R.id.TextVTituloDialog);
                final EditText Edit_codigo = vista.findViewById(R.id.edTParametro_1);
                final EditText Edit_nombre = vista.findViewById(R.id.edTParametro_2);
                final Button BotonRegistrar = vista.findViewById(R.id.ButonRegParametro);
                // Only the title and the root node name differ from the equipment dialog. The
                // layout, field ids and checks are the same.
                Titulo.setText("Agregar Actividad");
                final TextView ContenidoEmpresa = vista.findViewById(R.id.Empresa);
                ContenidoEmpresa.setText(binding.ConsultaEmpresa.getText().toString());

                TextView cuotaLista = vista.findViewById(R.id.Empresa);
                cuotaLista.setText(binding.TitleInfoCuota.getText().toString());

                TextView perfilLista = vista.findViewById(R.id.Empresa);
                perfilLista.setText(binding.ConsultaPerfiles.getText().toString());

                cuotaAsignada = binding.TitleInfoCuota.getText().toString();
                // Activities are counted under the company's node when a company name is loaded,
                // otherwise under the user's uid.
                if (!TextUtils.isEmpty(binding.ConsultaEmpresa.getText())) {
                    consultaCuota = FirebaseDatabase.getInstance().getReference().child("BD_ACTIVIDADES").child(binding.ConsultaEmpresa.getText().toString());
                } else {
                    consultaCuota = FirebaseDatabase.getInstance().getReference().child("BD_ACTIVIDADES").child(user.getUid());
                }
                consultaCuota.keepSynced(true);
                // Overwrites the shared count and snapshot fields, so whichever dialog is open
                // owns them until it is dismissed.
                final ValueEventListener contador = consultaCuota.orderByChild("u_user").equalTo(user.getEmail()).addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot datasnapshot) {
                        cantidadRegistrada = (int) datasnapshot.getChildrenCount();
                        registrados = datasnapshot;
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });

                // Same validation chain as for equipment: quota loaded and not reached, then code
                // present, legal as a key and unused, then name present.
                vista.findViewById(R.id.ButonRegParametro).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText edTParametro_1 = vista.findViewById(R.id.edTParametro_1);
                        EditText edTParametro_2 = vista.findViewById(R.id.edTParametro_2);

                        cuotaAsignada = binding.TitleInfoCuota.getText().toString();
                        if (TextUtils.isEmpty(cuotaAsignada)) {
                            Toast.makeText(getContext(), " Espere un momento ", Toast.LENGTH_SHORT).show();
                        } else if (Integer.parseInt(cuotaAsignada) > cantidadRegistrada) {
                            if (edTParametro_1.getText().toString().isEmpty()) {
                                edTParametro_1.setError("Requerido");
                                edTParametro_1.requestFocus();
                            } else if (!edTParametro_1.getText().toString().matches("[^.#$\\[\\]/]+")) {
                                edTParametro_1.setError("No use . # $ [ ] /");
                                edTParametro_1.requestFocus();
                            } else if (registrados != null && registrados.child(edTParametro_1.getText().toString()).exists()) {
                                edTParametro_1.setError("Código ya registrado");
                                edTParametro_1.requestFocus();
                            } else if (edTParametro_2.getText().toString().isEmpty()) {
                                edTParametro_2.setError("Requerido");
                                edTParametro_2.requestFocus();
                            } else {
                                Fragment_home_Constructor Fragment_Constructor = new Fragment_home_Constructor();
                                // A client-side unique key stored as a field; the activity node
                                // itself is named after its code.
                                Fragment_Constructor.setId_unico(databaseReference.push().getKey());
                                Fragment_Constructor.setK_fechaSimple(fechasimple);
                                Fragment_Constructor.setB_1_1(edTParametro_1.getText().toString());
                                Fragment_Constructor.setB_2_2(edTParametro_2.getText().toString());
                                Fragment_Constructor.setQ_user_empresa(user.getEmail() + "_" + ContenidoEmpresa.getText().toString());
                                Fragment_Constructor.setM_empresa(ContenidoEmpresa.getText().toString());
                                Fragment_Constructor.setU_user(user.getEmail());

                                // An empty company label sends the activity to BD_ACTIVIDADES
                                // under the user's uid; otherwise it is stored under the company's
                                // name.
                                if (ContenidoEmpresa.getText().toString().equals("")) {
                                    databaseReference.child("BD_ACTIVIDADES").child(user.getUid()).child(edTParametro_1.getText().toString()).setValue(Fragment_Constructor);
                                } else {
                                    databaseReference.child("BD_ACTIVIDADES").child(ContenidoEmpresa.getText().toString()).child(edTParametro_1.getText().toString()).setValue(Fragment_Constructor);
                                }
                                edTParametro_1.setText("");
                                edTParametro_2.setText("");
                                edTParametro_1.clearFocus();
                                edTParametro_2.clearFocus();
                                Toast.makeText(getContext(), " Registrado Correctamente ", Toast.LENGTH_SHORT).show();
                                InputMethodManager inputManager = (InputMethodManager) edTParametro_1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (inputManager.isActive()) {
                                    inputManager.hideSoftInputFromWindow(edTParametro_1.getWindowToken(), 0);
                                }
                            }
                        } else {
                            // Quota reached: the keyboard is lowered and the upgrade dialog is
                            // shown instead of saving.
                            bajar_teclado();
                            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            final View vista = getLayoutInflater().inflate(R.layout.dialog_comprar, null);
                            builder.setView(vista);
                            final AlertDialog dialog = builder.create();
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            vista.findViewById(R.id.cancelarCompra).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.cancel();
                                }
                            });
                            final TextView texto1 = vista.findViewById(R.id.CompraTitle);
                            texto1.setText("AUMENTAR");

                            final TextView texto2 = vista.findViewById(R.id.CompraSubTitle);
                            texto2.setText("Si necesitas registrar\n\n Más maquinas contata la \nversión de pago");
                            vista.findViewById(R.id.comprarLicencia).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tienda.example/precios/"));
                                    startActivity(i);
                                    dialog.cancel();
                                }
                            });
                            dialog.show();
                        }
                    }
                });

                // Closing this dialog runs its dismiss handler and releases the activity
                // listeners.
                vista.findViewById(R.id.cancelarEquipo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.cancel();
                    }
                });

                recycler = vista.findViewById(R.id.recyclerParametro);
                recycler.setHasFixedSize(true);
                recycler.setLayoutManager(new LinearLayoutManager(vista.getContext()));

                // After the three sets on the shared Empresa view, this restores the company name
                // before the query below reads it.
                TextView textView = vista.findViewById(R.id.Empresa);
                textView.setText(binding.ConsultaEmpresa.getText().toString());

                // Profile-based scope again: company-wide for Admin and Pro, and at most three of
                // the user's own activities otherwise.
                if ("Admin".equals(binding.ConsultaPerfiles.getText().toString())) {
                    query = FirebaseDatabase.getInstance().getReference().child("BD_ACTIVIDADES").child(ContenidoEmpresa.getText().toString()).orderByChild("m_empresa").equalTo(binding.ConsultaEmpresa.getText().toString());
                } else if ("Pro".equals(binding.ConsultaPerfiles.getText().toString())) {
                    query = FirebaseDatabase.getInstance().getReference().child("BD_ACTIVIDADES").child(ContenidoEmpresa.getText().toString()).orderByChild("m_empresa").equalTo(binding.ConsultaEmpresa.getText().toString());
                } else {
                    query = FirebaseDatabase.getInstance().getReference().child("BD_ACTIVIDADES").child(user.getUid()).orderByChild("u_user").equalTo(user.getEmail()).limitToFirst(3);
                }
                options = new FirebaseRecyclerOptions.Builder<Fragment_home_Constructor>().setQuery(query, Fragment_home_Constructor.class).build();
                adapter = new FirebaseRecyclerAdapter<Fragment_home_Constructor, AdapterDatosHome>(options) {
                    @Override
                    protected void onBindViewHolder(@NonNull final AdapterDatosHome holder, final int position,
                                                    @NonNull final Fragment_home_Constructor model) {

                        try {
                            holder.title.setText("Cód. " + model.getB_1_1());
                            holder.subtitle.setText("Nombre: " + model.getB_2_2());
                            holder.dateTransaction.setText(model.getK_fechaSimple());
                        } catch (Exception e) {
                            Toast.makeText(getContext(), " No Existe Lista ", Toast.LENGTH_SHORT).show();
                        }

                        // Selecting a row shows it read-only in the form and blocks saving until a
                        // delete in this dialog.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                Edit_codigo.setText(model.getB_1_1());
                                Edit_nombre.setText(model.getB_2_2());

                                Edit_codigo.setEnabled(false);
                                Edit_nombre.setEnabled(false);
                                BotonRegistrar.setEnabled(false);
                            }
                        });

                        holder.delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                final View vista = getLayoutInflater().inflate(R.layout.dialog_general, null);
                                builder.setView(vista);
                                final AlertDialog dialog = builder.create();
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                vista.findViewById(R.id.ButonCancelar).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.cancel();
                                    }
                                });

                                // Removes the activity keyed by its code from the company or user
                                // node, chosen by the fragment's current company label.
                                vista.findViewById(R.id.ButonCerrar).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String pos = model.b_1_1;
                                        if (!binding.ConsultaEmpresa.getText().toString().equals("")) {
                                            databaseReference.child("BD_ACTIVIDADES").child(binding.ConsultaEmpresa.getText().toString()).child(pos).removeValue();
                                        } else {
                                            databaseReference.child("BD_ACTIVIDADES").child(user.getUid()).child(pos).removeValue();
                                        }
                                        Edit_codigo.setText("");
                                        Edit_nombre.setText("");
                                        Edit_codigo.setEnabled(true);
                                        Edit_nombre.setEnabled(true);
                                        BotonRegistrar.setEnabled(true);
                                        Edit_codigo.clearFocus();
                                        Edit_nombre.clearFocus();
                                        Toast.makeText(getContext(), " REGISTRO ELIMINADO ", Toast.LENGTH_SHORT).show();
                                        dialog.cancel();

                                    }

                                });
                                dialog.show();
                            }
                        });
                    }

                    @Override
                    public AdapterDatosHome onCreateViewHolder(ViewGroup parent, int viewType) {
                        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerlist_lite, parent, false);
                        return new AdapterDatosHome(v);
                    }
                };
                // The adapter must be listening before rows appear. The dismiss handler below
                // stops it.
                adapter.startListening();
                recycler.setAdapter(adapter);
                // Detaches this dialog's count listener and adapter and clears the shared
                // snapshot.
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        consultaCuota.orderByChild("u_user").equalTo(user.getEmail()).removeEventListener(contador);
                        adapter.stopListening();
                        registrados = null;
                    }
                });
            }
        });

        // The units-of-measure dialog, identical in flow to the other two but working under
        // BD_UNMEDIDA.
        binding.NuevaUNMedida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                final View vista = getLayoutInflater().inflate(R.layout.dialog_parametro, null);
                builder.setView(vista);
                final AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

                final TextView Titulo = vista.findViewById(R.id.TextVTituloDialog);
                final EditText Edit_codigo = vista.findViewById(R.id.edTParametro_1);
                final EditText Edit_nombre = vista.findViewById(R.id.edTParametro_2);
                final Button BotonRegistrar = vista.findViewById(R.id.ButonRegParametro);
                // Only this title and the BD_UNMEDIDA node distinguish this dialog from the other
                // two.
                Titulo.setText("Unidades de medida");
                final TextView ContenidoEmpresa = vista.findViewById(R.id.Empresa);
                ContenidoEmpresa.setText(binding.ConsultaEmpresa.getText().toString());

                TextView cuotaLista = vista.findViewById(R.id.Empresa);
                cuotaLista.setText(binding.TitleInfoCuota.getText().toString());

                TextView perfilLista = vista.findViewById(R.id.Empresa);
                perfilLista.setText(binding.ConsultaPerfiles.getText().toString());

                cuotaAsignada = binding.TitleInfoCuota.getText().toString();
                // Units are counted and stored under the company's node when a company name is
                // loaded, otherwise under the user's uid.
                if (!TextUtils.isEmpty(binding.ConsultaEmpresa.getText())) {
                    consultaCuota = FirebaseDatabase.getInstance().getReference().child("BD_UNMEDIDA").child(binding.ConsultaEmpresa.getText().toString());
                } else {
                    consultaCuota = FirebaseDatabase.getInstance().getReference().child("BD_UNMEDIDA").child(user.getUid());
                }
                consultaCuota.keepSynced(true);
                // Live count of units whose u_user is this user. Each change replaces
                // cantidadRegistrada and registrados.
                final ValueEventListener contador = consultaCuota.orderByChild("u_user").equalTo(user.getEmail()).addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot datasnapshot) {
                        cantidadRegistrada = (int) datasnapshot.getChildrenCount();
                        registrados = datasnapshot;
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });

                // Same checks in the same order as the other dialogs; the first failure marks its
                // field and stops the save.
                vista.findViewById(R.id.ButonRegParametro).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText edTParametro_1 = vista.findViewById(R.id.edTParametro_1);
                        EditText edTParametro_2 = vista.findViewById(R.id.edTParametro_2);

                        cuotaAsignada = binding.TitleInfoCuota.getText().toString();
                        if (TextUtils.isEmpty(cuotaAsignada)) {
                            Toast.makeText(getContext(), " Espere un momento ", Toast.LENGTH_SHORT).show();
                        } else if (Integer.parseInt(cuotaAsignada) > cantidadRegistrada) {
                            if (edTParametro_1.getText().toString().isEmpty()) {
                                edTParametro_1.setError("Requerido");
                                edTParametro_1.requestFocus();
                            } else if (!edTParametro_1.getText().toString().matches("[^.#$\\[\\]/]+")) {
                                edTParametro_1.setError("No use . # $ [ ] /");
                                edTParametro_1.requestFocus();
                            } else if (registrados != null && registrados.child(edTParametro_1.getText().toString()).exists()) {
                                edTParametro_1.setError("Código ya registrado");
                                edTParametro_1.requestFocus();
                            } else if (edTParametro_2.getText().toString().isEmpty()) {
                                edTParametro_2.setError("Requerido");
                                edTParametro_2.requestFocus();
                            } else {
                                Fragment_home_Constructor Fragment_Constructor = new Fragment_home_Constructor();
                                // The push key is generated from the root reference without a
                                // write and kept only as the id_unico field.
                                Fragment_Constructor.setId_unico(databaseReference.push().getKey());
                                Fragment_Constructor.setK_fechaSimple(fechasimple);
                                Fragment_Constructor.setB_1_1(edTParametro_1.getText().toString());
                                Fragment_Constructor.setB_2_2(edTParametro_2.getText().toString());
                                Fragment_Constructor.setQ_user_empresa(user.getEmail() + "_" + ContenidoEmpresa.getText().toString());
                                Fragment_Constructor.setM_empresa(ContenidoEmpresa.getText().toString());
                                Fragment_Constructor.setU_user(user.getEmail());

                                // Stores the unit at BD_UNMEDIDA/<uid>/<code> when no company is
                                // loaded, else at BD_UNMEDIDA/<company>/<code>.
                                if (ContenidoEmpresa.getText().toString().equals("")) {
                                    databaseReference.child("BD_UNMEDIDA").child(user.getUid()).child(edTParametro_1.getText().toString()).setValue(Fragment_Constructor);
                                } else {
                                    databaseReference.child("BD_UNMEDIDA").child(ContenidoEmpresa.getText().toString()).child(edTParametro_1.getText().toString()).setValue(Fragment_Constructor);
                                }
                                edTParametro_1.setText("");
                                edTParametro_2.setText("");
                                edTParametro_1.clearFocus();
                                edTParametro_2.clearFocus();
                                Toast.makeText(getContext(), " Registrado Correctamente ", Toast.LENGTH_SHORT).show();
                                InputMethodManager inputManager = (InputMethodManager) edTParametro_1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (inputManager.isActive()) {
                                    inputManager.hideSoftInputFromWindow(edTParametro_1.getWindowToken(), 0);
                                }
                            }
                        } else {
                            // Counted units have reached the quota, so the upgrade dialog is shown
                            // and nothing is saved.
                            bajar_teclado();
                            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            final View vista = getLayoutInflater().inflate(R.layout.dialog_comprar, null);
                            builder.setView(vista);
                            final AlertDialog dialog = builder.create();
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            vista.findViewById(R.id.cancelarCompra).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.cancel();
                                }
                            });
                            final TextView texto1 = vista.findViewById(R.id.CompraTitle);
                            texto1.setText("AUMENTAR");

                            final TextView texto2 = vista.findViewById(R.id.CompraSubTitle);
                            texto2.setText("Si necesitas registrar\n\n Más maquinas contata la \nversión de pago");
                            vista.findViewById(R.id.comprarLicencia).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tienda.example/precios/"));
                                    startActivity(i);
                                    dialog.cancel();
                                }
                            });
                            dialog.show();
                        }
                    }
                });

                // Cancelling triggers the dismiss handler, which releases the units listeners.
                vista.findViewById(R.id.cancelarEquipo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.cancel();
                    }
                });

                recycler = vista.findViewById(R.id.recyclerParametro);
                recycler.setHasFixedSize(true);
                recycler.setLayoutManager(new LinearLayoutManager(vista.getContext()));

                TextView textView = vista.findViewById(R.id.Empresa);
                textView.setText(binding.ConsultaEmpresa.getText().toString());

                // Admin and Pro see every unit tagged with the company; other profiles see at most
                // their first three by key.
                if ("Admin".equals(binding.ConsultaPerfiles.getText().toString())) {
                    query = FirebaseDatabase.getInstance().getReference().child("BD_UNMEDIDA").child(ContenidoEmpresa.getText().toString()).orderByChild("m_empresa").equalTo(binding.ConsultaEmpresa.getText().toString());
                } else if ("Pro".equals(binding.ConsultaPerfiles.getText().toString())) {
                    query = FirebaseDatabase.getInstance().getReference().child("BD_UNMEDIDA").child(ContenidoEmpresa.getText().toString()).orderByChild("m_empresa").equalTo(binding.ConsultaEmpresa.getText().toString());
                } else {
                    query = FirebaseDatabase.getInstance().getReference().child("BD_UNMEDIDA").child(user.getUid()).orderByChild("u_user").equalTo(user.getEmail()).limitToFirst(3);
                }
                options = new FirebaseRecyclerOptions.Builder<Fragment_home_Constructor>().setQuery(query, Fragment_home_Constructor.class).build();
                adapter = new FirebaseRecyclerAdapter<Fragment_home_Constructor, AdapterDatosHome>(options) {
                    @Override
                    protected void onBindViewHolder(@NonNull final AdapterDatosHome holder, final int position,
                                                    @NonNull final Fragment_home_Constructor model) {

                        try {
                            holder.title.setText("Cód. " + model.getB_1_1());
                            holder.subtitle.setText("Nombre: " + model.getB_2_2());
                            holder.dateTransaction.setText(model.getK_fechaSimple());
                        } catch (Exception e) {
                            Toast.makeText(getContext(), " No Existe Lista ", Toast.LENGTH_SHORT).show();
                        }

                        // Tapping a row fills and locks the form; only a confirmed delete unlocks
                        // it.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                Edit_codigo.setText(model.getB_1_1());
                                Edit_nombre.setText(model.getB_2_2());

                                Edit_codigo.setEnabled(false);
                                Edit_nombre.setEnabled(false);
                                BotonRegistrar.setEnabled(false);
                            }
                        });

                        holder.delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                final View vista = getLayoutInflater().inflate(R.layout.dialog_general, null);
                                builder.setView(vista);
                                final AlertDialog dialog = builder.create();
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                vista.findViewById(R.id.ButonCancelar).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.cancel();
                                    }
                                });

                                // Confirmed delete of the unit node named by the row's code,
                                // followed by unlocking and clearing the form.
                                vista.findViewById(R.id.ButonCerrar).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String pos = model.b_1_1;
                                        if (!binding.ConsultaEmpresa.getText().toString().equals("")) {
                                            databaseReference.child("BD_UNMEDIDA").child(binding.ConsultaEmpresa.getText().toString()).child(pos).removeValue();
                                        } else {
                                            databaseReference.child("BD_UNMEDIDA").child(user.getUid()).child(pos).removeValue();
                                        }
                                        Edit_codigo.setText("");
                                        Edit_nombre.setText("");
                                        Edit_codigo.setEnabled(true);
                                        Edit_nombre.setEnabled(true);
                                        BotonRegistrar.setEnabled(true);
                                        Edit_codigo.clearFocus();
                                        Edit_nombre.clearFocus();
                                        Toast.makeText(getContext(), " REGISTRO ELIMINADO ", Toast.LENGTH_SHORT).show();
                                        dialog.cancel();

                                    }

                                });
                                dialog.show();
                            }
                        });
                    }

                    @Override
                    public AdapterDatosHome onCreateViewHolder(ViewGroup parent, int viewType) {
                        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerlist_lite, parent, false);
                        return new AdapterDatosHome(v);
                    }
                };
                // Starting the adapter attaches its query; the dismiss handler detaches it.
                adapter.startListening();
                recycler.setAdapter(adapter);
                // Clearing registrados makes the next dialog skip the duplicate check until its
                // own first snapshot arrives.
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        consultaCuota.orderByChild("u_user").equalTo(user.getEmail()).removeEventListener(contador);
                        adapter.stopListening();
                        registrados = null;
                    }
                });
            }
        });

        // Each loader attaches a listener that keeps running for the fragment's life. They fill
        // the date checkbox, quota, company and profile labels asynchronously, in whatever order
        // the answers arrive.
        modificarFechaCheck();
        cargarCuotaDia();
        cargarEmpresa();
        cargarPerfil();
        return view;

    }

    /**
     * Two-way binding of one checkbox to a per-user flag. A click writes the flag, and a live
     * listener on that same path sets the checkbox from whatever value is stored, including
     * changes made elsewhere.
     */
    public void modificarFechaCheck() {

        binding.chekFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view passed to the listener is the checkbox itself, and its state has
                // already toggled when onClick runs.
                boolean isChecked = ((CheckBox) view).isChecked();
                Map<String, Object> childUpdates = new HashMap<>();

                if (isChecked) {
                    // The flag sits under BD_CUOTA_DIA/Cuota with key "<uid>_ediTfecha". That key
                    // differs from the bare uid key that cargarCuotaDia reads as the quota.
                    childUpdates.put("BD_CUOTA_DIA/Cuota/" + user.getUid() + "_ediTfecha", "Si");
                } else {
                    childUpdates.put("BD_CUOTA_DIA/Cuota/" + user.getUid() + "_ediTfecha", "No");
                }
                // updateChildren on the root accepts slash-separated paths as keys, so this writes
                // just that one leaf and leaves its siblings untouched.
                databaseReference.updateChildren(childUpdates);

            }
        });

        // Fires once with the current value and again on every change. A missing node yields null
        // and leaves the checkbox as it is.
        FirebaseDatabase.getInstance().getReference("BD_CUOTA_DIA/Cuota/" + user.getUid() + "_ediTfecha")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        String mensaje = dataSnapshot.getValue(String.class);
                        if (mensaje != null) {
                            try {
                                // Only the exact strings "Si" and "No" change the checkbox; any
                                // other stored value leaves it unchanged.
                                if (mensaje.equals("Si")) {
                                    binding.chekFecha.setChecked(true);
                                } else if (mensaje.equals("No")) {
                                    binding.chekFecha.setChecked(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
    }



    /**
     * Hides the keyboard for whichever view has focus in the hosting activity. With no focused
     * view it does nothing.
     */
    public void bajar_teclado() {
        View vi = getActivity().getCurrentFocus();
        if (vi != null) {
            InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(vi.getWindowToken(), 0);
        }
    }

    //consulta de empresa//
    public void cargarEmpresa() {

        // orderByChild without a filter still returns every company record, only ordered. The loop
        // then looks in each one for a child keyed by this user's uid.
        FirebaseDatabase.getInstance().getReference().child("BD_EMPRESAS").orderByChild(user.getUid()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    // Each record overwrites the label, with the name when it holds the uid and an
                    // empty string when it does not. The label therefore ends with the result for
                    // the last record iterated.
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        if (ds.child(user.getUid()).exists()) {
                            binding.ConsultaEmpresa.setText(ds.child(user.getUid()).getValue(String.class));
                            // A loaded company name also switches the label to the highlight
                            // color.
                            binding.ConsultaEmpresa.setTextColor(Color.parseColor("#EABE3F"));
                        } else {
                            binding.ConsultaEmpresa.setText("");
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    //consulta de perfiles//
    public void cargarPerfil() {
        // Like cargarEmpresa, it reads every profile record and looks in each for this user's uid.
        // The last record iterated decides the final label and checkbox state.
        FirebaseDatabase.getInstance().getReference().child("BD_PERFILES").orderByChild(user.getUid()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot ds : snapshot.getChildren()) {
                    // A matching record supplies the profile name used by the dialogs to pick
                    // their query scope, and enables the date checkbox.
                    if (ds.child(user.getUid()).exists()) {
                        binding.ConsultaPerfiles.setTextColor(Color.parseColor("#EABE3F"));
                        binding.ConsultaPerfiles.setText(ds.child(user.getUid()).getValue(String.class));
                        binding.chekFecha.setEnabled(true);
                        if (binding.ConsultaPerfiles.getText().equals("Admin")) {

                        }
                    } else {
                        // Without a match the profile falls back to "Free", which limits each
                        // dialog's list to the first three own entries and disables the date
                        // checkbox.
                        binding.ConsultaPerfiles.setTextColor(Color.parseColor("#616161"));
                        binding.ConsultaPerfiles.setText("Free");
                        binding.chekFecha.setEnabled(false);
                        binding.titleInformOtros.setText("Solo versión de pago");
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    //consulta para obtener Cuota de registros//
    public void cargarCuotaDia() {
        // Reads every quota record and looks in each for a child keyed by this user's uid. The
        // label it fills is what every save compares against the entry count.
        FirebaseDatabase.getInstance().getReference().child("BD_CUOTA_DIA").orderByChild(user.getUid()).addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        // A personal quota value replaces the label text, and the loading
                        // indicator is hidden.
                        if (ds.child(user.getUid()).exists()) {
                            binding.TitleInfoCuota.setText(ds.child(user.getUid()).getValue(String.class));
                            binding.TitleInfoCuota.setTextColor(Color.parseColor("#EABE3F"));
                            binding.loadingR.setVisibility(View.INVISIBLE);
                        } else {
                            // Without a personal value the label switches to the free tier and
                            // takes the record's DefectoListas value as the quota.
                            binding.TitleNomCuota.setText("Gratis:");
                            binding.TitleInfoCuota.setText(ds.child("DefectoListas").getValue(String.class));
                            binding.loadingR.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Any failure empties the quota label. The dialogs then refuse to save and ask
                    // the user to wait.
                    binding.TitleInfoCuota.setText("");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Sets up the handles used by every write. databaseReference is the database root, so each
     * save and delete names its full path.
     */
    private void inicializarFirebase() {
        FirebaseApp.initializeApp(getContext());
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference();
        // Keeps the equipment node cached and synced from fragment start, before the equipment
        // dialog is first opened.
        FirebaseDatabase.getInstance().getReference("BD_MAQUINARIAS").keepSynced(true);
    }
}
