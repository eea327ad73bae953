/*
 * Hosts one fragment at a time in the contenedorMenu container and swaps it whenever a bottom
 * navigation item is picked. Each pick builds a fresh fragment instance, even when the same item
 * is picked again. Home is shown on first creation and is also the fallback for any item id not
 * matched below.
 */
package com.valtario.mimaquinaria;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valtario.mimaquinaria.databinding.ActivityMenuBinding;

/**
 * Main screen after sign-in: the bottom navigation switches between the four fragments.
 */
public class Menu extends AppCompatActivity {

    private ActivityMenuBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.bottomNavMenu.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                // Only three ids are checked, so nav_home and any other id fall to the else branch
                // and show Fragment_home.
                if (id == R.id.nav_parametros) {
                    mostrar(new Fragment_Paramet());
                } else if (id == R.id.nav_reportes) {
                    mostrar(new Fragment_reportes());
                } else if (id == R.id.nav_exportar) {
                    mostrar(new Fragment_reportes_export());
                } else {
                    mostrar(new Fragment_home());
                }
                // Returning true marks the tapped item as selected in the bar.
                return true;
            }
        });

        // After a recreation the fragment manager restores the fragment that was showing, so
        // adding home again would replace it.
        if (savedInstanceState == null) {
            mostrar(new Fragment_home());
        }
    }

    private void mostrar(Fragment fragment) {
        // replace removes whatever fragment is in the container before adding the new one, so at
        // most one screen is attached there.
        getSupportFragmentManager().beginTransaction().replace(R.id.contenedorMenu, fragment).commit();
    }
}
