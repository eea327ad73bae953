/*
 * Tests the reports and export tabs of Menu against data written straight to the database. Each
 * test signs in a fresh account, seeds BD_HOME records with registro and sometimes a profile or
 * company, then opens a tab with abrir and checks the texts shown. The export tests then read the
 * shared data.csv through compartido, or check that the purchase dialog opened and no file was
 * written.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.firebase.auth.FirebaseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReportesTest {

    /**
     * Today and this month in the forms the screens show: on 5 March 2025 these are "05/03/2025"
     * and "03_2025".
     */
    private static final String HOY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    private static final String MES = new SimpleDateFormat("MM_yyyy").format(new Date());

    private FirebaseUser user;
    private Menu menu;
    private View pantalla;

    @Before
    public void entrar() throws Exception {
        // Robolectric gives each test a new Application, so the same address can be created again
        // in every test.
        user = Prueba.usuario("reportes@correo.com");
        // FileProvider keeps its roots in a static cache, which would still hold an earlier
        // test's files folder: each test has a new one, as a fresh install would.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private void abrir(int item) {
        menu = Prueba.menu();
        Prueba.navegar(menu, item);
        // The window's root view, reached through the mesConsulta view, so the ids of whichever
        // screen is showing can be looked up from it.
        pantalla = menu.findViewById(R.id.mesConsulta).getRootView();
    }

    /** A record as Fragment_home stores it, with the keys that reports and exports select by. */
    private static void registro(String id, String correo, String empresa, String dia, String produccion) {
        Map<String, Object> registro = new HashMap<>();
        registro.put("id_unico", id);
        registro.put("k_fechaSimple", dia);
        registro.put("u_user", correo);
        registro.put("b_1", "M1");
        registro.put("e_2", produccion);
        registro.put("g_1", "nota " + id);
        registro.put("q_user_dia", correo + "_" + dia);
        // substring(3) drops the day and the slashes become underscores: "05/03/2025" gives
        // "03_2025", the same form as MES.
        registro.put("q_user_mes_anio", correo + "_" + dia.substring(3).replace('/', '_'));
        registro.put("m_empresa_dia", empresa + "_" + dia);
        registro.put("m_empresa_mes_anio", empresa + "_" + dia.substring(3).replace('/', '_'));
        escribir("BD_HOME/" + id, registro);
    }

    private static String otroDiaDelMes() {
        // Same month and year as HOY, on another day: the 1st, or the 2nd when today is the 1st.
        // So "17/03/2025" gives "01/03/2025", and "01/03/2025" gives "02/03/2025".
        return (HOY.startsWith("01") ? "02" : "01") + HOY.substring(2);
    }

    @Test
    public void reportesCuentanLosRegistrosYSumanLaProduccion() {
        // Two records today and one earlier this month for the user, plus one from another user
        // that no count may include.
        registro("r1", user.getEmail(), "", HOY, "1200");
        registro("r2", user.getEmail(), "", HOY, "34.56");
        registro("r3", user.getEmail(), "", otroDiaDelMes(), "7");
        registro("r4", "otro@correo.com", "", HOY, "99");
        abrir(R.id.nav_reportes);

        assertEquals(MES, texto(pantalla, R.id.mesConsulta));
        // Textvalor1 counts today's records (r1, r2); Textvalor2 counts the month's records (r1 to
        // r3).
        assertEquals("2", texto(pantalla, R.id.Textvalor1));
        assertEquals("3", texto(pantalla, R.id.Textvalor2));
        // Only today's production is summed: 1200 + 34.56 = 1234.56, formatted with one decimal in
        // the default locale. r3's 7 is left out.
        assertEquals(new DecimalFormat("###,###,##0.0").format(1234.56), texto(pantalla, R.id.ValorHoy2));
        // No profile has been written, so the screen shows Free.
        assertEquals("Free", texto(pantalla, R.id.ConsultaPerfiles));
        // The test never writes this node, so it compares against whatever quota the database
        // starts with.
        assertEquals("Gratis: " + leer("BD_CUOTA_DIA/Cuota/Defecto"), texto(pantalla, R.id.TitleInfoCuota));

        // Written while the screen is already open: its listeners must raise the month count to 4
        // and the sum to 1244.56 without reopening.
        registro("r5", user.getEmail(), "", HOY, "10");
        assertEquals("4", texto(pantalla, R.id.Textvalor2));
        assertEquals(new DecimalFormat("###,###,##0.0").format(1244.56), texto(pantalla, R.id.ValorHoy2));
    }

    @Test
    public void reportesMuestranEmpresaYPerfil() {
        escribir("BD_EMPRESAS/Empresas/" + user.getUid(), "Valtario");
        escribir("BD_PERFILES/Perfiles/" + user.getUid(), "Pro");
        abrir(R.id.nav_reportes);
        assertEquals("Valtario", texto(pantalla, R.id.ConsultaEmpresa));
        assertEquals("Pro", texto(pantalla, R.id.ConsultaPerfiles));
    }

    private File csv() {
        return new File(menu.getFilesDir(), "data.csv");
    }

    /** The file the chooser offers, checked as the receiving app would get it. */
    private List<String> compartido() throws Exception {
        // getNextStartedActivity removes the intent it returns and gives null when none is left,
        // which the later assertNull checks rely on.
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        Uri uri = envio.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.valtario.mimaquinaria.fileprovider", uri.getAuthority());
        // The file is read by its path under the files folder, not through the Uri.
        return Files.readAllLines(csv().toPath());
    }

    @Test
    public void exportarElDiaEscribeElCsvYLoComparte() throws Exception {
        registro("r1", user.getEmail(), "", HOY, "1200");
        // A note containing a comma, which the row must carry quoted.
        escribir("BD_HOME/r1/g_1", "nota, r1");
        registro("r2", user.getEmail(), "", otroDiaDelMes(), "5");
        abrir(R.id.nav_exportar);
        assertEquals(HOY, texto(pantalla, R.id.editFechaConsultar));
        // Today's export count for the user: 0 before the export and 1 after it.
        assertEquals("0", texto(pantalla, R.id.textCuotaDiaExport));
        tocar(pantalla.findViewById(R.id.ButtonExportarDia));

        List<String> lineas = compartido();
        assertEquals("Operador: " + user.getEmail(), lineas.get(0));
        assertEquals("Fecha,Operador,Cod Maq.,Maquinaria,Cod Act,Actividad,Horom Entrad,Horom Salida,Combust,"
                + "Hrs trabajadas,Produccion, Unidad/Medida,Ubic General,Ubic Especif,Observacicion,ID", lineas.get(3));
        // Fields the record lacks come out as null, the Horom Entrad and ID values are prefixed
        // with an apostrophe, and the row ends with a comma.
        assertEquals(HOY + "," + user.getEmail() + ",M1,null,null,null,'null,null,null,null,1200,null,null,null,\"nota, r1\",'r1,",
                lineas.get(4));
        assertEquals(5, lineas.size());
        assertEquals("1", texto(pantalla, R.id.textCuotaDiaExport));
        Map<String, Object> exportaciones = (Map<String, Object>) leer("BD_EXPORTXDIA");
        assertEquals(1, exportaciones.size());
        // A later record does not export again.
        registro("r3", user.getEmail(), "", HOY, "3");
        assertNull(shadowOf(menu).getNextStartedActivity());

        // A day without records shares nothing.
        tocar(pantalla.findViewById(R.id.editFechaConsultar));
        // Month 0 is January, so this asks for 5 January 2025, a day with no records.
        elegirFecha(2025, 0, 5);
        tocar(pantalla.findViewById(R.id.ButtonExportarDia));
        assertEquals("Sin registros", ShadowToast.getTextOfLatestToast().trim());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void enLaCuotaDeExportacionesAbreLaCompra() {
        // The default export quota is stored as a string, and the loop writes that many of today's
        // exports for the user; if the node held "3", entries e0 to e2 would be written.
        int cuota = Integer.parseInt((String) leer("BD_CUOTA_DIA/Cuota/DefectoExport"));
        for (int i = 0; i < cuota; i++) {
            Map<String, Object> exportacion = new HashMap<>();
            exportacion.put("q_user_dia", user.getEmail() + "_" + HOY);
            escribir("BD_EXPORTXDIA/e" + i, exportacion);
        }
        abrir(R.id.nav_exportar);
        tocar(pantalla.findViewById(R.id.ButtonExportarDia));
        // The purchase dialog opens instead: no file is written and no entry is added to
        // BD_EXPORTXDIA.
        assertEquals("EXPORTAR", texto(dialogo().findViewById(R.id.CompraTitle).getRootView(), R.id.CompraTitle));
        assertFalse(csv().exists());
        assertEquals(cuota, ((Map<?, ?>) leer("BD_EXPORTXDIA")).size());
    }

    @Test
    public void losSelectoresDeFechaFijanElDiaYElMes() {
        abrir(R.id.nav_exportar);
        assertEquals(MES, texto(pantalla, R.id.editFechaConsultarMes));
        tocar(pantalla.findViewById(R.id.editFechaConsultar));
        elegirFecha(2025, 0, 5);
        // DatePickerDialog counts months from 0, so month 0 shows as 01.
        assertEquals("05/01/2025", texto(pantalla, R.id.editFechaConsultar));

        tocar(pantalla.findViewById(R.id.editFechaConsultarMes));
        elegirFecha(2025, 2, 9);
        // The month field keeps only month and year: month 2 becomes "03_2025" and the day is
        // dropped.
        assertEquals("03_2025", texto(pantalla, R.id.editFechaConsultarMes));
    }

    private static void elegirFecha(int anio, int mes, int dia) {
        DatePickerDialog selector = (DatePickerDialog) dialogo();
        selector.updateDate(anio, mes, dia);
        tocar(selector.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void exportarElMesPideUnPerfilDePago() {
        abrir(R.id.nav_exportar);
        // With no profile written, the month export is refused and the purchase dialog opens.
        tocar(pantalla.findViewById(R.id.ButtonExportarMes));
        assertEquals("EXPORTAR", texto(dialogo().findViewById(R.id.CompraTitle).getRootView(), R.id.CompraTitle));
        assertFalse(csv().exists());
    }

    @Test
    public void unPerfilProExportaElMes() throws Exception {
        escribir("BD_PERFILES/Perfiles/" + user.getUid(), "Pro");
        registro("r1", user.getEmail(), "", HOY, "1");
        registro("r2", user.getEmail(), "", otroDiaDelMes(), "2");
        registro("r3", "otro@correo.com", "", HOY, "3");
        abrir(R.id.nav_exportar);
        // For a Pro user the month checkbox stays hidden; the admin test shows it.
        assertEquals(View.INVISIBLE, pantalla.findViewById(R.id.chekMess).getVisibility());
        tocar(pantalla.findViewById(R.id.ButtonExportarMes));

        List<String> lineas = compartido();
        // Four heading lines plus the user's two records this month; r3 belongs to another user.
        assertEquals(6, lineas.size());
        assertTrue(lineas.get(4).endsWith(",'r1,") && lineas.get(5).endsWith(",'r2,"));
    }

    @Test
    public void unAdminExportaLaEmpresaConLasCasillas() throws Exception {
        escribir("BD_PERFILES/Perfiles/" + user.getUid(), "Admin");
        escribir("BD_EMPRESAS/Empresas/" + user.getUid(), "Valtario");
        registro("r1", user.getEmail(), "Valtario", HOY, "1");
        registro("r2", "colega@correo.com", "Valtario", HOY, "2");
        registro("r3", "ajeno@correo.com", "Otra", HOY, "3");
        abrir(R.id.nav_exportar);
        assertEquals(View.VISIBLE, pantalla.findViewById(R.id.chekDia).getVisibility());
        assertEquals(View.VISIBLE, pantalla.findViewById(R.id.TectChekMes).getVisibility());

        // With chekDia ticked, the day export covers the whole company: both Valtario records, but
        // not the one from Otra.
        tocar(pantalla.findViewById(R.id.chekDia));
        tocar(pantalla.findViewById(R.id.ButtonExportarDia));
        List<String> dia = compartido();
        assertEquals(6, dia.size());
        assertTrue(dia.get(5).startsWith(HOY + ",colega@correo.com,"));

        tocar(pantalla.findViewById(R.id.chekMess));
        tocar(pantalla.findViewById(R.id.ButtonExportarMes));
        List<String> mes = compartido();
        assertEquals(6, mes.size());
        assertTrue(mes.get(5).endsWith(",'r2,"));
    }
}
