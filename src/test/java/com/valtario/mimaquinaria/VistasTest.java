/*
 * Inflates every generated view binding with the app theme and fails if one has no root view, so a
 * layout that cannot be inflated is reported by name.
 */
package com.valtario.mimaquinaria;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.valtario.mimaquinaria.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VistasTest {

    @Test
    public void cadaBindingInflaSuLayout() throws Exception {
        // Layouts resolve their theme attributes through AppTheme rather than through the
        // application's bare context.
        LayoutInflater inflater = LayoutInflater.from(new android.view.ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityCrearUsuarioBinding.class, ActivityIniciarCorreoBinding.class,
                ActivityMainBinding.class, ActivityMenuBinding.class, ActivityOlvidoPasswordBinding.class,
                DialogComprarBinding.class, DialogGeneralBinding.class, DialogParametroBinding.class,
                DialogRedBinding.class, FragmentHomeBinding.class, FragmentInfoBinding.class,
                FragmentParametBinding.class, FragmentPerfilBinding.class, FragmentReportesBinding.class,
                FragmentReportesExportBinding.class, PayWithGooglepayButtonBinding.class,
                RecyclerlistLiteBinding.class};
        for (Class<?> binding : bindings) {
            // Each binding's static inflate(LayoutInflater) is called by reflection with a null
            // target; an inflation error arrives as an InvocationTargetException and fails the
            // test.
            ViewBinding vista = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), vista.getRoot());
        }
    }
}
