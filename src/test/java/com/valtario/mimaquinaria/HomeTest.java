/*
 * Covers the home screen's daily log form inside Menu. Its records go to BD_HOME, and it reads
 * lookup lists from BD_MAQUINARIAS, BD_ACTIVIDADES and BD_UNMEDIDA, profiles from BD_PERFILES, and
 * quotas and date permission from BD_CUOTA_DIA. Each test signs in a fresh user in entrar, seeds
 * the database through Prueba.escribir, opens the menu, and drives the form through its view ids.
 * It then checks the stored records, the visible list and the dialogs. Writes made after the menu
 * is open stand for changes from another device, and the screen must react to them live.
 */
package com.valtario.mimaquinaria;

import static com.valtario.mimaquinaria.Prueba.dialogo;
import static com.valtario.mimaquinaria.Prueba.esperar;
import static com.valtario.mimaquinaria.Prueba.escribir;
import static com.valtario.mimaquinaria.Prueba.leer;
import static com.valtario.mimaquinaria.Prueba.texto;
import static com.valtario.mimaquinaria.Prueba.tocar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Computed once when the class loads, in the default time zone; it is the dd/MM/yyyy form the
     * screen uses for today's date.
     */
    private static final String HOY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    /**
     * The nine fields that registering requires; C2, D2, D3, F2 and G1 are left out, and the test
     * fills all the others before blanking one.
     */
    private static final int[] OBLIGATORIOS = {R.id.edTxFechaSimple, R.id.edTxB1, R.id.edTxB2, R.id.edTxC1,
            R.id.edTxD1, R.id.edTxE1, R.id.edTxE2, R.id.edTxE3, R.id.edTxF1};

    private FirebaseUser user;
    private Menu menu;

    @Before
    public void entrar() {
        user = Prueba.usuario("operador@correo.com");
    }

    /**
     * Looks the id up in the whole menu window, so it only finds home fields while Fragment_home
     * is the fragment shown.
     */
    private EditText campo(int id) {
        return menu.findViewById(id);
    }

    private void llenarFormulario(String maquina, String produccion) {
        campo(R.id.edTxFechaSimple).setText(HOY);
        campo(R.id.edTxB1).setText(maquina);
        campo(R.id.edTxB2).setText("Excavadora");
        campo(R.id.edTxC1).setText("A1");
        campo(R.id.edTxC2).setText("Zanja");
        campo(R.id.edTxD1).setText("100");
        campo(R.id.edTxD2).setText("108");
        campo(R.id.edTxD3).setText("40");
        campo(R.id.edTxE1).setText("8");
        campo(R.id.edTxE2).setText(produccion);
        campo(R.id.edTxE3).setText("m3");
        campo(R.id.edTxF1).setText("Mina");
        campo(R.id.edTxF2).setText("Tajo 2");
        campo(R.id.edTxG1).setText("sin novedad");
        // Waiting lets the text watchers on the code fields finish their lookups before the caller
        // clicks.
        esperar();
    }

    private RecyclerView lista() {
        return Prueba.lista(menu.findViewById(R.id.recyclerAlimentacion));
    }

    /**
     * Returns an empty map when BD_HOME does not exist, so callers can count or search it without
     * a null check.
     */
    private Map<String, Object> registros() {
        Map<String, Object> todos = (Map<String, Object>) leer("BD_HOME");
        return todos == null ? new HashMap<>() : todos;
    }

    private String registrar() {
        menu = Prueba.menu();
        llenarFormulario("M1", "250");
        tocar(menu.findViewById(R.id.buttonAlimentRegistrar));
        // The database starts empty in each test, so the only key under BD_HOME is the record just
        // saved.
        return registros().keySet().iterator().next();
    }

    @Test
    public void registrarGuardaElRegistroYLoMuestraEnLaListaDeHoy() {
        menu = Prueba.menu();
        assertEquals(HOY, campo(R.id.edTxFechaSimple).getText().toString());
        // textRegDia shows how many records the user has made today; it starts at zero.
        assertEquals("0", texto(menu.getWindow().getDecorView(), R.id.textRegDia));
        llenarFormulario("M1", "250");
        tocar(menu.findViewById(R.id.buttonAlimentRegistrar));

        // trim is needed because the toast text carries extra whitespace around the message.
        assertEquals("Registrado Correctamente", ShadowToast.getTextOfLatestToast().trim());
        Map<String, Object> todos = registros();
        assertEquals(1, todos.size());
        String id = todos.keySet().iterator().next();
        Map<String, Object> registro = (Map<String, Object>) todos.get(id);
        // The record stores its own database key in id_unico.
        assertEquals(id, registro.get("id_unico"));
        assertEquals("M1", registro.get("b_1"));
        assertEquals("Excavadora", registro.get("b_2"));
        assertEquals("sin novedad", registro.get("g_1"));
        assertEquals(HOY, registro.get("k_fechaSimple"));
        assertEquals("operador@correo.com", registro.get("u_user"));
        assertEquals(user.getUid(), registro.get("u_autor"));
        assertEquals("operador@correo.com_" + HOY, registro.get("q_user_dia"));
        assertEquals("operador@correo.com_" + HOY.substring(3).replace('/', '_'), registro.get("q_user_mes_anio"));

        assertEquals("", campo(R.id.edTxB1).getText().toString());
        assertEquals("1", texto(menu.getWindow().getDecorView(), R.id.textRegDia));
        RecyclerView lista = lista();
        assertEquals(1, lista.getAdapter().getItemCount());
        View fila = lista.getChildAt(0);
        // The title joins b_1 and b_2, then c_1 and c_2; the content line below joins f_1 and f_2,
        // then e_2 and e_3.
        assertEquals("M1: Excavadora - A1: Zanja", texto(fila, R.id.editextRecyclerTitle));
        assertEquals("Ubic: Mina - Tajo 2 , Producción: 250 m3", texto(fila, R.id.editextRecyclerContenido));
        assertEquals(HOY, texto(fila, R.id.editextRecyclerFecha));
    }

    @Test
    public void registrarPideCadaCampoObligatorio() {
        menu = Prueba.menu();
        for (int id : OBLIGATORIOS) {
            // The whole form is refilled each round, so only one field is empty at a time.
            llenarFormulario("M1", "250");
            campo(id).setText("");
            tocar(menu.findViewById(R.id.buttonAlimentRegistrar));
            assertEquals("Requerido", campo(id).getError());
            // Clearing the error keeps a stale message from making the next round's assertion pass
            // on its own.
            campo(id).setError(null);
        }
        assertTrue(registros().isEmpty());
    }

    @Test
    public void enLaCuotaDelDiaRegistrarAbreLaCompra() {
        // The default daily quota is kept as text, so it is parsed; the test reads it instead of
        // fixing a number.
        int cuota = Integer.parseInt((String) leer("BD_CUOTA_DIA/Cuota/Defecto"));
        for (int i = 0; i < cuota; i++) {
            Map<String, Object> registro = new HashMap<>();
            // Only q_user_dia is set, matching the key for this user and today, which is enough
            // for the records to count toward the quota.
            registro.put("q_user_dia", "operador@correo.com_" + HOY);
            escribir("BD_HOME/r" + i, registro);
        }
        menu = Prueba.menu();
        assertEquals(String.valueOf(cuota), texto(menu.getWindow().getDecorView(), R.id.textRegDia));
        llenarFormulario("M1", "250");
        tocar(menu.findViewById(R.id.buttonAlimentRegistrar));

        // getRootView gives the purchase dialog's window, so its views can be searched.
        View compra = dialogo().findViewById(R.id.CompraTitle).getRootView();
        assertEquals("AUMENTAR", texto(compra, R.id.CompraTitle));
        tocar(compra.findViewById(R.id.cancelarCompra));
        assertFalse(dialogo().isShowing());
        // After cancelling, the count is still the quota, so no record was written.
        assertEquals(cuota, registros().size());
    }

    @Test
    public void tocarUnaFilaLlenaElFormularioYLimpiarLoVacia() {
        registrar();
        // Tapping a row loads the record into the form and locks the fields, and the edit button
        // becomes visible.
        tocar(lista().getChildAt(0));
        assertEquals("M1", campo(R.id.edTxB1).getText().toString());
        assertEquals("sin novedad", campo(R.id.edTxG1).getText().toString());
        assertFalse(campo(R.id.edTxB1).isEnabled());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.floatinAlimenEditar).getVisibility());

        tocar(menu.findViewById(R.id.button_limpiar_alimentacion));
        assertEquals("", campo(R.id.edTxB1).getText().toString());
        assertEquals("", campo(R.id.edTxG1).getText().toString());
        assertTrue(campo(R.id.edTxB1).isEnabled());
        // Clearing empties every field and unlocks them, but puts today's date back.
        assertEquals(HOY, campo(R.id.edTxFechaSimple).getText().toString());
    }

    @Test
    public void eliminarPideConfirmacion() {
        String id = registrar();
        tocar(lista().getChildAt(0).findViewById(R.id.ImageRecyclerEliminar));
        // Cancelling the confirmation keeps the record.
        tocar(dialogo().findViewById(R.id.ButonCancelar));
        assertTrue(registros().containsKey(id));

        tocar(lista().getChildAt(0).findViewById(R.id.ImageRecyclerEliminar));
        // ButonCerrar confirms the deletion; the list and the day counter then drop to zero.
        tocar(dialogo().findViewById(R.id.ButonCerrar));
        assertNull(leer("BD_HOME/" + id));
        assertEquals(0, lista().getAdapter().getItemCount());
        assertEquals("0", texto(menu.getWindow().getDecorView(), R.id.textRegDia));
    }

    @Test
    public void editarSinPerfilDePagoAbreLaCompra() {
        registrar();
        tocar(lista().getChildAt(0));
        tocar(menu.findViewById(R.id.floatinAlimenEditar));
        // Without a paid profile, editing opens the purchase dialog titled EDITAR, and the form
        // stays locked.
        assertEquals("EDITAR", texto(dialogo().findViewById(R.id.CompraTitle).getRootView(), R.id.CompraTitle));
        assertFalse(campo(R.id.edTxB1).isEnabled());
    }

    @Test
    public void editarConPerfilProActualizaElRegistro() {
        // The profile is written before the menu opens, so the screen reads Pro from the start.
        escribir("BD_PERFILES/Perfiles/" + user.getUid(), "Pro");
        String id = registrar();
        tocar(lista().getChildAt(0));
        tocar(menu.findViewById(R.id.floatinAlimenEditar));
        assertTrue(campo(R.id.edTxG1).isEnabled());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.buttonAlimentEditar).getVisibility());

        campo(R.id.edTxF2).setText("");
        // Unlike registering, saving an edit requires F2.
        tocar(menu.findViewById(R.id.buttonAlimentEditar));
        assertEquals("Requerido", campo(R.id.edTxF2).getError());

        campo(R.id.edTxF2).setText("Tajo 3");
        campo(R.id.edTxG1).setText("cambio de turno");
        tocar(menu.findViewById(R.id.buttonAlimentEditar));
        Map<String, Object> registro = (Map<String, Object>) leer("BD_HOME/" + id);
        assertEquals("Tajo 3", registro.get("f_2"));
        assertEquals("cambio de turno", registro.get("g_1"));
        // Checks that the edit updates the existing g_1 key and does not add a second key named
        // G_1.
        assertFalse(registro.containsKey("G_1"));
        assertEquals("Ubic: Mina - Tajo 3 , Producción: 250 m3",
                texto(lista().getChildAt(0), R.id.editextRecyclerContenido));
    }

    @Test
    public void losCodigosBuscanSuNombreYLosSpinnersListanLasListas() {
        // The lists are keyed by user id, then by code, holding b_1_1 for the code and b_2_2 for
        // the name.
        String lista = "/" + user.getUid() + "/";
        escribir("BD_MAQUINARIAS" + lista + "M7", entrada("M7", "Volquete"));
        escribir("BD_ACTIVIDADES" + lista + "A3", entrada("A3", "Carguío"));
        escribir("BD_UNMEDIDA" + lista + "U1", entrada("U1", "ton"));
        menu = Prueba.menu();

        // Typing a known code fills the matching name field once the lookup has run.
        campo(R.id.edTxB1).setText("M7");
        esperar();
        assertEquals("Volquete", campo(R.id.edTxB2).getText().toString());
        campo(R.id.edTxC1).setText("A3");
        esperar();
        assertEquals("Carguío", campo(R.id.edTxC2).getText().toString());

        // Clearing first keeps the typed values from being confused with what the spinners fill
        // in.
        limpiar();
        Spinner maquinas = menu.findViewById(R.id.SpinnerMAQ);
        // With one stored machine the entry sits at position 1, shown as code and name, so
        // position 0 holds something else.
        assertEquals("M7 Volquete", maquinas.getItemAtPosition(1));
        elegir(maquinas, 1);
        assertEquals("M7", campo(R.id.edTxB1).getText().toString());
        assertEquals("Volquete", campo(R.id.edTxB2).getText().toString());
        elegir(menu.findViewById(R.id.SpinnerACT), 1);
        assertEquals("Carguío", campo(R.id.edTxC2).getText().toString());
        elegir(menu.findViewById(R.id.SpinnerUM), 1);
        assertEquals("ton", campo(R.id.edTxE3).getText().toString());
    }

    @Test
    public void elNombreSigueSoloAlCodigoEscrito() {
        String lista = "BD_MAQUINARIAS/" + user.getUid() + "/";
        escribir(lista + "M7", entrada("M7", "Volquete"));
        escribir(lista + "M8", entrada("M8", "Sin nombre"));
        // Writing null removes the name, so M8 exists without a b_2_2 value.
        escribir(lista + "M8/b_2_2", null);
        menu = Prueba.menu();
        campo(R.id.edTxB1).setText("M8");
        esperar();
        assertEquals("", campo(R.id.edTxB2).getText().toString());
        campo(R.id.edTxB1).setText("M7");
        esperar();
        assertEquals("Volquete", campo(R.id.edTxB2).getText().toString());

        // M9 is not stored, so the name field stays empty.
        campo(R.id.edTxB1).setText("M9");
        esperar();
        // The machine typed before changes, as from another device.
        escribir(lista + "M7/b_2_2", "Grúa");
        // The lookup follows only the code now typed, so a change to M7 does not fill the field.
        assertEquals("", campo(R.id.edTxB2).getText().toString());
    }

    @Test
    public void losCodigosEscritosNoFallanTrasSalirDeInicio() {
        menu = Prueba.menu();
        // Both codes are typed before their entries exist, so the lookups are still waiting when
        // the screen is left.
        campo(R.id.edTxB1).setText("M01");
        campo(R.id.edTxC1).setText("A01");
        esperar();
        Prueba.navegar(menu, R.id.nav_parametros);
        // The entries arrive after home has been replaced; the test passes as long as these writes
        // do not crash the app.
        escribir("BD_MAQUINARIAS/" + user.getUid() + "/M01", entrada("M01", "Excavadora"));
        escribir("BD_ACTIVIDADES/" + user.getUid() + "/A01", entrada("A01", "Zanja"));
        assertNull(menu.findViewById(R.id.edTxB1));
    }

    @Test
    public void unPerfilProSinEmpresaAbreInicio() {
        escribir("BD_PERFILES/Perfiles/" + user.getUid(), "Pro");
        escribir("BD_UNMEDIDA/" + user.getUid() + "/U1", entrada("U1", "ton"));
        menu = Prueba.menu();
        assertEquals("Pro", texto(menu.getWindow().getDecorView(), R.id.SubTitleAlimentPerfil));
        // Only one item is listed although U1 is stored under this user, so with this profile and
        // no company the user's own unit entries are not offered.
        assertEquals(1, ((Spinner) menu.findViewById(R.id.SpinnerUM)).getCount());
    }

    private void limpiar() {
        tocar(menu.findViewById(R.id.button_limpiar_alimentacion));
    }

    private void elegir(Spinner spinner, int posicion) {
        spinner.setSelection(posicion);
        // The listener is called directly, so the test does not depend on whether setSelection
        // notifies it.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, posicion, posicion);
        esperar();
    }

    /**
     * Builds one lookup entry in the shape the parameter screen stores.
     */
    private Map<String, Object> entrada(String codigo, String nombre) {
        Map<String, Object> entrada = new HashMap<>();
        entrada.put("b_1_1", codigo);
        entrada.put("b_2_2", nombre);
        entrada.put("u_user", user.getEmail());
        return entrada;
    }

    @Test
    public void laFechaSeFormateaYSoloSeEditaConPermiso() {
        menu = Prueba.menu();
        EditText fecha = campo(R.id.edTxFechaSimple);
        assertFalse(fecha.isEnabled());
        // The permission is read live: writing Si enables the date field without reopening the
        // screen.
        escribir("BD_CUOTA_DIA/Cuota/" + user.getUid() + "_ediTfecha", "Si");
        assertTrue(fecha.isEnabled());

        fecha.setText("");
        for (char digito : "01032026".toCharArray()) {
            // Digits are appended one at a time so the formatter inserts the slashes: 01032026
            // becomes 01/03/2026.
            fecha.append(String.valueOf(digito));
        }
        assertEquals("01/03/2026", fecha.getText().toString());

        escribir("BD_CUOTA_DIA/Cuota/" + user.getUid() + "_ediTfecha", "No");
        assertFalse(fecha.isEnabled());
    }
}
