/*
 * Builds a fragment that exports a signed-in user's machinery records from Firebase Realtime
 * Database as a CSV file and hands it to the system share sheet, either for one day or for one
 * month. onCreateView fills the date fields, wires the two date pickers and the two export
 * buttons, and starts persistent listeners that load the user's company, profile and daily export
 * limit into views held by the binding. Those views act as shared state: the export handlers read
 * the profile, the limit and today's export count back from their text. A day export first records
 * itself under BD_EXPORTXDIA, and the live listener on that node then updates the count that gates
 * the next export.
 */
package com.valtario.mimaquinaria;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.valtario.mimaquinaria.databinding.FragmentReportesExportBinding;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen for exporting records. Every Firebase callback below writes into the binding's views, so
 * these callbacks rely on the view created in onCreateView.
 */
public class Fragment_reportes_export extends Fragment {

    /**
     * Set in onCreateView; the database listeners and click handlers all read and write the screen
     * through it.
     */
    private FragmentReportesExportBinding binding;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private FirebaseRecyclerOptions<Fragment_home_Constructor> options;
    private FirebaseRecyclerAdapter<Fragment_home_Constructor,AdapterDatosHome> adapter;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    DatabaseReference AlimentacionxMes;
    DatabaseReference AlimentacionxDia;
    private StorageReference mStorageRef;

    private Button buttonExportar;

    /**
     * Read once, when the fragment object is built. It is used without a null check throughout, so
     * a user must already be signed in by then.
     */
    final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();


    /**
     * Formatted once, at construction. RegistrarEnFirebase uses fechasimple from here, so export
     * records carry the date on which the fragment was created.
     */
    Date d = new Date();
    SimpleDateFormat fecha = new SimpleDateFormat ("dd/MM/yyyy hh:mm:ss");
    String fechasegun = fecha.format(d);

    SimpleDateFormat fecha1 = new SimpleDateFormat ("dd/MM/yyyy");
    String fechasimple = fecha1.format(d);

    SimpleDateFormat fecha2 = new SimpleDateFormat ("MM");
    String fechames = fecha2.format(d);

    SimpleDateFormat fecha3 = new SimpleDateFormat ("yyyy");
    String fechaanio = fecha3.format(d);


    /**
     * Stores the two strings in the argument bundle so that they survive recreation; onCreate
     * reads them back.
     */
    public static Fragment_reportes_export newInstance(String param1, String param2) {
        Fragment_reportes_export fragment = new Fragment_reportes_export();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Restores the two optional parameters from the arguments, if any were set by newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }


    /**
     * Fills the date fields with today's date, starts the daily-count, company, profile and quota
     * listeners, and wires both date pickers and both export buttons. It then returns the inflated
     * root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentReportesExportBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // These locals shadow the fields of the same names, so the view shows the date as of this
        // call, while RegistrarEnFirebase still uses the fields.
        Date d = new Date();
        SimpleDateFormat fecha1 = new SimpleDateFormat ("dd/MM/yyyy");
        String fechasimple = fecha1.format(d);
        SimpleDateFormat fecha2 = new SimpleDateFormat ("MM");
        String fechames = fecha2.format(d);
        SimpleDateFormat fecha3 = new SimpleDateFormat ("yyyy");
        String fechaanio = fecha3.format(d);


        // Month keys take the form MM_yyyy; in March, for example, this is "03_" followed by the
        // four-digit year. The month export appends this text to the email or the company name.
        binding.mesConsulta.setText(fechames+"_"+fechaanio);
        //***********************************PARA LA FECHA DEL MES*********************************************//
        binding.editFechaConsultar.setText(fechasimple);
        binding.editFechaConsultarMes.setText(fechames+"_"+fechaanio);

        // Today's year, month (zero-based) and day; both date pickers open on these values.
        final Calendar Fecha = Calendar.getInstance();
        final int year = Fecha.get(Calendar.YEAR);
        final int month = Fecha.get(Calendar.MONTH);
        final int day = Fecha.get(Calendar.DAY_OF_MONTH);
        ///******************************CONSULTAR CUOTA POR DIAS EXPORT **************************************************///

