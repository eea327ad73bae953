/*
 * Shows a daily entry form for the signed-in user and stores each entry as a child of BD_HOME in
 * the Firebase Realtime Database. onCreateView binds the layout, wires the register, clear, edit
 * and delete handlers, and attaches a FirebaseRecyclerAdapter that lists today's entries for the
 * user. It also starts listeners that load the profile, company, daily quota, date-edit permission
 * and three spinner catalogues. Registering compares the quota in textCuotaDia with the live count
 * in textRegDia, then either writes a new record or shows an upgrade dialog. Tapping a row copies
 * that record into the form and locks it, and an allowed profile can unlock it and update the same
 * node through the id kept in textViewAlimentID.
 */
package com.valtario.mimaquinaria;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.valtario.mimaquinaria.databinding.FragmentHomeBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The fragment keeps all of its state in fields and view texts. The text views filled by the
 * loaders (profile, company, quota and count) are read back later as inputs to queries and
 * decisions, so those loaders must have answered before the related buttons behave as intended.
 */
public class Fragment_home extends Fragment {

    /**
     * Root reference of the default database. databaseReference is first set in
     * inicializarFirebase and then reassigned to the same root in onCreateView. It is the
     * reference used for writing, updating and deleting under BD_HOME.
     */
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    /**
     * Generated view binding, created in onCreateView and set to null in onDestroyView. Database
     * callbacks that can arrive after the view is gone check it for null or run inside a try
     * block.
     */
    private FragmentHomeBinding binding;

    /**
     * consulta is a scratch query that BDListaMaquinarias and BDListaActividades rebuild on every
     * call. consultaMaq and consultaAct remember the query that currently holds a listener, so
     * that listener can be removed before a new one is added. querylista is overwritten by each of
     * the three spinner loaders.
     */
    Query query, consulta, querylista, consultaMaq, consultaAct;
    /**
     * Listener objects returned by addValueEventListener. Each is paired with consultaMaq or
     * consultaAct for later removal.
     */
    ValueEventListener escuchaMaq, escuchaAct;
    /**
     * Adapter that streams today's BD_HOME records into the recycler. It starts listening in
     * onCreateView and onStart, and stops in onStop.
     */
    private FirebaseRecyclerAdapter<Fragment_home_Constructor, AdapterDatosHome> adapter;
    private FirebaseRecyclerOptions<Fragment_home_Constructor> options;
    private Button button1, button2;
    private FloatingActionButton floatingActionButton;
    RecyclerView recycler;

    /**
     * BD_HOME reference used only by the live count of today's records.
     */
    DatabaseReference RegistrosxDia;

    /**
     * CuotaDia is parsed from textCuotaDia on each register click, and RegistrosDia is parsed from
     * textRegDia. countxDia holds the latest child count delivered by the count listener.
     */
    int CuotaDia;
    int RegistrosDia;    private int countxDia;

    Dialog dialog;
    SearchableSpinner searchableSpinner;

    /**
     * Profile value found by the spinner loaders. It starts as "", and "" selects the per-user
     * catalogue path limited to three entries.
     */
    String spinnerPerfil = "";
    String spinnerEmpresa;

    /**
     * Current user, captured when the fragment object is constructed. Every query and key below
     * concatenates its email or uid, so a signed-in user is expected before this fragment is
     * created.
     */
    final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

    /**
     * These date strings are computed once, when the fragment instance is created. They keep that
     * moment's values for as long as the instance lives, and every q_user_dia key and the list
     * query use them.
     */
    Date d = new Date();
    /**
     * Full timestamp on a 12-hour clock, since the pattern uses hh and has no AM/PM marker.
     */
    SimpleDateFormat fecha= new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
    String fechasegun = fecha.format(d);

    /**
     * Day string of the form dd/MM/yyyy, used in the per-user and per-company day keys.
     */
    SimpleDateFormat fecha1= new SimpleDateFormat("dd/MM/yyyy");
    String fechasimple = fecha1.format(d);

    /**
     * Two-digit month and four-digit year, joined into the month/year keys as
     * "<email>_<MM>_<yyyy>".
     */
    SimpleDateFormat fecha2= new SimpleDateFormat("MM");
    String fechames = fecha2.format(d);

    SimpleDateFormat fecha3= new SimpleDateFormat("yyyy");
    String fechaanio = fecha3.format(d);

