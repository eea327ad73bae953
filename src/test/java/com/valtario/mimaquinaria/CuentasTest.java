/*
 * Drives the account screens end to end: creating a user, signing in, recovering a password and
 * switching the menu's four fragments. Each test clicks through the real screens, and siguiente
 * follows each started intent by building the next activity from it, so the navigation between
 * screens is checked as well as what each screen does. Stored data is checked through Prueba.leer,
 * and feedback is checked through field errors, the latest toast and the latest dialog.
 */
package com.valtario.mimaquinaria;

import static com.valtario.mimaquinaria.Prueba.esperar;
import static com.valtario.mimaquinaria.Prueba.leer;
import static com.valtario.mimaquinaria.Prueba.tocar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CuentasTest {

    /** Follows the intent that the screen started, as the system would. */
    private static <T extends Activity> T siguiente(Activity desde, Class<T> clase) {
        // getNextStartedActivity removes the intent it returns; if no activity was started it
        // returns null and the next line throws.
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(clase.getName(), intent.getComponent().getClassName());
        // The activity is built from the intent that was actually sent, so any extras it carries
        // reach the new screen.
        T activity = Robolectric.buildActivity(clase, intent).setup().get();
        esperar();
        return activity;
    }

    private static Crear_Usuario formulario() {
        MainActivity inicio = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The form is reached through the launcher's button, so each test that uses it also covers
        // that navigation.
        tocar(inicio.findViewById(R.id.button_crearusuario));
        return siguiente(inicio, Crear_Usuario.class);
    }

    private static void llenar(Activity activity, int id, String texto) {
        ((EditText) activity.findViewById(id)).setText(texto);
    }

    @Test
    public void crearCuentaGuardaElUsuarioYAbreElMenu() {
        // A time zone in which it is now three in the afternoon.
        TimeZone zona = TimeZone.getDefault();
        // Milliseconds divided by 3600000 gives whole hours since the epoch, and % 24 gives the
        // current UTC hour; for example at 09:40 UTC this is 9.
        long horaUtc = System.currentTimeMillis() / 3600000 % 24;
        // The offset is (15 - hour + 24) % 24 hours: at hour 9 that is 6, so 09:40 becomes 15:40;
        // at hour 20 it is 19, and 20 + 19 = 39, which wraps to 15.
        TimeZone.setDefault(new SimpleTimeZone((int) ((15 - horaUtc + 24) % 24) * 3600000, "Tarde"));
        Crear_Usuario crear;
        try {
            crear = formulario();
        } finally {
            // The zone is restored in finally and only covers opening the form, so the stored time
            // must be taken while the form is being created, and other tests keep the real zone.
            TimeZone.setDefault(zona);
        }
        llenar(crear, R.id.editTextCreaNombreyApellido, "Ana Pérez");
        llenar(crear, R.id.editTextCreaCorreo, "ana@correo.com");
        llenar(crear, R.id.editTextCreaContrasena, "secreto1");
        tocar(crear.findViewById(R.id.buttonCrear));

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        Map<String, Object> guardado = (Map<String, Object>) leer("Usuarios/" + user.getUid());
        assertEquals("Ana Pérez", guardado.get("nombre"));
        assertEquals("ana@correo.com", guardado.get("correo"));
        assertEquals(user.getUid(), guardado.get("uid"));
        // Allowing 15 or 16 covers the hour changing between computing horaUtc and the form
        // reading the clock; the pattern also shows a 24-hour time at the end of the string.
        assertTrue(((String) guardado.get("fecha_segundos")).matches(".* 1[56]:..:.."));
        assertTrue(guardado.containsKey("fechaCel"));
        // A successful creation clears the e-mail field.
        assertEquals("", ((EditText) crear.findViewById(R.id.editTextCreaCorreo)).getText().toString());
        siguiente(crear, Menu.class);
        assertTrue(crear.isFinishing());
    }

    @Test
    public void crearCuentaRechazaCamposVaciosYContrasenaCorta() {
        Crear_Usuario crear = formulario();
        EditText nombre = crear.findViewById(R.id.editTextCreaNombreyApellido);
        EditText correo = crear.findViewById(R.id.editTextCreaCorreo);
        EditText clave = crear.findViewById(R.id.editTextCreaContrasena);

        // Each click reports only the first failing check, in the order name, e-mail, password,
        // then length.
        tocar(crear.findViewById(R.id.buttonCrear));
        assertEquals("Nombre requerido", nombre.getError());
        nombre.setText("Ana");
        tocar(crear.findViewById(R.id.buttonCrear));
        assertEquals("Correo requerido", correo.getError());
        correo.setText("ana@correo.com");
        tocar(crear.findViewById(R.id.buttonCrear));
        assertEquals("Contraseña requerida", clave.getError());
        // Five characters are rejected, so a password needs at least six.
        clave.setText("12345");
        tocar(crear.findViewById(R.id.buttonCrear));
        assertEquals("6 digitos a más", clave.getError());

        // No account is signed in and no Usuarios node exists, so failed validation never reaches
        // the auth service or the database.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(leer("Usuarios"));
    }

    @Test
    public void crearCuentaConUnCorreoUsadoOMalFormadoAvisaYSeQueda() {
        // Prueba.usuario creates an account with this address beforehand, so the form's creation
        // call fails as a duplicate.
        Prueba.usuario("usado@correo.com");
        Crear_Usuario crear = formulario();
        llenar(crear, R.id.editTextCreaNombreyApellido, "Otro");
        llenar(crear, R.id.editTextCreaCorreo, "usado@correo.com");
        llenar(crear, R.id.editTextCreaContrasena, "secreto2");
        tocar(crear.findViewById(R.id.buttonCrear));

        assertEquals("El usuario ya existe!", ShadowToast.getTextOfLatestToast());
        // An address without an at sign makes creation fail for a different reason, which gets the
        // generic message rather than the duplicate one.
        llenar(crear, R.id.editTextCreaCorreo, "otro.correo.com");
        tocar(crear.findViewById(R.id.buttonCrear));
        assertEquals("No se pudo crear el usuario", ShadowToast.getTextOfLatestToast());
        // Neither failure starts another screen or closes the form.
        assertNull(shadowOf(crear).getNextStartedActivity());
        assertFalse(crear.isFinishing());
    }

    @Test
    public void iniciarSesion() {
        Prueba.usuario("luis@correo.com");
        MainActivity inicio = Robolectric.buildActivity(MainActivity.class).setup().get();
        tocar(inicio.findViewById(R.id.buttonLogin));
        Iniciar_Correo login = siguiente(inicio, Iniciar_Correo.class);
        EditText correo = login.findViewById(R.id.correo);
        EditText clave = login.findViewById(R.id.contrasena);

        tocar(login.findViewById(R.id.buttonLogin));
        assertEquals("Requerido", correo.getError());
        correo.setText("luis@correo.com");
        // A password of only spaces counts as empty.
        clave.setText("   ");
        tocar(login.findViewById(R.id.buttonLogin));
        assertEquals("Requerido", clave.getError());
        // Failed validation never opens the progress dialog, so no dialog has been shown yet.
        assertNull(ShadowDialog.getLatestDialog());

        clave.setText("equivocada");
        tocar(login.findViewById(R.id.buttonLogin));
        assertEquals("Revise el correo o la contraseña", ShadowToast.getTextOfLatestToast());
        // The progress dialog opened for the failed attempt is dismissed again.
        assertFalse(Prueba.dialogo().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Prueba.CLAVE is the password Prueba.usuario gave the account.
        clave.setText(Prueba.CLAVE);
        tocar(login.findViewById(R.id.buttonLogin));
        assertFalse(Prueba.dialogo().isShowing());
        assertTrue(login.isFinishing());
        siguiente(login, Menu.class);
    }

    @Test
    public void recuperarContrasena() {
        Prueba.usuario("eva@correo.com");
        // The sign-in screen is built directly here, because this test covers only its recovery
        // button.
        Iniciar_Correo login = Robolectric.buildActivity(Iniciar_Correo.class).setup().get();
        tocar(login.findViewById(R.id.button_recuperar));
        Olvido_Password olvido = siguiente(login, Olvido_Password.class);
        EditText correo = olvido.findViewById(R.id.editTextCorreoOlvido);

        tocar(olvido.findViewById(R.id.button_Restablecer));
        assertEquals("Requerido", correo.getError());

        // The auth service rejects an address with no account, so the screen shows the failure
        // toast and stays open.
        correo.setText("nadie@correo.com");
        tocar(olvido.findViewById(R.id.button_Restablecer));
        assertEquals("No se pudo enviar el correo", ShadowToast.getTextOfLatestToast());
        assertFalse(olvido.isFinishing());

        correo.setText("eva@correo.com");
        tocar(olvido.findViewById(R.id.button_Restablecer));
        assertEquals("Revise su correo para restablecer la contraseña", ShadowToast.getTextOfLatestToast());
        assertTrue(olvido.isFinishing());
    }

    @Test
    public void elMenuCambiaEntreLasCuatroPantallas() {
        FirebaseUser user = Prueba.usuario("menu@correo.com");
        Menu menu = Prueba.menu();
        BottomNavigationView navegacion = menu.findViewById(R.id.bottomNavMenu);
        assertTrue(actual(menu) instanceof Fragment_home);

        // The two arrays are parallel; nav_exportar and nav_parametros are picked twice to check
        // that returning to a screen builds and shows it again.
        int[] items = {R.id.nav_parametros, R.id.nav_reportes, R.id.nav_exportar, R.id.nav_home, R.id.nav_exportar, R.id.nav_parametros};
        Class<?>[] pantallas = {Fragment_Paramet.class, Fragment_reportes.class, Fragment_reportes_export.class,
                Fragment_home.class, Fragment_reportes_export.class, Fragment_Paramet.class};
        for (int i = 0; i < items.length; i++) {
            navegacion.setSelectedItemId(items[i]);
            esperar();
            assertEquals(pantallas[i], actual(menu).getClass());
            // isResumed shows that the replace transaction ran and the new fragment reached the
            // resumed state.
            assertTrue(actual(menu).isResumed());
        }
        // The screens left behind still listen: a change they cover must not break the app.
        Prueba.escribir("BD_EMPRESAS/Empresas/" + user.getUid(), "Valtario");
        assertTrue(actual(menu).isResumed());
    }

    private static Fragment actual(Menu menu) {
        // The container holds only one fragment at a time, so this returns the one on screen.
        return menu.getSupportFragmentManager().findFragmentById(R.id.contenedorMenu);
    }
}
