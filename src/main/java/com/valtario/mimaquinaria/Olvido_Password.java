/*
 * Reads an e-mail address, rejects a blank one locally, and otherwise asks FirebaseAuth to send a
 * password reset message. The result arrives asynchronously. On success the screen shows a toast
 * and closes; on failure it shows a different toast and stays open so the address can be
 * corrected. CuentasTest shows that an address without an account takes the failure path.
 */
package com.valtario.mimaquinaria;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.valtario.mimaquinaria.databinding.ActivityOlvidoPasswordBinding;

/**
 * Password recovery: asks the auth service to send the reset e-mail.
 */
public class Olvido_Password extends AppCompatActivity {

    private ActivityOlvidoPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOlvidoPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.buttonRestablecer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes an entry of only spaces count as empty.
                String correo = binding.editTextCorreoOlvido.getText().toString().trim();
                if (correo.equals("")) {
                    binding.editTextCorreoOlvido.setError("Requerido");
                    // Returning here means no request is sent while the field shows its error.
                    return;
                }
                // The call returns at once, and the listener runs later on the main thread with
                // the outcome.
                FirebaseAuth.getInstance().sendPasswordResetEmail(correo)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (task.isSuccessful()) {
                                    // The application context is used for the toast because the
                                    // activity finishes right after showing it.
                                    Toast.makeText(getApplicationContext(), "Revise su correo para restablecer la contraseña", Toast.LENGTH_LONG).show();
                                    finish();
                                } else {
                                    // The activity stays open, so the typed address is kept for
                                    // another attempt.
                                    Toast.makeText(getApplicationContext(), "No se pudo enviar el correo", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }
        });
    }
}
