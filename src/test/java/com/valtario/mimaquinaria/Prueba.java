/*
 * Helpers for the Robolectric tests: they create a signed-in account, read and write database
 * paths, open Menu and switch its tabs, click views, and find dialogs and texts. Each helper that
 * starts work ends with esperar, so queued callbacks have run before the caller asserts.
 */
package com.valtario.mimaquinaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Test helpers: a signed-in user, the database as the server holds it, and the UI's steps. */
final class Prueba {

    /**
     * The one password given to every account that usuario creates.
     */
    static final String CLAVE = "secreto1";

    private Prueba() {
    }

    static void esperar() {
        // Runs everything queued on the paused main looper, which is where listener callbacks and
        // posted UI work wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates the account in the auth stand-in, which signs it in. */
    static FirebaseUser usuario(String correo) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(correo, CLAVE);
        esperar();
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    static Object leer(String path) {
        // A one-slot array, because the anonymous listener can only write through a captured final
        // local.
        Object[] valor = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                valor[0] = snapshot.getValue();
            }

            // A cancelled read leaves the slot empty, so leer returns null, as it does for an
            // empty path.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener only fires once the looper runs; without this step the method would return
        // null.
        esperar();
        return valor[0];
    }

    static void escribir(String path, Object valor) {
        FirebaseDatabase.getInstance().getReference(path).setValue(valor);
        esperar();
    }

    static Menu menu() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        esperar();
        return menu;
    }

    /** Switches the menu's bottom navigation to the given screen. */
    static void navegar(Menu menu, int item) {
        ((BottomNavigationView) menu.findViewById(R.id.bottomNavMenu)).setSelectedItemId(item);
        esperar();
    }

    static void tocar(View view) {
        view.performClick();
        esperar();
    }

    static AlertDialog dialogo() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String texto(View raiz, int id) {
        return ((TextView) raiz.findViewById(id)).getText().toString();
    }

    /** Lays out the list so that its rows exist as views. */
    static RecyclerView lista(RecyclerView lista) {
        // Measures the list and lays it out at exactly 720 by 2000 pixels, so only the rows that
        // fit in that height get views.
        lista.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 720, 2000);
        return lista;
    }
}
