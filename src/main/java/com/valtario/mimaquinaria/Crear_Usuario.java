/*
 * Registers a new account. The name, email and password fields are checked locally first, then
 * Firebase Authentication creates the email/password user. On success, a profile object holding
 * the uid, name, email and the screen's timestamps is written under Usuarios/<uid> in the Realtime
 * Database. A progress dialog covers the asynchronous sign-up and is dismissed in the callback
 * whatever the outcome. Success clears the form, opens Menu and closes this screen; failure shows
 * a toast that singles out an already-registered email.
 */
package com.valtario.mimaquinaria;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Crear_Usuario extends AppCompatActivity {

    //variables fecha

    Date d= new Date();
    /**
     * Formatted once, when the activity object is constructed rather than when the button is
     * pressed, using the device's default locale and time zone, so every sign-up from this
     * instance carries the same moment.
     */
    SimpleDateFormat fecha= new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    String fechasegun= fecha.format(d);
    /**
     * Same instant as fechasegun with the time dropped; fecha2 and fecha3 below keep only the
     * two-digit month and the four-digit year.
     */
    SimpleDateFormat fecha1= new SimpleDateFormat("dd/MM/yyyy");
    String fechasimple= fecha1.format(d);

    SimpleDateFormat fecha2= new SimpleDateFormat("MM");
    String fechames= fecha2.format(d);

    SimpleDateFormat fecha3= new SimpleDateFormat("yyyy");
    String fechaanio= fecha3.format(d);

    //variables realtime
    FirebaseDatabase firebaseDatabase;
    /**
     * Root reference, null until inicializarFirebase runs in onCreate; the sign-up callback
     * dereferences it.
     */
    DatabaseReference databaseReference;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crear_usuario);

        EditText Nombre = findViewById(R.id.editTextCreaNombreyApellido);
        EditText Correo = findViewById(R.id.editTextCreaCorreo);
        EditText Contrasena = findViewById(R.id.editTextCreaContrasena);




        //instancia la base de datos
        inicializarFirebase();

        //crear usaurio
        findViewById(R.id.buttonCrear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //validacion de campos vacios
                if (Nombre.getText().toString().isEmpty()){
                    // Checks run in order and stop at the first failure, so only one field shows
                    // an error at a time; nothing is trimmed, so a single space counts as filled
                    // in.
                    Nombre.setError("Nombre requerido");
                    Nombre.requestFocus();

                }else if(Correo.getText().toString().isEmpty()){
                    Correo.setError("Correo requerido");
                    Correo.requestFocus();

                }else if(Contrasena.getText().toString().equals("")){
                    Contrasena.setError("Contraseña requerida");
                    Contrasena.requestFocus();

                }else if (Contrasena.getText().toString().length() <= 5 ){
                    // Rejects lengths 1 to 5: a five-character password stops here, while a
                    // six-character one reaches sign-up.
                    Contrasena.setError("6 digitos a más");
                    Contrasena.requestFocus();

                }else{

                    // Shown before the asynchronous call and dismissed at the end of onComplete on
                    // both outcomes.
                    AlertDialog dialog = new SpotsDialog(Crear_Usuario.this);
                    dialog.show();


                    // validacion campos exitosos para crear usuario
                    FirebaseAuth.getInstance().createUserWithEmailAndPassword(Correo.getText().toString(), Contrasena.getText().toString()).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {

                            if (task.isSuccessful()){




                                //variable datos
                                String nombre =Nombre.getText().toString();
                                String correo =Correo.getText().toString();
                                // On a successful task the result carries the new user, whose uid
                                // also becomes the database key, so the account and its profile
                                // share one identifier.
                                String uid = task.getResult().getUser().getUid();




                                //envia los datos al constructor
                                Crear_Usuario_Constructor usuario = new Crear_Usuario_Constructor();
                                usuario.setUid(uid);
                                usuario.setNombre(nombre);
                                usuario.setCorreo(correo);
                                // Both timestamps come from the field initializers, that is, from
                                // when this screen was opened.
                                usuario.setFecha_segundos(fechasegun);
                                usuario.setFechaCel(fechasimple);



                                //crea en la Base de datos con los datos del constructor
                                databaseReference.child("Usuarios").child(uid).setValue(usuario);



                                //limpiar los datos que quedan arriba
                                Nombre.setText("");
                                // The form is cleared and Menu is opened right after setValue is
                                // called, without waiting for the database write to complete.
                                Correo.setText("");
                                Contrasena.setText("");



                                //ingreso al menu principal
                                Intent intent = new Intent(Crear_Usuario.this, Menu.class);
                                // Calling finish() after startActivity removes this screen from
                                // the back stack, so Back from Menu does not return to the form.
                                startActivity(intent);

                                //cierra activity
                                finish();

                            } else{

                                //usuario ya existe
                                if(task.getException() instanceof FirebaseAuthUserCollisionException){

                                    // An existing-email collision has its own message; any other
                                    // failure shows a general one.
                                    Toast.makeText(getApplicationContext(),"El usuario ya existe!", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getApplicationContext(),"No se pudo crear el usuario", Toast.LENGTH_LONG).show();
                                }
                            }

                            // cierre de dialogo
                            dialog.dismiss();

                        }
                    });


                }


            }
        });
    }

    private void inicializarFirebase() {

        //conexion a firebase
        FirebaseApp.initializeApp(this);

        //constructores de firebase
        firebaseDatabase= FirebaseDatabase.getInstance();
        databaseReference= firebaseDatabase.getReference();
    }


}
