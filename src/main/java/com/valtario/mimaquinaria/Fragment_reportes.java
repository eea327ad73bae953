/*
 * Shows the signed-in user's daily and monthly activity read from the Realtime Database table
 * BD_HOME, along with company, profile and daily quota text read from three other tables. All work
 * starts in onCreateView, which formats today's date into lookup keys, attaches one-time and
 * continuous listeners, and then calls cargarCuotaDia, cargarEmpresa and cargarPerfil. Each
 * listener writes its result straight into a view of the shared binding. The user is captured when
 * the fragment is built and is read in every query, so a user must be signed in by then.
 */
package com.valtario.mimaquinaria;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.valtario.mimaquinaria.databinding.FragmentReportesBinding;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class Fragment_reportes extends Fragment {

    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Shared by the daily one-time count and the monthly live count; each listener overwrites it
     * before showing it.
     */
    private int cantidadRegistros;
    DatabaseReference AlimentacionxDia;
    DatabaseReference AlimentacionxMes;
    private FragmentReportesBinding binding;

    private String mParam1;
    private String mParam2;
    /**
     * Evaluated once, when the fragment object is constructed, not on each view creation;
     * getEmail() and getUid() are later called on it without a null check.
     */
    final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

    private Query areaTrabajada;
    private FirebaseRecyclerOptions<Fragment_home_Constructor> options;
    private FirebaseRecyclerAdapter<Fragment_home_Constructor, AdapterDatosHome> adapter;

    private Button buttonExportar;
    DatabaseReference databaseReference;
    FirebaseDatabase firebaseDatabase;

    public Fragment_reportes() {
        // Required empty public constructor
    }

    /**
     * Pass-through arguments go into a Bundle so they are restored with the fragment and picked up
     * again in onCreate.
     */
    public static Fragment_reportes newInstance(String param1, String param2) {
        Fragment_reportes fragment = new Fragment_reportes();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }

    /**
     * Inflates the view, computes the date keys, and starts every database read; results arrive
     * later on listener callbacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentReportesBinding.inflate(getLayoutInflater()); //linea para conectarlo con binding,//Declarar el binding.//
        View view = binding.getRoot();//Agregar una vista al binding

        //Obtener y mostrar la fecha//
        final Date FechaS = new Date();

        //Formatear Fecha//
        SimpleDateFormat FDia = new SimpleDateFormat("dd/MM/yyyy");
        // Day key in dd/MM/yyyy form; it is appended to the email to match the stored q_user_dia
        // value.
        String ActualDia = FDia.format(FechaS);

        SimpleDateFormat FMes = new SimpleDateFormat("MM");
        // Two-digit month; with the year it forms the q_user_mes_anio key and the label set below.
        String ActualMes = FMes.format(FechaS);

        SimpleDateFormat FAnio = new SimpleDateFormat("yyyy");
        String ActualAnio = FAnio.format(FechaS);

        // Labels the report with the same month_year suffix used by the monthly query.
        binding.mesConsulta.setText(ActualMes + "_" + ActualAnio);


        // Must run before the references below are built; it also fills the databaseReference and
        // firebaseDatabase fields.
        inicializarFirebase();




        AlimentacionxDia = FirebaseDatabase.getInstance().getReference().child("BD_HOME");
        // Keeps BD_HOME cached on the device, so these queries can be answered while offline.
        AlimentacionxDia.keepSynced(true);

        // Matches records whose q_user_dia equals "<email>_<dd/MM/yyyy>", that is, this user's
        // records for today.
        Query consultar = AlimentacionxDia.orderByChild("q_user_dia").equalTo(user.getEmail() + "_" + ActualDia);

        // Read once, so today's count does not refresh while the view stays open.
        consultar.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot datasnapshot) {

                if (datasnapshot.exists()) {
                    // getChildrenCount returns a long; the cast to int is what fills the shared
                    // field.
                    cantidadRegistros = (int) datasnapshot.getChildrenCount();
                    binding.Textvalor1.setText(Integer.toString(cantidadRegistros));

                } else {
                    // No matches shows a blank field rather than "0".
                    binding.Textvalor1.setText("");

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        /**************************Proceso Obteniedo registros de Area******************************************/
        areaTrabajada = FirebaseDatabase.getInstance().getReference().child("BD_HOME").orderByChild("q_user_dia").equalTo(user.getEmail() + "_" + ActualDia);

        // Suma el campo "e_2" de los registros del dia
        areaTrabajada.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    // Reset on every callback, because the listener fires again each time the
                    // matching records change.
                    double suma = 0.0;
                    binding.ValorHoy2.setText("");
                    for (DataSnapshot registro : dataSnapshot.getChildren()) {
                        // Each child is read as a raw Map; a missing or non-numeric e_2 throws,
                        // and the catch below blanks the total.
                        suma += Double.parseDouble(String.valueOf(((Map) registro.getValue()).get("e_2")));
                        String total = new DecimalFormat("###,###,##0.0").format(suma);
                        // The text is rewritten on each pass, so only the final value is seen.
                        // With no matching records it stays empty.
                        binding.ValorHoy2.setText(total);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ValorHoy2.setText("");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        /**************************Proceso Obteniedo registros por Mes******************************************/

        AlimentacionxMes = FirebaseDatabase.getInstance().getReference().child("BD_HOME");
        AlimentacionxMes.keepSynced(true);

        // Key is "<email>_<MM>_<yyyy>", so it counts all of this user's records in the current
        // month.
        Query consultarMensual = AlimentacionxMes.orderByChild("q_user_mes_anio").equalTo(user.getEmail() + "_" + ActualMes + "_" + ActualAnio);

        // A continuous listener, unlike the daily count, so the monthly count updates live.
        consultarMensual.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot datasnapshot) {

                if (datasnapshot.exists()) {
                    cantidadRegistros = (int) datasnapshot.getChildrenCount();
                    binding.Textvalor2.setText(Integer.toString(cantidadRegistros));

                } else {
                    binding.Textvalor2.setText("");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Quota, company and profile lookups each run on their own listener and may finish in any
        // order.
        cargarCuotaDia();
        cargarEmpresa();
        cargarPerfil();


        return view;
    }

    /**
     * Shows the company stored under the user's uid in BD_EMPRESAS and keeps it updated live.
     */
    public void cargarEmpresa() {

        // orderByChild only sorts; it does not filter. Every child of BD_EMPRESAS is returned, and
        // children without the uid key sort first.
        FirebaseDatabase.getInstance().getReference().child("BD_EMPRESAS").orderByChild(user.getUid()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {

                    for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                        // Each child overwrites the text, so the value left showing comes from the
                        // last child in query order.
                        if (snapshot1.child(user.getUid()).exists()) {

                            binding.ConsultaEmpresa.setText(snapshot1.child(user.getUid()).getValue(String.class));
                            binding.ConsultaEmpresa.setTextColor(Color.parseColor("#EABE3F"));

                        } else {

                            binding.ConsultaEmpresa.setText("");
                        }
                    }


                } catch (Exception e) {

                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }


    /**
     * Shows the user's profile from BD_PERFILES in the same way as cargarEmpresa. A child without
     * the uid key shows "Free" with the other color.
     */
    public void cargarPerfil() {

        // Continuous listener with no try block, so an entry whose value is not a String ends the
        // callback early.
        FirebaseDatabase.getInstance().getReference().child("BD_PERFILES").orderByChild(user.getUid()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    if (snapshot1.child(user.getUid()).exists()) {

                        binding.ConsultaPerfiles.setTextColor(Color.parseColor("#EABE3F"));
                        binding.ConsultaPerfiles.setText(snapshot1.child(user.getUid()).getValue(String.class));


                    } else {

                        binding.ConsultaPerfiles.setTextColor(Color.parseColor("#616161"));
                        binding.ConsultaPerfiles.setText("Free");

                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    /**
     * Reads BD_CUOTA_DIA once to show the user's daily quota. When a child has no entry for the
     * uid, it shows that child's "Defecto" value marked as free.
     */
    public void cargarCuotaDia() {
        // The spinner is hidden once the node has been read, also with no children or after an
        // exception.
        FirebaseDatabase.getInstance().getReference().child("BD_CUOTA_DIA").orderByChild(user.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                        if (snapshot1.child(user.getUid()).exists()) {


                            binding.TitleInfoCuota.setText(snapshot1.child(user.getUid()).getValue(String.class));
                            binding.TitleInfoCuota.setTextColor(Color.parseColor("#EABE3F"));
                            binding.loading.setVisibility(View.INVISIBLE);
                        } else {

                            // A missing "Defecto" child returns null, which the concatenation
                            // turns into the text "null".
                            binding.TitleInfoCuota.setText("Gratis: " + snapshot1.child("Defecto").getValue(String.class));
                            binding.loading.setVisibility(View.INVISIBLE);

                        }
                    }

                } catch (Exception e) {
                    binding.TitleInfoCuota.setText("");

                }
                // Runs after the try/catch, so the spinner hides whatever the loop did.
                binding.loading.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }


    /**
     * The lifecycle callbacks below only call through to super and log under one shared tag.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.i("fragment01", "onStart");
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

    @Override
    public void onStop() {
        super.onStop();
        Log.i("fragment01", "onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("fragment01", "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("fragment01", "onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();

        Log.i("fragment01", "onDetach");
    }


    private void limpiarCaja() {

    }

    /**
     * Initializes the default app with this fragment's context and stores the root reference. It
     * needs getContext(), so it runs only once the fragment is attached.
     */
    private void inicializarFirebase() {
        FirebaseApp.initializeApp(getContext());
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference();
    }
}