    /**
     * Builds the view and connects every handler and listener. The database loaders started near
     * the end answer asynchronously, so the text views they fill stay empty until their first
     * callback.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates with the fragment's own inflater and does not attach to the container. The root
        // is returned at the end.
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        // keepSynced(true) on the root keeps the whole tree cached and refreshed locally, so
        // writes and reads also work offline and sync later.
        inicializarFirebase();
        databaseReference = FirebaseDatabase.getInstance().getReference();
        databaseReference.keepSynced(true);


        //      FECHA
        binding.edTxFechaSimple.setText(fechasimple);
        // The month and year are shown in text views, and RegistrarEnFirebase later reads
        // textViewAlimentQMes back to fill a_mes.
        binding.textViewAlimentQMes.setText(fechames);
        binding.textViewAlimentQAnio.setText(fechaanio);

        //      REGISTRAR NUEVO VALOR
        binding.buttonAlimentRegistrar.setOnClickListener( new View.OnClickListener() {
            // Decides between saving and showing the upgrade dialog by comparing the daily quota
            // with today's record count.
            @Override
            public void onClick(View view) {


                // CUOTA DIA
                try {
                    // If the quota text is not an integer, a toast is shown and CuotaDia keeps its
                    // previous value, which starts at 0. The comparison below then uses that older
                    // value.
                    String CuotaDiaA = binding.textCuotaDia.getText().toString();
                    CuotaDia = Integer.parseInt(CuotaDiaA);
                }
                catch (Exception e) {
                    Toast.makeText(getContext(), " Revisar el formato de la cuota ", Toast.LENGTH_SHORT).show();
                }
                //      REGISTROS DIA
                String RegDia = binding.textRegDia.getText().toString();
                // textRegDia is written by the count listener, which writes "0" when the user has
                // no records today.
                RegistrosDia = Integer.parseInt(RegDia);
                // Strict comparison. With a quota of 5, saving is allowed while the count is 0 to
                // 4, so at most 5 records are stored per day. When the count reaches 5, the dialog
                // opens instead.
                if( CuotaDia > RegistrosDia ) {
                    RegistrarEnFirebase();
                }
                else {
                    // Hides the soft keyboard first so it does not cover the dialog.
                    bajar_teclado();
                    final AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
                    View setview = getLayoutInflater().inflate(R.layout.dialog_comprar, null);
                    alerta.setView(setview);
                    final AlertDialog alertDialog = alerta.create();
                    // The transparent window background lets the dialog layout's own shape and
                    // colors show.
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    setview.findViewById(R.id.cancelarCompra).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.cancel();
                        }
                    });

                    // The same dialog_comprar layout is reused by the edit button, with a
                    // different title and message set here.
                    TextView tt1 = setview.findViewById(R.id.CompraTitle);
                    tt1.setText("AUMENTAR");
                    TextView tt2 = setview.findViewById(R.id.CompraSubTitle);
                    tt2.setText("Agotó la cuota diaria" + "\n\n" +"Registra todo lo que quieras con la \nversión de pago");
                    setview.findViewById(R.id.comprarLicencia).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the pricing page in a browser through an implicit VIEW intent,
                            // then closes the dialog.
                            Intent s = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tienda.example/precios/"));
                            startActivity(s);
                            alertDialog.cancel();

                        }
                    });
                    alertDialog.show();
                }


            }
        });


        //     RECYCLER VIEW & FIREBASE

        recycler = root.findViewById(R.id.recyclerAlimentacion);
        // Row size does not depend on the adapter contents, so RecyclerView can skip remeasuring
        // when items change.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
        Query query;
        // Matches records whose q_user_dia equals "<email>_<dd/MM/yyyy>" for the construction-time
        // day. limitToLast(100) keeps at most the last 100 matches in q_user_dia order. This local
        // variable is the one the adapter uses.
        query = FirebaseDatabase.getInstance().getReference().child("BD_HOME").orderByChild("q_user_dia").equalTo(user.getEmail()+"_"+fechasimple).limitToLast(100);
        // Each matching child is deserialized into Fragment_home_Constructor through its getters
        // and setters.
        options = new FirebaseRecyclerOptions.Builder<Fragment_home_Constructor>().setQuery(query, Fragment_home_Constructor.class).build();
        adapter =new FirebaseRecyclerAdapter<Fragment_home_Constructor, AdapterDatosHome>(options) {
            @Override
            protected void onBindViewHolder(@NonNull final AdapterDatosHome holder, final int position, @NonNull final Fragment_home_Constructor model) {

                // A failure while binding a row shows a toast, but the click handlers below are
                // still attached.
                try {

                    // The title joins the two B values and the two C values, and the subtitle
                    // joins F1, F2, E2 and E3.
                    holder.title.setText(
                            model.getB_1() + ": " + model.getB_2()  + " - "+
                                    model.getC_1() + ": " + model.getC_2());


                    holder.subtitle.setText(
                            "Ubic: " + model.getF_1() +" - " + model.getF_2() + " , " +
                                    "Producción: " + model.getE_2() +" " + model.getE_3());


                    holder.dateTransaction.setText(model.getK_fechaSimple());

                }
                catch (Exception e) {
                    Toast.makeText(getContext(), " No Existe Lista ", Toast.LENGTH_SHORT).show();


                }

                // Copies the tapped record into the form. B1 is set before B2, and C1 before C2,
                // because the B1 and C1 watchers clear B2 and C2. Their asynchronous lookups can
                // still later replace B2 and C2 with catalogue values.
                holder.itemView.setOnClickListener((view)-> {
                    binding.edTxFechaSimple.setText(model.getK_fechaSimple());
                    binding.edTxB1.setText(model.getB_1());
                    binding.edTxB2.setText(model.getB_2());
                    binding.edTxC1.setText(model.getC_1());
                    binding.edTxC2.setText(model.getC_2());
                    binding.edTxD1.setText(model.getD_1());
                    binding.edTxD2.setText(model.getD_2());
                    binding.edTxD3.setText(model.getD_3());
                    binding.edTxE1.setText(model.getE_1());
                    binding.edTxE2.setText(model.getE_2());
                    binding.edTxE3.setText(model.getE_3());
                    binding.edTxF1.setText(model.getF_1());
                    binding.edTxF2.setText(model.getF_2());
                    binding.edTxG1.setText(model.getG_1());


                    // Stores the record key so the send-edit handler knows which BD_HOME child to
                    // update.
                    binding.textViewAlimentID.setText(model.id_unico);

                    // Locks the form so the record is shown read-only until the edit button
                    // unlocks it.
                    listarDatos();
                });

                //    ELIMINAR REGISTRO
                holder.delete.setOnClickListener((view)-> {
                    // Asks for confirmation before deleting the record bound to this row.
                    final AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
                    View setview = getLayoutInflater().inflate(R.layout.dialog_general, null);
                    alerta.setView(setview);
                    final AlertDialog alertDialog = alerta.create();
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    setview.findViewById(R.id.ButonCancelar).setOnClickListener((view1)-> {
                        alertDialog.cancel();
                    });
                    // Removes BD_HOME/<id_unico>. The list adapter and the count listener both
                    // observe BD_HOME, so the row disappears and textRegDia drops without further
                    // code.
                    setview.findViewById(R.id.ButonCerrar).setOnClickListener((view1)-> {
                        String id = model.id_unico;
                        databaseReference.child("BD_HOME").child(id).removeValue();
                        limpiarCaja();
                        Toast.makeText(getContext(), " REGISTRO ELIMINADO ", Toast.LENGTH_SHORT).show();
                        alertDialog.cancel();
                    });

                    alertDialog.show();
                });
            }



            @Override
            public AdapterDatosHome onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflates the compact row layout. AdapterDatosHome exposes the title, subtitle,
                // dateTransaction and delete views used in onBindViewHolder.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerlist_lite, parent, false);
                return new AdapterDatosHome(view);
            }
        };

        // LIMPIAR CAJA DE TEXTO
        this.binding.buttonLimpiarAlimentacion.setOnClickListener( new View.OnClickListener() {
            // Resets the form to a blank, editable state for today.
            @Override
            public void onClick(View view) {
                limpiarCaja();

            }
        });

        //    ACTIVAR EDICIÓN
        this.binding.floatinAlimenEditar.setOnClickListener(new View.OnClickListener() {
            // Reads the profile that cargarPerfil wrote into SubTitleAlimentPerfil. An empty
            // profile gets the upgrade dialog; Pro, Admin and SuperUser get edit mode; any other
            // text gets a toast.
            @Override
            public void onClick(View view) {

                String perfil = binding.SubTitleAlimentPerfil.getText().toString();


                // An empty profile means cargarPerfil found no profile entry for this uid, or has
                // not answered yet.
                if (perfil.equals("")) {
                    bajar_teclado();
                    final AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
                    View setview = getLayoutInflater().inflate(R.layout.dialog_comprar, null);
                    alerta.setView(setview);
                    final AlertDialog alertDialog = alerta.create();
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    TextView tt1 = setview.findViewById(R.id.CompraTitle);
                    tt1.setText("EDITAR");
                    TextView tt2 = setview.findViewById(R.id.CompraSubTitle);
                    tt2.setText("Edita todo lo que quieras"+"\n"+" Solo por $3 mensuales"+"\n");
                    setview.findViewById(R.id.cancelarCompra).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.cancel();
                        }
                    });
                    setview.findViewById(R.id.comprarLicencia).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the store's main page in a browser and closes the dialog.
                            Intent s = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tienda.example/"));
                            startActivity(s);
                            alertDialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
                else if (perfil.equals("Pro")) {
                    // Edit mode shows only the send-edit button, so the register button cannot
                    // create a new record from the loaded values.
                    binding.buttonAlimentEditar.setVisibility(View.VISIBLE);
                    binding.floatinAlimenEditar.setVisibility(View.INVISIBLE);
                    binding.buttonAlimentRegistrar.setVisibility(View.INVISIBLE);

                    // camposEditables re-enables the fields and spinners but leaves the date field
                    // and register button as listarDatos set them.
                    camposEditables();
                }
                else if (perfil.equals("Admin")) {
                    binding.buttonAlimentEditar.setVisibility(View.VISIBLE);
                    binding.floatinAlimenEditar.setVisibility(View.INVISIBLE);
                    binding.buttonAlimentRegistrar.setVisibility(View.INVISIBLE);

                    camposEditables();
                }
                else if (perfil.equals("SuperUser")) {
                    binding.buttonAlimentEditar.setVisibility(View.VISIBLE);
                    binding.floatinAlimenEditar.setVisibility(View.INVISIBLE);
                    binding.buttonAlimentRegistrar.setVisibility(View.INVISIBLE);

                    camposEditables();
                }
                else {
                    Toast.makeText(getContext(), " Perfil no identificado ", Toast.LENGTH_SHORT).show();
                }


            }
        });

        //    ENVIAR EDICIÓN
        this.binding.buttonAlimentEditar.setOnClickListener(new View.OnClickListener() {
            // Validates all 13 fields, then overwrites them on the record whose id is in
            // textViewAlimentID.
            @Override
            public void onClick(View v) {
                // This timestamp uses HH, a 24-hour clock, and is stored as n_fechaactualizacion.
                Date fechaActual = new Date();
                SimpleDateFormat simpleIngreso = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                String fechaIngreso = simpleIngreso.format(fechaActual);
                // Unlike the register path, an edit requires every one of these 13 fields to be
                // non-empty.
                EditText[] listaEditText = {
                        binding.edTxB1,
                        binding.edTxB2,
                        binding.edTxC1,
                        binding.edTxC2,
                        binding.edTxD1,
                        binding.edTxD2,
                        binding.edTxD3,
                        binding.edTxE1,
                        binding.edTxE2,
                        binding.edTxE3,
                        binding.edTxF1,
                        binding.edTxF2,
                        binding.edTxG1
                };

                // Stops at the first empty field: that field is marked "Requerido", receives
                // focus, and nothing is written.
                for (EditText campoVacio : listaEditText) {
                    if (campoVacio.getText().toString().isEmpty()) {
                        campoVacio.setError("Requerido");
                        campoVacio.requestFocus();
                        return;
                    }
                }

                // Keys are child paths relative to the record. updateChildren changes only these
                // children, so id_unico, q_user_dia, a_fecha and the company keys stay as first
                // written.
                Map<String, Object> parametros = new HashMap<>();
                parametros.put("b_1/", binding.edTxB1.getText().toString());
                parametros.put("b_2/", binding.edTxB2.getText().toString());
                parametros.put("c_1/", binding.edTxC1.getText().toString());
                parametros.put("c_2/", binding.edTxC2.getText().toString());
                parametros.put("d_1/", binding.edTxD1.getText().toString());
                parametros.put("d_2/", binding.edTxD2.getText().toString());
                parametros.put("d_3/", binding.edTxD3.getText().toString());
                parametros.put("e_1/", binding.edTxE1.getText().toString());
                parametros.put("e_2/", binding.edTxE2.getText().toString());
                parametros.put("e_3/", binding.edTxE3.getText().toString());
                parametros.put("f_1/", binding.edTxF1.getText().toString());
                parametros.put("f_2/", binding.edTxF2.getText().toString());
                parametros.put("g_1/", binding.edTxG1.getText().toString());
                // Both time keys are rebuilt from the construction-time day and month plus the
                // edited C1. For example, they become "<email>_<dd/MM/yyyy>_<C1>" and
                // "<email>_<MM>_<yyyy>_<C1>".
                parametros.put("q_user_dia_tiempo", user.getEmail()+"_"+fechasimple+"_"+binding.edTxC1.getText().toString());
                parametros.put("q_user_mes_anio_tiempo", user.getEmail()+"_"+fechames+"_"+fechaanio+"_"+binding.edTxC1.getText().toString());
                parametros.put("n_fechaactualizacion", fechaIngreso);
                // If textViewAlimentID is empty, the update targets the BD_HOME node itself rather
                // than a record.
                databaseReference.child("BD_HOME").child(binding.textViewAlimentID.getText().toString()).updateChildren(parametros);
                // limpiarCaja also hides the send-edit button and shows register again.
                limpiarCaja();
                Toast.makeText(v.getContext(), "REGISTRO ACTUALIZADO", Toast.LENGTH_SHORT).show();

            }
        });


        //      CONTAR REGISTROS DIA
        RegistrosxDia =  FirebaseDatabase.getInstance().getReference().child("BD_HOME");
        // Uses the same filter as the list query but without a limit, so the count covers every
        // record the user has today.
        Query consultaRegistrosDia = RegistrosxDia.orderByChild("q_user_dia").equalTo(user.getEmail()+"_"+fechasimple);
        // This listener stays attached. Each save or delete updates textRegDia, and that value is
        // what the next register click compares against the quota.
        consultaRegistrosDia.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot datasnapshot) {
                try {
                    if (datasnapshot.exists()) {
                        // getChildrenCount returns a long, which is cast to int for display.
                        countxDia = (int) datasnapshot.getChildrenCount();

                        binding.textRegDia.setText(Integer.toString(countxDia));

                    }
                    else     {
                        // Writing "0" when nothing matches keeps textRegDia parseable by the
                        // register handler.
                        binding.textRegDia.setText("0");

                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });







        // All of these loaders query asynchronously and return at once. Quota, profile, company
        // and spinners fill in whenever their callbacks arrive, and the register and edit handlers
        // read whatever text is present at click time.
        cargarEmpresa();
        cargarEmpresaOtros();
        cargarCuotaDia();
        cargarPerfil();
        // These two calls attach the text watchers that look up B2 and C2 whenever B1 or C1
        // changes.
        BuscarDatosMaquinaria();
        BuscarDatosActividad();
        SpinnerCodMAQ();
        SpinnerCodACT();
        SpinnerCodUM();
        modificarFecha();

        // The adapter starts listening here, and onStart starts it again when the fragment returns
        // to the foreground.
        adapter.startListening();
        recycler.setAdapter(adapter);

        // The formatter is attached after the date text was set at the top, so that initial value
        // does not pass through it.
        formatEditTextDate(binding.edTxFechaSimple);

        return root;
    }

    /**
     * Validates the required fields in order, then builds and writes one new record. Only the
     * date, B1, B2, C1, D1, E1, E2, E3 and F1 are checked; C2, D2, D3, F2 and G1 may be empty.
     */
    private void RegistrarEnFirebase() {
        Date fechaActual = new Date();
        SimpleDateFormat simpleIngreso = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String fechaIngreso = simpleIngreso.format(fechaActual);

        // The else-if chain stops at the first empty field it finds, so only one error is shown
        // per click.
        if (binding.edTxFechaSimple.getText().toString().isEmpty()) {
            binding.edTxFechaSimple.setError("Requerido");
            binding.edTxB1.requestFocus();
        }
        else if (binding.edTxB1.getText().toString().isEmpty()) {
            binding.edTxB1.setError("Requerido");
            binding.edTxB1.requestFocus();
        }
        else if (binding.edTxB2.getText().toString().isEmpty()) {
            binding.edTxB2.setError("Requerido");
            binding.edTxB2.requestFocus();
        }
        else if (binding.edTxC1.getText().toString().isEmpty()) {
            binding.edTxC1.setError("Requerido");
            binding.edTxC1.requestFocus();
        }
        else if ((binding.edTxD1.getText().toString().equals(""))) {
            binding.edTxD1.setError("Requerido");
            binding.edTxD1.requestFocus();
        }
        else if ((binding.edTxE1.getText().toString().equals(""))) {
            binding.edTxE1.setError("Requerido");
            binding.edTxE1.requestFocus();
        }
        else if ((binding.edTxE2.getText().toString().equals(""))) {
            binding.edTxE2.setError("Requerido");
            binding.edTxE2.requestFocus();
        }
        else if ((binding.edTxE2.getText().toString().equals(""))) {
            binding.edTxE3.setError("Requerido");
            binding.edTxE3.requestFocus();
        }
        else if ((binding.edTxE3.getText().toString().equals(""))) {
            binding.edTxE3.setError("Requerido");
            binding.edTxE3.requestFocus();
        }
        else if ((binding.edTxF1.getText().toString().equals(""))) {
            binding.edTxF1.setError("Requerido");
            binding.edTxF1.requestFocus();
        }
        else {
            // The record object is serialized by setValue through its getters, so each setter
            // below becomes a child key.
            Fragment_home_Constructor Alimentacion = new Fragment_home_Constructor();
            // push().getKey() generates a unique, time-ordered key on the client without writing
            // anything. It is used both as the node name and as id_unico, so the update and delete
            // paths can address the node directly.
            String idUnico = databaseReference.push().getKey();
            Alimentacion.setId_unico(idUnico);
            // a_fecha records the save moment on a 24-hour clock, separate from the user-editable
            // k_fechaSimple.
            Alimentacion.setA_fecha(fechaIngreso);
            Alimentacion.setA_mes(binding.textViewAlimentQMes.getText().toString());
            // The company keys are "<empresa>_<dd/MM/yyyy>", "<empresa>_<MM>_<yyyy>" and
            // "<empresa>_<email>_<MM>_<yyyy>". When the company text is empty, they start with
            // "_".
            Alimentacion.setM_empresa_dia(binding.textViewAlimentEmpresa.getText().toString()+"_"+fechasimple);
            Alimentacion.setM_empresa_mes_anio(binding.textViewAlimentEmpresa.getText().toString()+"_"+fechames+"_"+fechaanio);
            Alimentacion.setM_empresa_user_mes_anio(binding.textViewAlimentEmpresa.getText().toString()+"_"+user.getEmail()+"_"+fechames+"_"+fechaanio);

            // k_fechaSimple comes from the editable date field, while q_user_dia uses the
            // construction-time day. The record is therefore listed and counted under that day
            // whatever date the user typed.
            Alimentacion.setK_fechaSimple(binding.edTxFechaSimple.getText().toString());
            Alimentacion.setB_1(binding.edTxB1.getText().toString());
            Alimentacion.setB_2(binding.edTxB2.getText().toString());
            Alimentacion.setC_1(binding.edTxC1.getText().toString());
            Alimentacion.setC_2(binding.edTxC2.getText().toString());
            Alimentacion.setD_1(binding.edTxD1.getText().toString());
            Alimentacion.setD_2(binding.edTxD2.getText().toString());
            Alimentacion.setD_3(binding.edTxD3.getText().toString());
            Alimentacion.setE_1(binding.edTxE1.getText().toString());
            Alimentacion.setE_2(binding.edTxE2.getText().toString());
            Alimentacion.setE_3(binding.edTxE3.getText().toString());
            Alimentacion.setF_1(binding.edTxF1.getText().toString());
            Alimentacion.setF_2(binding.edTxF2.getText().toString());
            Alimentacion.setG_1(binding.edTxG1.getText().toString());



            // The author is stored both as email and as uid.
            Alimentacion.setU_user( user.getEmail() );
            Alimentacion.setU_autor( user.getUid() );
            // This key is the one matched by both the list query and the count listener, so a new
            // record shows up in each.
            Alimentacion.setQ_user_dia(user.getEmail()+"_"+fechasimple);
            Alimentacion.setQ_user_dia_tiempo(user.getEmail()+"_"+fechasimple+"_"+binding.edTxC1.getText().toString());
            Alimentacion.setQ_user_mes_anio(user.getEmail()+"_"+fechames+"_"+fechaanio);
            Alimentacion.setQ_user_mes_anio_tiempo(user.getEmail()+"_"+fechames+"_"+fechaanio+"_"+binding.edTxC1.getText().toString());

            // setValue replaces the whole node at BD_HOME/<idUnico> with the serialized object.
            databaseReference.child("BD_HOME").child(idUnico).setValue(Alimentacion);
            // limpiarCajaReg resets the form without re-reading the date-edit permission.
            limpiarCajaReg();
            Toast.makeText(getContext(), " Registrado Correctamente ", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fills SpinnerMAQ through three nested listeners: profiles, then companies, then the
     * machinery catalogue. Each inner listener is attached from inside the outer callback, so it
     * is attached again on every update of the outer data.
     */
    private void SpinnerCodMAQ() {
        Query querylistaperfil;
        // orderByChild on the uid still returns every child of BD_PERFILES. The loop below keeps
        // only the outcome for the last child scanned.
        querylistaperfil = FirebaseDatabase.getInstance().getReference().child("BD_PERFILES").orderByChild(user.getUid());
        Query querylistaempresa;
        querylistaempresa = FirebaseDatabase.getInstance().getReference().child("BD_EMPRESAS").orderByChild(user.getUid());

        querylistaperfil.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // When the profile children differ, a later child without this uid resets
                // spinnerPerfil to "" even if an earlier one matched.
                for (DataSnapshot perfilesnapshot : snapshot.getChildren()) {
                    if (perfilesnapshot.child(user.getUid()).exists()) {
                        spinnerPerfil = perfilesnapshot.child(user.getUid()).getValue(String.class);
                    } else {
                        spinnerPerfil = "" ;

                    }
                }

                querylistaempresa.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        try {
                            for (DataSnapshot empresasnapshot : snapshot.getChildren()) {
                                if (empresasnapshot.child(user.getUid()).exists()) {
                                    spinnerEmpresa = empresasnapshot.child(user.getUid()).getValue(String.class);
                                } else {
                                    spinnerEmpresa = "" ;
                                }
                            }

                            // With a profile, the catalogue is BD_MAQUINARIAS/<company text>
                            // filtered by m_empresa. Without one, it is BD_MAQUINARIAS/<uid>
                            // filtered by u_user and capped at the first three entries.
                            if (!spinnerPerfil.isEmpty()) {
                                querylista = FirebaseDatabase.getInstance().getReference().child("BD_MAQUINARIAS").child(binding.textViewAlimentEmpresa.getText().toString()).orderByChild("m_empresa").equalTo(spinnerEmpresa);
                            } else{
                                querylista = FirebaseDatabase.getInstance().getReference().child("BD_MAQUINARIAS").child(user.getUid()).orderByChild("u_user").equalTo(user.getEmail()).limitToFirst(3);

                            }
                            querylista.addValueEventListener(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    // The list starts with a blank entry. After sorting, "" comes
                                    // first, so the spinner opens on a blank choice.
                                    List<String> secondspinnerlist = new ArrayList<String>();
                                    secondspinnerlist.add("");
                                    if (getActivity() != null) {
                                        // The adapter is built on the application context, and the
                                        // getActivity() check skips callbacks that arrive after
                                        // the fragment has detached.
                                        ArrayAdapter<String> segundoAdapter = new ArrayAdapter<String>(getActivity().getApplicationContext(), android.R.layout.simple_spinner_item);
                                        segundoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                        if (binding != null && binding.SpinnerMAQ != null) {
                                            // The adapter is set before items are added.
                                            // ArrayAdapter.add notifies the spinner on each
                                            // addition.
                                            binding.SpinnerMAQ.setAdapter(segundoAdapter);
                                            for (DataSnapshot snapshotbd : snapshot.getChildren()) {
                                                // Each entry is "b_1_1 b_2_2" joined by a space. A
                                                // missing child concatenates as the text "null".
                                                String num_1 = snapshotbd.child("b_1_1").getValue(String.class);
                                                String num_2 = snapshotbd.child("b_2_2").getValue(String.class);
                                                secondspinnerlist.add(num_1+ " "+num_2);
                                            }
                                            Collections.sort(secondspinnerlist);
                                            for (String valor : secondspinnerlist) {
                                                segundoAdapter.add(valor);
                                            }

                                            binding.SpinnerMAQ.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                                    String valorSeleccionado = (String) adapterView.getItemAtPosition(position);
                                                    // Entries without a space, such as the blank one,
                                                    // are ignored. "M01 Tractor" puts "M01" in B1 and
                                                    // "Tractor" in B2. With more spaces, only the second
                                                    // piece reaches B2. Setting B1 fires its watcher,
                                                    // which clears B2 and starts a lookup that may
                                                    // overwrite B2 afterwards.
                                                    if (valorSeleccionado.contains(" ")) {
                                                        String[] partes = valorSeleccionado.split(" ");
                                                        String parte1 = partes[0];
                                                        String parte2 = partes[1];
                                                        binding.edTxB1.setText(parte1);
                                                        binding.edTxB2.setText(parte2);
                                                    }
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {
                                                }
                                            });
                                        }
                                    }
                                }
                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

    }
    /**
     * Same three-level load as SpinnerCodMAQ, but it reads the BD_ACTIVIDADES catalogue and fills
     * SpinnerACT.
     */
    private void SpinnerCodACT() {
        Query querylistaperfil;
        querylistaperfil = FirebaseDatabase.getInstance().getReference().child("BD_PERFILES").orderByChild(user.getUid());
        Query querylistaempresa;
        querylistaempresa = FirebaseDatabase.getInstance().getReference().child("BD_EMPRESAS").orderByChild(user.getUid());

        querylistaperfil.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot perfilesnapshot : snapshot.getChildren()) {
                    if (perfilesnapshot.child(user.getUid()).exists()) {
                        spinnerPerfil = perfilesnapshot.child(user.getUid()).getValue(String.class);
                    } else {
                        spinnerPerfil = "" ;

                    }
                }

                querylistaempresa.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        try {
                            for (DataSnapshot empresasnapshot : snapshot.getChildren()) {
                                if (empresasnapshot.child(user.getUid()).exists()) {
                                    spinnerEmpresa = empresasnapshot.child(user.getUid()).getValue(String.class);
                                } else {
                                    spinnerEmpresa = "" ;
                                }
                            }

                            // A non-empty profile selects the company branch; otherwise the
                            // per-uid branch with at most three entries is used.
                            if (!spinnerPerfil.isEmpty()) {
                                querylista = FirebaseDatabase.getInstance().getReference().child("BD_ACTIVIDADES").child(binding.textViewAlimentEmpresa.getText().toString()).orderByChild("m_empresa").equalTo(spinnerEmpresa);
                            } else{
                                querylista = FirebaseDatabase.getInstance().getReference().child("BD_ACTIVIDADES").child(user.getUid()).orderByChild("u_user").equalTo(user.getEmail()).limitToFirst(3);

                            }
                            querylista.addValueEventListener(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    List<String> secondspinnerlist = new ArrayList<String>();
                                    secondspinnerlist.add("");
                                    if (getActivity() != null) {
                                        ArrayAdapter<String> segundoAdapter = new ArrayAdapter<String>(getActivity().getApplicationContext(), android.R.layout.simple_spinner_item);
                                        segundoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                        if (binding != null && binding.SpinnerACT != null) {
                                            binding.SpinnerACT.setAdapter(segundoAdapter);
                                            for (DataSnapshot snapshotbd : snapshot.getChildren()) {
                                                String num_1 = snapshotbd.child("b_1_1").getValue(String.class);
                                                String num_2 = snapshotbd.child("b_2_2").getValue(String.class);
                                                secondspinnerlist.add(num_1+ " "+num_2);
                                            }
                                            Collections.sort(secondspinnerlist);
                                            for (String valor : secondspinnerlist) {
                                                segundoAdapter.add(valor);
                                            }

                                            binding.SpinnerACT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                                    String valorSeleccionado = (String) adapterView.getItemAtPosition(position);
                                                    // The first word goes to C1 and the second to C2.
                                                    // The C1 watcher clears C2 and may refill it from
                                                    // the catalogue after this write.
                                                    if (valorSeleccionado.contains(" ")) {
                                                        String[] partes = valorSeleccionado.split(" ");
                                                        String parte1 = partes[0];
                                                        String parte2 = partes[1];
                                                        binding.edTxC1.setText(parte1);
                                                        binding.edTxC2.setText(parte2);
                                                    }
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {
                                                }
                                            });
                                        }
                                    }
                                }
                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

    }
    /**
     * Same three-level load as SpinnerCodMAQ, but it reads BD_UNMEDIDA and fills SpinnerUM.
     */
    private void SpinnerCodUM() {
        Query querylistaperfil;
        querylistaperfil = FirebaseDatabase.getInstance().getReference().child("BD_PERFILES").orderByChild(user.getUid());
        Query querylistaempresa;
        querylistaempresa = FirebaseDatabase.getInstance().getReference().child("BD_EMPRESAS").orderByChild(user.getUid());

        querylistaperfil.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot perfilesnapshot : snapshot.getChildren()) {
                    if (perfilesnapshot.child(user.getUid()).exists()) {
                        spinnerPerfil = perfilesnapshot.child(user.getUid()).getValue(String.class);
                    } else {
                        spinnerPerfil = "" ;

                    }
                }

