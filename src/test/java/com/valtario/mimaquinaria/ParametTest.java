/*
 * Covers the parameters screen reached from Menu, where the user keeps three lookup lists of codes
 * and names: machines, activities and units of measure. Each list opens in a dialog with two
 * fields and a row list, and saves to its node under the user id, or under the company name once
 * one is stored. Tests seed quotas, profiles and companies through Prueba.escribir, and check the
 * stored entries, field errors, the purchase dialog and the screen's labels for free and paid
 * users.
 */
package com.valtario.mimaquinaria;

import static com.valtario.mimaquinaria.Prueba.dialogo;
import static com.valtario.mimaquinaria.Prueba.escribir;
import static com.valtario.mimaquinaria.Prueba.esperar;
import static com.valtario.mimaquinaria.Prueba.leer;
import static com.valtario.mimaquinaria.Prueba.texto;
import static com.valtario.mimaquinaria.Prueba.tocar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ParametTest {

    private FirebaseUser user;
    private Menu menu;
    private View pantalla;

    @Before
    public void entrar() {
        user = Prueba.usuario("listas@correo.com");
    }

    private void abrirParametros() {
        menu = Prueba.menu();
        Prueba.navegar(menu, R.id.nav_parametros);
        // Taking the root view of one of the screen's buttons gives a view from which every label
        // on the screen can be found.
        pantalla = menu.findViewById(R.id.NuevaMaquinaria).getRootView();
    }

    private View abrirLista(int boton) {
        tocar(pantalla.findViewById(boton));
        // The dialog's root view holds the fields, the button and the row list for the list just
        // opened.
        return dialogo().findViewById(R.id.edTParametro_1).getRootView();
    }

    private void agregar(View lista, String codigo, String nombre) {
        ((EditText) lista.findViewById(R.id.edTParametro_1)).setText(codigo);
        ((EditText) lista.findViewById(R.id.edTParametro_2)).setText(nombre);
        tocar(lista.findViewById(R.id.ButonRegParametro));
    }

    private RecyclerView filas(View lista) {
        return Prueba.lista(lista.findViewById(R.id.recyclerParametro));
    }

    @Test
    public void agregarMaquinariasActividadesYUnidades() {
        abrirParametros();
        int[] botones = {R.id.NuevaMaquinaria, R.id.NuevaActividad, R.id.NuevaUNMedida};
        String[] titulos = {"Agregar Equipo", "Agregar Actividad", "Unidades de medida"};
        String[] nodos = {"BD_MAQUINARIAS", "BD_ACTIVIDADES", "BD_UNMEDIDA"};
        // The three arrays are parallel: the button, the dialog title and the database node for
        // each list.
        for (int i = 0; i < botones.length; i++) {
            View lista = abrirLista(botones[i]);
            assertEquals(titulos[i], texto(lista, R.id.TextVTituloDialog));
            EditText codigo = lista.findViewById(R.id.edTParametro_1);
            EditText nombre = lista.findViewById(R.id.edTParametro_2);

            // The code is checked before the name, and neither failed check writes anything.
            tocar(lista.findViewById(R.id.ButonRegParametro));
            assertEquals("Requerido", codigo.getError());
            codigo.setText("C" + i);
            tocar(lista.findViewById(R.id.ButonRegParametro));
            assertEquals("Requerido", nombre.getError());
            assertNull(leer(nodos[i]));

            agregar(lista, "C" + i, "Nombre " + i);
            assertEquals("Registrado Correctamente", ShadowToast.getTextOfLatestToast().trim());
            Map<String, Object> guardado = (Map<String, Object>) leer(nodos[i] + "/" + user.getUid() + "/C" + i);
            assertEquals("C" + i, guardado.get("b_1_1"));
            assertEquals("Nombre " + i, guardado.get("b_2_2"));
            assertEquals(user.getEmail(), guardado.get("u_user"));
            // Without a company, m_empresa is stored as an empty string and the entry goes under
            // the user id.
            assertEquals("", guardado.get("m_empresa"));
            // Saving clears the code field, ready for the next entry.
            assertEquals("", codigo.getText().toString());
            RecyclerView filas = filas(lista);
            assertEquals(1, filas.getAdapter().getItemCount());
            assertEquals("Cód. C" + i, texto(filas.getChildAt(0), R.id.editextRecyclerTitle));
            assertEquals("Nombre: Nombre " + i, texto(filas.getChildAt(0), R.id.editextRecyclerContenido));
            // Every list's dialog closes with the same cancelarEquipo button.
            tocar(lista.findViewById(R.id.cancelarEquipo));
            assertFalse(dialogo().isShowing());
        }
    }

    /** Fills the user's machines list up to the free list quota. */
    private int llenarMaquinas() {
        // The list quota is kept as text under DefectoListas; the entries M0 up to the quota minus
        // one are written straight to the database.
        int cuota = Integer.parseInt((String) leer("BD_CUOTA_DIA/Cuota/DefectoListas"));
        for (int i = 0; i < cuota; i++) {
            Map<String, Object> maquina = new HashMap<>();
            maquina.put("b_1_1", "M" + i);
            maquina.put("b_2_2", "Equipo " + i);
            maquina.put("u_user", user.getEmail());
            escribir("BD_MAQUINARIAS/" + user.getUid() + "/M" + i, maquina);
        }
        return cuota;
    }

    @Test
    public void enLaCuotaDeListasAgregarAbreLaCompra() {
        int cuota = llenarMaquinas();
        abrirParametros();
        View lista = abrirLista(R.id.NuevaMaquinaria);
        assertEquals(cuota, filas(lista).getAdapter().getItemCount());
        agregar(lista, "M9", "Otra");

        View compra = dialogo().findViewById(R.id.CompraTitle).getRootView();
        assertEquals("AUMENTAR", texto(compra, R.id.CompraTitle));
        // At the quota, adding opens the purchase dialog and M9 is not stored.
        assertNull(leer("BD_MAQUINARIAS/" + user.getUid() + "/M9"));
    }

    @Test
    public void cadaListaCuentaSusPropiasEntradas() {
        llenarMaquinas();
        abrirParametros();
        tocar(abrirLista(R.id.NuevaMaquinaria).findViewById(R.id.cancelarEquipo));
        View actividades = abrirLista(R.id.NuevaActividad);
        // A change to the closed list, as from another device, does not count here.
        escribir("BD_MAQUINARIAS/" + user.getUid() + "/M0/b_2_2", "Cambiada");
        agregar(actividades, "A1", "Carguío");
        // The activity saves although the machines list is full, so each list's quota counts only
        // its own entries.
        assertEquals("Carguío", ((Map<String, Object>) leer("BD_ACTIVIDADES/" + user.getUid() + "/A1")).get("b_2_2"));
    }

    @Test
    public void unCodigoNoValidoOYaUsadoNoSeGuarda() {
        abrirParametros();
        View lista = abrirLista(R.id.NuevaMaquinaria);
        EditText codigo = lista.findViewById(R.id.edTParametro_1);
        agregar(lista, "M.1", "Punto");
        // These are the characters the Firebase Realtime Database does not allow in a key, and the
        // code becomes part of the key.
        assertEquals("No use . # $ [ ] /", codigo.getError());
        agregar(lista, "M/1", "Barra");
        assertEquals("No use . # $ [ ] /", codigo.getError());
        assertNull(leer("BD_MAQUINARIAS"));

        agregar(lista, "M1", "Excavadora");
        agregar(lista, "M1", "Otra");
        assertEquals("Código ya registrado", codigo.getError());
        // The second save with the same code is refused, and the first name is kept.
        assertEquals("Excavadora", leer("BD_MAQUINARIAS/" + user.getUid() + "/M1/b_2_2"));
    }

    @Test
    public void sinCuotaLeidaRegistrarEsperaSinFallar() {
        // A quota stored as a number can't be read as text, so the label is left empty.
        escribir("BD_CUOTA_DIA/Cuota/" + user.getUid(), 5L);
        abrirParametros();
        // The quota label stays empty because no quota could be read as text.
        assertEquals("", texto(pantalla, R.id.TitleInfoCuota));
        agregar(abrirLista(R.id.NuevaUNMedida), "U1", "ton");
        // Without a quota the save is refused with a wait message, and nothing is written.
        assertEquals("Espere un momento", ShadowToast.getTextOfLatestToast().trim());
        assertNull(leer("BD_UNMEDIDA"));
    }

    @Test
    public void tocarUnaFilaLaCargaYEliminarlaLaBorra() {
        abrirParametros();
        View lista = abrirLista(R.id.NuevaActividad);
        agregar(lista, "A1", "Carguío");
        EditText codigo = lista.findViewById(R.id.edTParametro_1);

        tocar(filas(lista).getChildAt(0));
        assertEquals("A1", codigo.getText().toString());
        assertEquals("Carguío", ((EditText) lista.findViewById(R.id.edTParametro_2)).getText().toString());
        // A loaded row locks the code and the register button, so an existing entry cannot be
        // saved again as new.
        assertFalse(codigo.isEnabled());
        assertFalse(lista.findViewById(R.id.ButonRegParametro).isEnabled());

        tocar(filas(lista).getChildAt(0).findViewById(R.id.ImageRecyclerEliminar));
        tocar(dialogo().findViewById(R.id.ButonCerrar));
        assertNull(leer("BD_ACTIVIDADES/" + user.getUid() + "/A1"));
        assertEquals(0, filas(lista).getAdapter().getItemCount());
        // Deleting the loaded entry unlocks the form and clears it.
        assertTrue(codigo.isEnabled());
        assertEquals("", codigo.getText().toString());
    }

    @Test
    public void etiquetasDeUnUsuarioGratis() {
        abrirParametros();
        TextView perfil = pantalla.findViewById(R.id.ConsultaPerfiles);
        assertEquals("Free", perfil.getText().toString());
        // A free profile is labelled Free in the gray #616161.
        assertEquals(Color.parseColor("#616161"), perfil.getCurrentTextColor());
        assertEquals("Gratis:", texto(pantalla, R.id.TitleNomCuota));
        // With no quota of their own, a free user sees the DefectoListas value.
        assertEquals(leer("BD_CUOTA_DIA/Cuota/DefectoListas"), texto(pantalla, R.id.TitleInfoCuota));
        assertFalse(pantalla.findViewById(R.id.chekFecha).isEnabled());
        assertEquals("Solo versión de pago", texto(pantalla, R.id.titleInformOtros));
    }

    @Test
    public void conEmpresaLasListasSeGuardanBajoLaEmpresa() {
        // A stored company name makes every list save under that name instead of the user id.
        escribir("BD_EMPRESAS/Empresas/" + user.getUid(), "Valtario");
        abrirParametros();
        assertEquals("Valtario", texto(pantalla, R.id.ConsultaEmpresa));
        agregar(abrirLista(R.id.NuevaUNMedida), "U1", "ton");
        Map<String, Object> guardado = (Map<String, Object>) leer("BD_UNMEDIDA/Valtario/U1");
        assertEquals("Valtario", guardado.get("m_empresa"));
        assertNull(leer("BD_UNMEDIDA/" + user.getUid()));
    }

    @Test
    public void laCasillaDeFechaDeUnPerfilDePagoGuardaSiONo() {
        escribir("BD_PERFILES/Perfiles/" + user.getUid(), "Pro");
        abrirParametros();
        assertEquals("Pro", texto(pantalla, R.id.ConsultaPerfiles));
        CheckBox fecha = pantalla.findViewById(R.id.chekFecha);
        assertTrue(fecha.isEnabled());
        String ruta = "BD_CUOTA_DIA/Cuota/" + user.getUid() + "_ediTfecha";

        // Each tap writes the box's new state as Si or No under the user's _ediTfecha key.
        tocar(fecha);
        assertEquals("Si", leer(ruta));
        tocar(fecha);
        assertEquals("No", leer(ruta));
        escribir(ruta, "Si");
        // The box also follows the stored value, so an outside write of Si checks it.
        assertTrue(fecha.isChecked());

        Prueba.navegar(menu, R.id.nav_home);
        // The same key enables the home screen's date field, which links this screen to the check
        // in HomeTest.
        assertTrue(menu.findViewById(R.id.edTxFechaSimple).isEnabled());
    }
}
