/*
 * Signs a user in with email and password and then opens the main menu; a second button opens
 * password recovery instead. The login button first checks that both fields have text, shows a
 * progress dialog and starts an asynchronous sign-in. The completion listener closes the dialog on
 * both outcomes. It then either replaces this screen with Menu or shows a short error toast.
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
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import dmax.dialog.SpotsDialog;

public class Iniciar_Correo extends AppCompatActivity {


    /**
     * Set in onCreate. The sign-in call below uses FirebaseAuth.getInstance() directly, and this
     * field is only read after success.
     */
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iniciar_correo);
        mAuth = FirebaseAuth.getInstance();

        EditText Correo = findViewById(R.id.correo);
        EditText Contrasena = findViewById(R.id.contrasena);

        // Only the first empty field is flagged per click, so a blank email hides a blank password
        // until the email is filled.
        findViewById(R.id.buttonLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The emptiness check uses the trimmed text, the same values that are sent to
                // sign-in.
                if(Correo.getText().toString().trim().equals("")){
                    Correo.setError("Requerido");
                }else if(Contrasena.getText().toString().trim().equals("")){
                    Contrasena.setError("Requerido");
                }else{

            // Blocking spinner shown while the network sign-in runs; both branches of the listener
            // dismiss it.
            final AlertDialog dialog = new SpotsDialog(Iniciar_Correo.this,R.style.Customm);
            dialog.show();

            FirebaseAuth.getInstance().signInWithEmailAndPassword(Correo.getText().toString().trim(), Contrasena.getText().toString().trim())
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {


                            // Success means the credentials were accepted, and FirebaseAuth now
                            // holds the current user for later screens.
                            if (task.isSuccessful()) {
                                dialog.dismiss();
                                mAuth.getCurrentUser();

                                // finish() only marks this activity for closing, so the following
                                // startActivity still runs. Pressing back from Menu does not
                                // return here.
                                finish();
                                Intent intent = new Intent(Iniciar_Correo.this, Menu.class);
                                startActivity(intent);

                            } else {
                                dialog.dismiss();
                                // Uses the application context so the toast does not depend on
                                // this activity's window.
                                Toast.makeText(Iniciar_Correo.this.getApplicationContext() , "Revise el correo o la contrase\u00f1a", Toast.LENGTH_SHORT).show();

                            }
                        }
                    });

                }

            }
        });

        // Opens the recovery screen on top of this one; this activity stays on the back stack.
        findViewById(R.id.button_recuperar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Iniciar_Correo.this, Olvido_Password.class);
                startActivity(intent);

            }
        });

    }
}
