/*
 * Inflates the launcher layout and wires its two buttons, each of which starts another screen and
 * leaves this one on the back stack.
 */
package com.valtario.mimaquinaria;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valtario.mimaquinaria.databinding.ActivityMainBinding;

/**
 * Launcher screen: sign in with e-mail or create an account.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding gives typed access to the layout's views, so the listeners below
        // need no findViewById lookups.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is not finished, so pressing back on the sign-in screen returns
                // here.
                startActivity(new Intent(MainActivity.this, Iniciar_Correo.class));
            }
        });

        binding.buttonCrearusuario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Crear_Usuario.class));
            }
        });
    }
}