        AlimentacionxDia = FirebaseDatabase.getInstance().getReference().child("BD_EXPORTXDIA");
        // Keeps this node cached and synced on the device, so the count below can also be read
        // offline.
        AlimentacionxDia.keepSynced(true);
        // Counts today's export records for this user. The key is email + "_" + dd/MM/yyyy, the
        // same form that RegistrarEnFirebase writes into q_user_dia. The listener stays attached,
        // so each new export record refreshes the count.
        AlimentacionxDia.orderByChild("q_user_dia").equalTo(user.getEmail()+"_"+fechasimple).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()){
                    // The number of matching records is today's export count, which
                    // ButtonExportarDia later parses from textCuotaDiaExport.
                    countxDia=(int) snapshot.getChildrenCount();
                    binding.textCuotaDiaExport.setText(Integer.toString(countxDia));

                } else{
                    // With no record for today, the count view is reset through the quota node
                    // instead.
                    cargarCuotaDiaExport();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
        //*********Abrir el Buscador de Fecha POR DIA *******************************************//
        binding.editFechaConsultar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener field is assigned further down in this method; that works because a
                // click can only happen after onCreateView has returned.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_MinWidth,onDateSetListener,year,month,day);
                datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                datePickerDialog.show();


            }
        });

        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                SimpleDateFormat Fecha = new SimpleDateFormat("dd/MM/yyyy");
                // The month is zero-based, so day 7 with month index 2 gives "7/3/<year>". The
                // parse and format round trip then pads this to "07/03/<year>".
                String fechaTexto = dayOfMonth + "/" + (month + 1) + "/" + year;

                try {
                    binding.editFechaConsultar.setText(Fecha.format(Fecha.parse(fechaTexto)));
                    binding.editFechaConsultar.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        };

        //*********************************BUSCADOR POR MES ***************************************************//

        binding.editFechaConsultarMes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_MinWidth,onDateSetListenerMes,year,month,day);
                datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                datePickerDialog.show();


            }
        });

        onDateSetListenerMes = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // Builds an underscore-separated date string, parses it with this pattern and
                // writes the formatted result into ConsultaMesReal.
                SimpleDateFormat Fecha = new SimpleDateFormat("dd_mm_yyyy");
                String fechaTexto = dayOfMonth + "_" + (month + 1) + "_" + year;

                try {
                    binding.ConsultaMesReal.setText(Fecha.format(Fecha.parse(fechaTexto)));
                    // Keeps the characters from index 3 up to 10, which drops the two-digit day
                    // and its underscore. The remainder becomes the month key shown in
                    // editFechaConsultarMes.
                    String mestexto= binding.ConsultaMesReal.getText().toString().trim().substring(3,10);
                    binding.editFechaConsultarMes.setText(mestexto);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        };




        // Must run before either export button is clicked, because both handlers query through
        // databaseReference.
        inicializarFirebase();



        binding.ButtonExportarMes.setOnClickListener(new View.OnClickListener() {

            // Evaluated when the listener object is created in onCreateView, so the "Hora" line in
            // the file shows that time, not the moment of the click.
            Date d = new Date();
            SimpleDateFormat fecha = new SimpleDateFormat ("dd/MM/yyyy HH:mm:ss");
            String fechasegundos = fecha.format(d);

            @Override
            public void onClick(View view) {

                // The text "Free" is written by cargarPerfil when the user has no profile entry.
                // Such users get the purchase dialog instead of an export.
                if (binding.ConsultaPerfiles.getText().toString().equals("Free")){
                    Comprar();
                }else{

                Toast.makeText(getContext(), " Exportación en proceso ", Toast.LENGTH_SHORT).show();

                String reference;
                String qdiames;

                // The checkbox is visible only for the "Admin" profile. When it is checked, the
                // query matches every record of the company for the month, instead of only the
                // user's own records.
                if (binding.chekMess.isChecked()){
                    reference = binding.ConsultaEmpresa.getText().toString()+"_"+
                            binding.editFechaConsultarMes.getText().toString();
                    qdiames = "m_empresa_mes_anio";

                }else{
                    reference = user.getEmail()+"_"+
                                                binding.editFechaConsultarMes.getText().toString();
                    qdiames = "q_user_mes_anio";
                }

                // A one-time read of BD_HOME records whose chosen key field equals the reference,
                // for example "<company>_03_<year>".
                databaseReference.child("BD_HOME").orderByChild(qdiames).equalTo(reference).addListenerForSingleValueEvent(new ValueEventListener(){
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        if (!dataSnapshot.exists()) {
                            Toast.makeText(getContext(), " Sin registros ", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Holds one finished CSV line per record, each already ending in a
                        // newline.
                        List<String> listaDatos = new ArrayList<>();

                        for (DataSnapshot myDataSnapshot : dataSnapshot.getChildren()) {
                            Fragment_home_Constructor each = myDataSnapshot.getValue(Fragment_home_Constructor.class);



                            // Sixteen fields in the header's order, each passed through campoCsv.
                            // The D_1 value and the id are prefixed with an apostrophe before
                            // escaping, so the apostrophe lands inside any quotes. Each row ends
                            // with ",\n".
                            listaDatos.add(campoCsv(each.getK_fechaSimple())+","+campoCsv(each.getU_user())+","+campoCsv(each.getB_1())+","+campoCsv(each.getB_2())+","+campoCsv(each.getC_1())+","+campoCsv(each.getC_2())+","+campoCsv("'"+each.getD_1())+","+
                                    campoCsv(each.getD_2())+","+campoCsv(each.getD_3())+","+campoCsv(each.getE_1())+","+campoCsv(each.getE_2())+","+ campoCsv(each.getE_3())+","+campoCsv(each.getF_1())+
                                    ","+campoCsv(each.getF_2())+","+campoCsv(each.getG_1())+","+campoCsv("'"+each.getId_unico())+",\n");



                            // The header block uses the operator of the current record. Because it
                            // is rebuilt on every pass, the file written last is headed with the
                            // last record's operator.
                            StringBuilder data = new StringBuilder(
                                    ("Operador: "+each.getU_user()+"\nHora: "+ fechasegundos +"\n\n" +
                                            "Fecha,Operador,Cod Maq.,Maquinaria,Cod Act,Actividad,Horom Entrad,Horom Salida,Combust,Hrs trabajadas,Produccion, Unidad/Medida,Ubic General,Ubic Especif,Observacicion,ID")

                            );

                            // Each pass rewrites data.csv with the header and all rows gathered so
                            // far. After the loop the file therefore holds every row, headed by
                            // the last record.
                            data.append("\n"+String.join("",listaDatos));
                            try{
                                FileOutputStream out = getContext().openFileOutput("data.csv", Context.MODE_PRIVATE);
                                out.write((data.toString().getBytes()));

                                out.close();

                            }
                            catch (Exception e){

                                e.printStackTrace();
                            }
                        }
                        try{


                            // Reads the same file name that openFileOutput wrote in app-private
                            // storage.
                            File outputFile = new File(getContext().getFilesDir(), "data.csv");
                            // FileProvider only resolves this authority if a provider with that
                            // exact authority is declared for the app; otherwise it throws, and
                            // the catch below only prints the error.
                            Uri contentUri = FileProvider.getUriForFile(getContext(), "com.valtario.mimaquinaria.fileprovider", outputFile);

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/csv");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Datos Exportados HOY ");
                            // Lets the app chosen in the chooser read the content URI without any
                            // other file permission.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                            startActivity(Intent.createChooser(shareIntent , "Send mail" ));

                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });

                }

            }
        });


        binding.ButtonExportarDia.setOnClickListener(new View.OnClickListener() {

            Date d = new Date();
            SimpleDateFormat fecha = new SimpleDateFormat ("dd/MM/yyyy HH:mm:ss");
            String fechasegundos = fecha.format(d);

            @Override
            public void onClick(View view) {

                try{
                // Both numbers come from view text filled by the listeners. If either view is
                // still empty or not numeric, parseInt throws and the outer catch shows the
                // "please wait" toast.
                int cantidadExportadaHoy = Integer.parseInt(binding.textCuotaDiaExport.getText().toString());
                int limiteExportacion = Integer.parseInt(binding.TitleInfoCuota.getText().toString());
                // With a limit of "5" and a count of "3", 5 > 3, so the export runs. With a count
                // of "5", the next branch shows the purchase dialog.
                if (limiteExportacion>cantidadExportadaHoy){
                // Writes the export record before the query starts. The live listener on
                // BD_EXPORTXDIA then raises textCuotaDiaExport by one, even if the query later
                // finds no rows.
                RegistrarEnFirebase();




                String reference;
                String qdiadia;

                // As with the month export, the company-wide day query is available only when the
                // Admin profile has made the checkbox visible.
                if (binding.chekDia.isChecked()){

                    reference =
                            binding.ConsultaEmpresa.getText().toString()+"_"+
                                    binding.editFechaConsultar.getText().toString();
                    qdiadia = "m_empresa_dia";


                }else{
                    reference = user.getEmail()+"_"+
                                                binding.editFechaConsultar.getText().toString();
                    qdiadia = "q_user_dia";
                }

                // Same flow as the month export, but keyed by the day, for example
                // "<email>_07/03/<year>" or "<company>_07/03/<year>".
                databaseReference.child("BD_HOME").orderByChild(qdiadia).equalTo(reference).addListenerForSingleValueEvent(new ValueEventListener(){
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        if (!dataSnapshot.exists()) {
                            Toast.makeText(getContext(), " Sin registros ", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<String> listaDatos = new ArrayList<>();

                        for (DataSnapshot myDataSnapshot : dataSnapshot.getChildren()) {
                            Fragment_home_Constructor each = myDataSnapshot.getValue(Fragment_home_Constructor.class);

                            listaDatos.add(campoCsv(each.getK_fechaSimple())+","+campoCsv(each.getU_user())+","+campoCsv(each.getB_1())+","+campoCsv(each.getB_2())+","+campoCsv(each.getC_1())+","+campoCsv(each.getC_2())+","+campoCsv("'"+each.getD_1())+","+
                                    campoCsv(each.getD_2())+","+campoCsv(each.getD_3())+","+campoCsv(each.getE_1())+","+campoCsv(each.getE_2())+","+ campoCsv(each.getE_3())+","+campoCsv(each.getF_1())+
                                    ","+campoCsv(each.getF_2())+","+campoCsv(each.getG_1())+","+campoCsv("'"+each.getId_unico())+",\n");



                            StringBuilder data = new StringBuilder(
                                    ("Operador: "+each.getU_user()+"\nHora: "+ fechasegundos +"\n\n" +
                                            "Fecha,Operador,Cod Maq.,Maquinaria,Cod Act,Actividad,Horom Entrad,Horom Salida,Combust,Hrs trabajadas,Produccion, Unidad/Medida,Ubic General,Ubic Especif,Observacicion,ID")

                            );

                            data.append("\n"+String.join("",listaDatos));
                            try{
                                FileOutputStream out = getContext().openFileOutput("data.csv", Context.MODE_PRIVATE);
                                out.write((data.toString().getBytes()));

                                out.close();

                            }
                            catch (Exception e){

                                e.printStackTrace();
                            }
                        }
                        try{


                            File outputFile = new File(getContext().getFilesDir(), "data.csv");
                            Uri contentUri = FileProvider.getUriForFile(getContext(), "com.valtario.mimaquinaria.fileprovider", outputFile);

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/csv");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Datos Exportados HOY ");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                            startActivity(Intent.createChooser(shareIntent , "Send mail" ));

                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
                    }else if(cantidadExportadaHoy>=limiteExportacion){
                        // Shows the purchase dialog that quotes the daily limit.
                        Comprardia();



                    }else {
                        Toast.makeText(getContext(), " Ocurrio algo inesperado ", Toast.LENGTH_SHORT).show();

                    }

                }catch (Exception e){
                    // Also catches exceptions thrown while starting the export, not only the
                    // number parsing.
                    Toast.makeText(getContext(), " Espere un momento ", Toast.LENGTH_SHORT).show();
                }

            }
        });


        /******************** LOS SETEADOS EN BASE DE DATOS** ***************** *************///
        cargarCuotaDia();
        // These listeners stay attached, so later changes in the database update the company,
        // profile and limit views while the fragment is alive.
        cargarEmpresa();
        cargarPerfil();



        return view;
    };

    /**
     * Assigned in onCreateView, after the click handlers that open the pickers have been set.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener;
    DatePickerDialog.OnDateSetListener onDateSetListenerMes;
    /**
     * Today's export count, last written by the BD_EXPORTXDIA listener.
     */
    private int countxDia;

    /**
     * Looks up the user's company name, which is keyed by uid under a child of BD_EMPRESAS.
     * orderByChild only sorts, so every child is returned and checked.
     */
    public void cargarEmpresa() {

        FirebaseDatabase.getInstance().getReference().child("BD_EMPRESAS").orderByChild(user.getUid()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {

                    // Each child either sets the name or clears it, so the last child examined
                    // decides the final text. An exception leaves the view unchanged.
                    for (DataSnapshot empresasnapshot : snapshot.getChildren()) {
                        if (empresasnapshot.child(user.getUid()).exists()) {
                            binding.ConsultaEmpresa.setText(empresasnapshot.child(user.getUid()).getValue(String.class));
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
     * Sets the profile label and shows the company-wide checkboxes only for "Admin". A child
     * without the uid sets "Free" and hides them. As in cargarEmpresa, the last child examined
     * decides the result.
     */
    public void cargarPerfil() {


        FirebaseDatabase.getInstance().getReference().child("BD_PERFILES").orderByChild(user.getUid()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                for (DataSnapshot perfilesnapshot : snapshot.getChildren()) {

                    if (perfilesnapshot.child(user.getUid()).exists()) {
                        binding.ConsultaPerfiles.setTextColor(Color.parseColor("#EABE3F"));
                        binding.ConsultaPerfiles.setText(perfilesnapshot.child(user.getUid()).getValue(String.class));
                        // Only the exact text "Admin" reveals the two checkboxes and their labels.
                        // Any other profile value leaves their visibility as it was.
                        if (binding.ConsultaPerfiles.getText().equals("Admin")) {
                            binding.chekDia.setVisibility(View.VISIBLE);
                            binding.TectChek.setVisibility(View.VISIBLE);
                            binding.chekMess.setVisibility(View.VISIBLE);
                            binding.TectChekMes.setVisibility(View.VISIBLE);

                        }
                    } else {
                        binding.ConsultaPerfiles.setTextColor(Color.parseColor("#616161"));
                        binding.ConsultaPerfiles.setText("Free");
                        binding.chekDia.setVisibility(View.INVISIBLE);
                        binding.TectChek.setVisibility(View.INVISIBLE);
                        binding.chekMess.setVisibility(View.INVISIBLE);
                        binding.TectChekMes.setVisibility(View.INVISIBLE);
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Loads the daily export limit into TitleInfoCuota, which ButtonExportarDia parses as the
     * maximum. It also hides the loading indicator once a child has been read.
     */
    public void cargarCuotaDia() {

        FirebaseDatabase.getInstance().getReference().child("BD_CUOTA_DIA").orderByChild(user.getUid()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {

                    for (DataSnapshot cuotasnapshot : snapshot.getChildren()) {
                        if (cuotasnapshot.child(user.getUid()).exists()) {
                            binding.TitleInfoCuota.setText(cuotasnapshot.child(user.getUid()).getValue(String.class));
                            binding.TitleInfoCuota.setTextColor(Color.parseColor("#EABE3F"));
                            binding.loadingR.setVisibility(View.INVISIBLE);

                        } else {
                            binding.TitleNomCuota.setText("Gratis:");
                            // Without a uid entry, the limit comes from that child's DefectoExport
                            // value and the label reads "Gratis:". An exception blanks the limit,
                            // which makes the next day export fall into the "please wait" branch.
                            binding.TitleInfoCuota.setText(cuotasnapshot.child("DefectoExport").getValue(String.class));
                            binding.loadingR.setVisibility(View.INVISIBLE);
                        }
                    }

                } catch (Exception e) {
                    binding.TitleInfoCuota.setText("");
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    /**
     * One-time read used when the user has no export records today. It writes "0" when some quota
     * child holds the user's uid and otherwise leaves the count as it is.
     */
    public void cargarCuotaDiaExport() {

        FirebaseDatabase.getInstance().getReference().child("BD_CUOTA_DIA").orderByChild(user.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {

                    for (DataSnapshot cuotasnapshot : snapshot.getChildren()) {
                        if (cuotasnapshot.child(user.getUid()).exists()) {
                            binding.textCuotaDiaExport.setText("0");
                            binding.textCuotaDiaExport.setTextColor(Color.parseColor("#EABE3F"));

                        }
                    }

                } catch (Exception e) {
                    // On an exception the count is set to "5", which blocks day exports whenever
                    // the limit is 5 or lower.
                    binding.textCuotaDiaExport.setText("5");
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    /**
     * Shows the purchase dialog for monthly exports. Its buy button opens the pricing page in a
     * browser and closes the dialog.
     */
    public void Comprar() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_comprar, null);
        alertDialogBuilder.setView(sheetView);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView Title = sheetView.findViewById(R.id.CompraTitle);
        Title.setText("EXPORTAR");
        TextView Mensaje = sheetView.findViewById(R.id.CompraSubTitle);
        Mensaje.setText("Exporta tus registros mensuales \n"+
                "ILIMITADO solo por  \n3 dólares mensuales\n" );

        sheetView.findViewById(R.id.cancelarCompra).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        sheetView.findViewById(R.id.comprarLicencia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/precios/"));
                startActivity(intent);
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Same dialog as Comprar, with a message that quotes the current daily limit.
     */
    public void Comprardia() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_comprar, null);
        alertDialogBuilder.setView(sheetView);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView Title = sheetView.findViewById(R.id.CompraTitle);
        Title.setText("EXPORTAR");
        // The limit shown is whatever text cargarCuotaDia last placed in TitleInfoCuota.
        String info=binding.TitleInfoCuota.getText().toString();
        TextView Mensaje = sheetView.findViewById(R.id.CompraSubTitle);
        Mensaje.setText("Has hagotado tus "+info+" exportaciones diarias \n" +
                "Puedes seguir exportando con el plan \nde 3 dólares mensuales\n" );

        sheetView.findViewById(R.id.cancelarCompra).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        sheetView.findViewById(R.id.comprarLicencia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/precios/"));
                startActivity(intent);
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Adds one record to BD_EXPORTXDIA for the current user and day; this record is what the count
     * listener in onCreateView matches.
     */
    private void RegistrarEnFirebase() {

        Date d = new Date();
        SimpleDateFormat fecha = new SimpleDateFormat ("dd/MM/yyyy HH:mm:ss");
        String fechasegun = fecha.format(d);

        Fragment_home_Constructor registro= new Fragment_home_Constructor();

        // push() generates a new unique key on the client without writing anything; the same key
        // becomes both the node name and the record's id.
        String id= databaseReference.push().getKey();
        registro.setId_unico(id);


        registro.setA_fecha(fechasegun);
        // fechasimple is the field formatted at construction, not the local variable shown on
        // screen.
        registro.setK_fechaSimple(fechasimple);
        registro.setU_user(user.getEmail());
        registro.setU_autor(user.getUid());
        // Must match the key built in onCreateView's query, email + "_" + dd/MM/yyyy, or the
        // record will not be counted.
        registro.setQ_user_dia(user.getEmail()+"_"+fechasimple);

        databaseReference.child("BD_EXPORTXDIA").child(id).setValue(registro);
    }

    private void limpiarCaja() {

    }

    /** A CSV field, in quotes when it holds a comma, a quote or a line break. */
    private static String campoCsv(Object valor) {
        // String.valueOf turns null into the text "null", so a missing value is written as that
        // word rather than as an empty field.
        String texto = String.valueOf(valor);
        // The "(?s)" flag lets "." also match line breaks, so a special character anywhere in a
        // multi-line value triggers quoting. For example, a,b becomes "a,b" and x"y becomes
        // "x""y"; a plain value is returned as it is.
        return texto.matches("(?s).*[,\"\r\n].*") ? "\"" + texto.replace("\"", "\"\"") + "\"" : texto;
    }

    /**
     * Sets up the root database reference that both export handlers and RegistrarEnFirebase use.
     * It must be called before any of them run.
     */
    private void inicializarFirebase(){
        FirebaseApp.initializeApp(getContext());
        firebaseDatabase=FirebaseDatabase.getInstance();
        databaseReference=firebaseDatabase.getReference();
        mStorageRef = FirebaseStorage.getInstance().getReference();
    }

}