                querylistaempresa.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        try {
                            for (DataSnapshot empresasnapshot : snapshot.getChildren()) {
                                if (empresasnapshot.child(user.getUid()).exists()) {
                                    spinnerEmpresa = empresasnapshot.child(user.getUid()).getValue(String.class);
                                } else {
                                    spinnerEmpresa = "" ;
                                }
                            }

                            if (!spinnerPerfil.isEmpty()) {
                                querylista = FirebaseDatabase.getInstance().getReference().child("BD_UNMEDIDA").child(binding.textViewAlimentEmpresa.getText().toString()).orderByChild("m_empresa").equalTo(spinnerEmpresa);
                            } else{
                                querylista = FirebaseDatabase.getInstance().getReference().child("BD_UNMEDIDA").child(user.getUid()).orderByChild("u_user").equalTo(user.getEmail()).limitToFirst(3);

                            }
                            querylista.addValueEventListener(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    List<String> secondspinnerlist = new ArrayList<String>();
                                    secondspinnerlist.add("");
                                    if (getActivity() != null) {
                                        ArrayAdapter<String> segundoAdapter = new ArrayAdapter<String>(getActivity().getApplicationContext(), android.R.layout.simple_spinner_item);
                                        segundoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                        if (binding != null && binding.SpinnerUM != null) {
                                            binding.SpinnerUM.setAdapter(segundoAdapter);
                                            for (DataSnapshot snapshotbd : snapshot.getChildren()) {
                                                String num_1 = snapshotbd.child("b_1_1").getValue(String.class);
                                                String num_2 = snapshotbd.child("b_2_2").getValue(String.class);
                                                // Only the b_2_2 value is listed here, so each entry
                                                // is a single value rather than a pair.
                                                secondspinnerlist.add(num_2);
                                            }
                                            Collections.sort(secondspinnerlist);
                                            for (String valor : secondspinnerlist) {
                                                segundoAdapter.add(valor);
                                            }

                                            binding.SpinnerUM.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                                    String valorSeleccionado = (String) adapterView.getItemAtPosition(position);
                                                    // The whole selected text is copied into E3, so
                                                    // choosing the blank first entry clears E3.
                                                    if (valorSeleccionado != null) {
                                                        binding.edTxE3.setText(valorSeleccionado);
                                                    }
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {
                                                }
                                            });
                                        }
                                    }
                                }
                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

    }

    /**
     * Returns the form to a blank, editable state for a new entry. It also re-reads the date-edit
     * permission once, resets the date to the current day, shows only the register button and
     * hides the keyboard.
     */
    private void limpiarCaja() {
        EditText[] listaEditText = {
                binding.edTxB1,
                binding.edTxB2,
                binding.edTxC1,
                binding.edTxC2,
                binding.edTxD1,
                binding.edTxD2,
                binding.edTxD3,
                binding.edTxE1,
                binding.edTxE2,
                binding.edTxE3,
                binding.edTxF1,
                binding.edTxF2,
                binding.edTxG1
        };

        for (EditText campoVacio : listaEditText) {
            // Clearing B1 and C1 fires their watchers, which re-query the catalogues with an empty
            // code.
            campoVacio.setText("");
            campoVacio.setEnabled(true);
            campoVacio.setError(null);
        }

        binding.SpinnerMAQ.setEnabled(true);
        binding.SpinnerACT.setEnabled(true);
        binding.SpinnerUM.setEnabled(true);

        binding.buttonAlimentRegistrar.setEnabled(true);

        // Reads BD_CUOTA_DIA/Cuota/<uid>_ediTfecha once. "Si" enables the date field, while "No"
        // or a missing value disables it. Any other text leaves the field's state unchanged.
        String path = "BD_CUOTA_DIA/Cuota/" + user.getUid() + "_ediTfecha";
        FirebaseDatabase.getInstance().getReference(path)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        String activacionAgenda = dataSnapshot.getValue(String.class);
                        try {
                            if (activacionAgenda != null) {
                                if (activacionAgenda.equals("Si")) {
                                    binding.edTxFechaSimple.setEnabled(true);
                                } else if (activacionAgenda.equals("No")) {
                                    binding.edTxFechaSimple.setEnabled(false);
                                }
                            } else {
                                binding.edTxFechaSimple.setEnabled(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
        Date fechaActual = new Date();
        // A fresh Date is used here, so the field shows the current day even though the
        // construction-time fields may hold an earlier one. The value already has slashes at
        // positions 2 and 5, so the formatter leaves it unchanged.
        SimpleDateFormat simpleIngreso = new SimpleDateFormat("dd/MM/yyyy");
        String fechaIngreso = simpleIngreso.format(fechaActual);
        binding.edTxFechaSimple.setText(fechaIngreso);

        // The edit FAB is hidden as well, so a new row tap is needed to reach edit mode again.
        binding.floatinAlimenEditar.setVisibility(View.INVISIBLE);
        binding.buttonAlimentEditar.setVisibility(View.INVISIBLE);
        binding.buttonAlimentRegistrar.setVisibility(View.VISIBLE);

        // Hides the soft keyboard from whichever view has focus. When no view is focused, this
        // does nothing.
        View vista = getActivity().getCurrentFocus();
        if (vista != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(vista.getWindowToken(), 0);
        }
    }


    /**
     * Same reset as limpiarCaja, used after a successful save. It does not read the date
     * permission, so the date field keeps the enabled state that modificarFecha's live listener
     * last set.
     */
    private void limpiarCajaReg() {
        EditText[] listaEditText = {
                binding.edTxB1,
                binding.edTxB2,
                binding.edTxC1,
                binding.edTxC2,
                binding.edTxD1,
                binding.edTxD2,
                binding.edTxD3,
                binding.edTxE1,
                binding.edTxE2,
                binding.edTxE3,
                binding.edTxF1,
                binding.edTxF2,
                binding.edTxG1
        };

        for (EditText campoVacio : listaEditText) {
            campoVacio.setText("");
            campoVacio.setEnabled(true);
            campoVacio.setError(null);
        }

        binding.SpinnerMAQ.setEnabled(true);
        binding.SpinnerACT.setEnabled(true);
        binding.SpinnerUM.setEnabled(true);

        binding.buttonAlimentRegistrar.setEnabled(true);


        Date fechaActual = new Date();
        SimpleDateFormat simpleIngreso = new SimpleDateFormat("dd/MM/yyyy");
        String fechaIngreso = simpleIngreso.format(fechaActual);
        binding.edTxFechaSimple.setText(fechaIngreso);

        binding.floatinAlimenEditar.setVisibility(View.INVISIBLE);
        binding.buttonAlimentEditar.setVisibility(View.INVISIBLE);
        binding.buttonAlimentRegistrar.setVisibility(View.VISIBLE);

        bajar_teclado();
    }

    /**
     * Hides the soft keyboard using the focused view's window token. This requires the fragment to
     * be attached to an activity.
     */
    public void bajar_teclado (){
        View vista = getActivity().getCurrentFocus();
        if (vista != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(vista.getWindowToken(), 0);
        }
    }



    /**
     * Puts the form into read-only review of a tapped record: every field, spinner, the date field
     * and the register button are disabled. The edit FAB becomes visible. The register button
     * stays visible but disabled, with its label changed.
     */
    private void listarDatos() {

        binding.edTxB1.setEnabled(false);
        binding.edTxB2.setEnabled(false);

        binding.edTxC1.setEnabled(false);
        binding.edTxC2.setEnabled(false);

        binding.edTxD1.setEnabled(false);
        binding.edTxD2.setEnabled(false);
        binding.edTxD3.setEnabled(false);

        binding.edTxE1.setEnabled(false);
        binding.edTxE2.setEnabled(false);
        binding.edTxE3.setEnabled(false);

        binding.edTxF1.setEnabled(false);
        binding.edTxF2.setEnabled(false);

        binding.edTxG1.setEnabled(false);

        binding.SpinnerMAQ.setEnabled(false);
        binding.SpinnerACT.setEnabled(false);
        binding.SpinnerUM.setEnabled(false);

        binding.edTxFechaSimple.setEnabled(false);

        binding.buttonAlimentRegistrar.setEnabled(false);


        binding.floatinAlimenEditar.setVisibility(View.VISIBLE);
        binding.buttonAlimentEditar.setVisibility(View.INVISIBLE);
        binding.buttonAlimentRegistrar.setVisibility(View.VISIBLE);
        binding.buttonAlimentRegistrar.setText("Guardar");

    }

    /**
     * Re-enables the 13 fields and the three spinners for editing. The date field and the register
     * button keep the state listarDatos gave them.
     */
    private void camposEditables() {

        binding.edTxB1.setEnabled(true);
        binding.edTxB2.setEnabled(true);

        binding.edTxC1.setEnabled(true);
        binding.edTxC2.setEnabled(true);

        binding.edTxD1.setEnabled(true);
        binding.edTxD2.setEnabled(true);
        binding.edTxD3.setEnabled(true);

        binding.edTxE1.setEnabled(true);
        binding.edTxE2.setEnabled(true);
        binding.edTxE3.setEnabled(true);

        binding.edTxF1.setEnabled(true);
        binding.edTxF2.setEnabled(true);

        binding.edTxG1.setEnabled(true);

        binding.SpinnerMAQ.setEnabled(true);
        binding.SpinnerACT.setEnabled(true);
        binding.SpinnerUM.setEnabled(true);
    }



    /**
     * Keeps the date field in a dd/MM/yyyy shape while typing. It strips other characters and
     * inserts a slash at the third and sixth positions.
     */
    public void formatEditTextDate(TextInputEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            // Holds the last text this watcher wrote. When setText below fires the watcher again,
            // the input equals current and the loop ends.
            private String current = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No es necesario implementar este método
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No es necesario implementar este método
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();

                if (!input.equals(current)) {
                    // Removes everything except digits and slashes, so typed letters or spaces
                    // vanish.
                    String cleanInput = input.replaceAll("[^\\d/]", "");

                    StringBuilder formattedInput = new StringBuilder();
                    // The index counts positions in the cleaned text. Typing "1", "2" then "3"
                    // gives "123", which becomes "12/3". Continuing to "12/345" becomes "12/34/5".
                    for (int i = 0; i < cleanInput.length(); i++) {
                        char c = cleanInput.charAt(i);
                        if (i == 2 || i == 5 ) {
                            if (c != '/') {
                                formattedInput.append("/");
                            }
                        }
                        formattedInput.append(c);
                    }

                    // Keeps the formatted text, and the cursor is moved to the end after setText.
                    current = formattedInput.toString();
                    editText.setText(current);
                    editText.setSelection(current.length());
                }
            }
        });
    }

    /**
     * Reads BD_PERFILES once and shows this uid's profile in SubTitleAlimentPerfil. The edit
     * button and the catalogue lookups read that text later.
     */
    public void cargarPerfil (){
        DatabaseReference userRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("BD_PERFILES");
        userRef.orderByChild(user.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    // Every child is visited. A matching child writes its value and recolors the
                    // title, and a non-matching child writes "", so the last child decides the
                    // final text.
                    for (DataSnapshot perfilesnapshot: snapshot.getChildren()){

                        if(perfilesnapshot.child(user.getUid()).exists()){
                            binding.SubTitleAlimentPerfil.setText(perfilesnapshot.child(user.getUid()).getValue(String.class));
                            binding.TitleAliment.setTextColor(Color.parseColor("#EABE3F"));

                        }
                        else{
                            binding.SubTitleAlimentPerfil.setText("" );
                        }
                    }
                }catch (Exception e) {
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }
    /**
     * Reads BD_CUOTA_DIA once. A child with this uid supplies a personal quota; otherwise the
     * child's "Defecto" value is shown. Either way, the loading indicator is hidden.
     */
    public void cargarCuotaDia (){
        DatabaseReference userRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("BD_CUOTA_DIA");
        userRef.orderByChild(user.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    for (DataSnapshot cuotasnapshot: snapshot.getChildren()){

                        if(cuotasnapshot.child(user.getUid()).exists()){
                            // The quota is stored as text, and the register handler parses it back
                            // to an int.
                            binding.textCuotaDia.setText(cuotasnapshot.child(user.getUid()).getValue(String.class));
                            binding.textCuotaDia.setTextColor(Color.parseColor("#EABE3F"));
                            binding.loadingH.setVisibility(View.INVISIBLE);


                        }
                        else{
                            binding.textCuotaDia.setText(cuotasnapshot.child("Defecto").getValue(String.class) );
                            binding.loadingH.setVisibility(View.INVISIBLE);


                        }
                    }
                }catch (Exception e) {
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }
    /**
     * Keeps textViewAlimentEmpresa live from BD_EMPRESAS. That text becomes part of the record's
     * company keys and of the catalogue paths for the Admin, Pro and profiled branches.
     */
    public void cargarEmpresa (){
        DatabaseReference userRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("BD_EMPRESAS");
        userRef.orderByChild(user.getUid()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    // As with the profile, the last child scanned decides the shown company.
                    for (DataSnapshot empresasnapshot: snapshot.getChildren()){

                        if(empresasnapshot.child(user.getUid()).exists()){
                            binding.textViewAlimentEmpresa.setText(empresasnapshot.child(user.getUid()).getValue(String.class));
                            binding.textViewAlimentEmpresa.setTextColor(Color.parseColor("#EABE3F"));


                        }
                        else{
                            binding.textViewAlimentEmpresa.setText("" );

                        }
                    }
                }catch (Exception e) {
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }
    /**
     * Same live pattern as cargarEmpresa, reading BD_EMPRESAS_Otros into
     * textViewAlimentEmpresaOtro.
     */
    public void cargarEmpresaOtros (){
        DatabaseReference userRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("BD_EMPRESAS_Otros");
        userRef.orderByChild(user.getUid()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    for (DataSnapshot empresasnapshot: snapshot.getChildren()){

                        if(empresasnapshot.child(user.getUid()).exists()){
                            binding.textViewAlimentEmpresaOtro.setText(empresasnapshot.child(user.getUid()).getValue(String.class));
                            binding.textViewAlimentEmpresaOtro.setTextColor(Color.parseColor("#EABE3F"));


                        }
                        else{
                            binding.textViewAlimentEmpresaOtro.setText("" );

                        }
                    }
                }catch (Exception e) {
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }



    /**
     * Live version of the date-permission read in limpiarCaja. Every change to the flag enables or
     * disables the date field right away.
     */
    public void modificarFecha (){
        String path = "BD_CUOTA_DIA/Cuota/" + user.getUid() + "_ediTfecha";
        FirebaseDatabase.getInstance().getReference(path)
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        String activacionAgenda = dataSnapshot.getValue(String.class);
                        try {
                            // A missing flag locks the date field, so users without the flag keep
                            // the preset day.
                            if (activacionAgenda != null) {
                                if (activacionAgenda.equals("Si")) {
                                    binding.edTxFechaSimple.setEnabled(true);
                                } else if (activacionAgenda.equals("No")) {
                                    binding.edTxFechaSimple.setEnabled(false);
                                }
                            } else {
                                binding.edTxFechaSimple.setEnabled(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
    }

    /**
     * Whenever B1 changes, B2 is cleared and looked up again. BDListaMaquinarias runs from both
     * onTextChanged and afterTextChanged, and each call replaces the previous listener.
     */
    private void BuscarDatosMaquinaria() {
        binding.edTxB1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // B2 is cleared before the change as well as during it, so a stale description
                // never sits next to a new code.
                binding.edTxB2.setText("");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.edTxB2.setText("");
                BDListaMaquinarias();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                BDListaMaquinarias();
            }
        });
    }
    /**
     * Looks up the B2 value for the code in B1. Admin and Pro search BD_MAQUINARIAS/<company
     * text>; every other profile, including SuperUser and empty, searches BD_MAQUINARIAS/<uid>.
     * Matching is by b_1_1 equal to the B1 text.
     */
    public void BDListaMaquinarias (){
        // Removing the earlier listener first keeps at most one machinery lookup attached. Without
        // it, every keystroke would leave another listener writing into B2.
        if (consultaMaq != null) {
            consultaMaq.removeEventListener(escuchaMaq);
        }
        if ("Admin".equals(binding.SubTitleAlimentPerfil.getText().toString())) {
            consulta = FirebaseDatabase.getInstance().getReference().child("BD_MAQUINARIAS").child(binding.textViewAlimentEmpresa.getText().toString()).orderByChild("b_1_1").equalTo(binding.edTxB1.getText().toString());
        } else if ("Pro".equals(binding.SubTitleAlimentPerfil.getText().toString())) {
            consulta = FirebaseDatabase.getInstance().getReference().child("BD_MAQUINARIAS").child(binding.textViewAlimentEmpresa.getText().toString()).orderByChild("b_1_1").equalTo(binding.edTxB1.getText().toString());
        }
        else {
            consulta = FirebaseDatabase.getInstance().getReference().child("BD_MAQUINARIAS").child(user.getUid()).orderByChild("b_1_1").equalTo(binding.edTxB1.getText().toString());
        }
        consultaMaq = consulta;
        // addValueEventListener returns the listener it was given, which is stored so the next
        // call can remove it.
        escuchaMaq = consulta.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The callback can fire after onDestroyView has nulled the binding.
                if (binding == null) {
                    return;
                }
                if(snapshot.exists()){
                    // When several catalogue entries share the code, the last one's b_2_2 wins. A
                    // missing value writes "".
                    for(DataSnapshot registro: snapshot.getChildren()){

                        binding.edTxB2.setText(Objects.toString(registro.child("b_2_2").getValue(), ""));

                    }
                }
                if(binding.edTxB2.getText().toString() == ""){
                    binding.edTxB2.setText("");
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled read shows a toast, and B2 stays empty.
                Toast.makeText(getActivity(), "NO ENCONTRADO", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same watcher pattern as BuscarDatosMaquinaria, applied to C1 and C2.
     */
    private void BuscarDatosActividad() {
        binding.edTxC1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.edTxC2.setText("");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.edTxC2.setText("");
                BDListaActividades();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                BDListaActividades();
            }
        });
    }
    /**
     * Same lookup as BDListaMaquinarias, but it reads BD_ACTIVIDADES with the C1 code and writes
     * C2, using the same profile rule for choosing the path.
     */
    public void BDListaActividades (){
        // Removing the earlier listener keeps at most one activity lookup attached.
        if (consultaAct != null) {
            consultaAct.removeEventListener(escuchaAct);
        }

        if ("Admin".equals(binding.SubTitleAlimentPerfil.getText().toString())) {
            consulta = FirebaseDatabase.getInstance().getReference().child("BD_ACTIVIDADES").child(binding.textViewAlimentEmpresa.getText().toString()).orderByChild("b_1_1").equalTo(binding.edTxC1.getText().toString());
        } else if ("Pro".equals(binding.SubTitleAlimentPerfil.getText().toString())) {
            consulta = FirebaseDatabase.getInstance().getReference().child("BD_ACTIVIDADES").child(binding.textViewAlimentEmpresa.getText().toString()).orderByChild("b_1_1").equalTo(binding.edTxC1.getText().toString());
        }
        else {
            consulta = FirebaseDatabase.getInstance().getReference().child("BD_ACTIVIDADES").child(user.getUid()).orderByChild("b_1_1").equalTo(binding.edTxC1.getText().toString());
        }
        consultaAct = consulta;
        escuchaAct = consulta.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (binding == null) {
                    return;
                }
                if(snapshot.exists()){
                    for(DataSnapshot registro: snapshot.getChildren()){

                        // The last matching entry's b_2_2 is written, or "" when it has none.
                        binding.edTxC2.setText(Objects.toString(registro.child("b_2_2").getValue(), ""));

                    }
                }
                if(binding.edTxC2.getText().toString() == ""){
                    binding.edTxC2.setText("");
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(getActivity(), "NO ENCONTRADO", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Initializes Firebase with the fragment's context and keeps the BD_LISTAS subtree cached and
     * synced locally.
     */
    private void inicializarFirebase() {
        FirebaseApp.initializeApp(getContext());
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference();
        FirebaseDatabase.getInstance().getReference("BD_LISTAS").keepSynced(true);
    }

    // Ciclo de vida
    @Override
    public void onAttach(@NonNull Activity activity) {
        // Uses the Activity overload of onAttach and only logs.
        super.onAttach(activity);
        Log.i("fragment01", "onAttach");
    }

    /**
     * onCreateView runs before onStart, so the adapter already exists here. Listening resumes each
     * time the fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.i("fragment01", "onStart");
        adapter.startListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("fragment01", "onResume");

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("fragment01", "onPause");

    }

    /**
     * Stopping the adapter detaches its database listener while the fragment is hidden. The other
     * listeners in this class stay attached.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.i("fragment01", "onStop");
        adapter.stopListening();
    }

    /**
     * Only the binding is dropped here; the value listeners added in onCreateView are not removed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this point, callbacks that touch the views rely on their own null checks or try
        // blocks.
        binding = null;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("fragment01", "onDestroy");
    }




}
