/*
 * Starts the real launcher activity under Robolectric with native graphics at a fixed 360x640 dp
 * mdpi size. It draws the decor view into a bitmap and saves it as a PNG, then walks the view tree
 * collecting the texts that are visible. The two button labels it asserts must appear among those
 * texts.
 */
package com.valtario.mimaquinaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtario.mimaquinaria.Persistencia.Persistencia_BD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start example: boots the app as a device would (the Application from the manifest, then the
 * launcher activity), saves target/arranque.png and prints the screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ArranqueTest {

    @Test
    public void muestraLaPantallaDeInicio() throws Exception {
        // Robolectric builds the Application class named in the manifest, so this checks that the
        // app boots through Persistencia_BD.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Persistencia_BD);
        // setup() drives the activity through create, start, resume and becoming visible, so the
        // views are measured and laid out before they are drawn.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        // The size comes from the layout pass; at mdpi one dp is one pixel, so the bitmap is
        // 360x640.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target directory does not exist.
        File png = new File("target/arranque.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        List<String> textos = new ArrayList<>();
        visibles(root, textos);
        System.out.println("Pantalla de inicio (" + png.getAbsolutePath() + "): " + textos);
        assertTrue(textos.contains("Iniciar con correo"));
        assertTrue(textos.contains("Crear usuario"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonLogin).getVisibility());
    }

    /**
     * Pre-order, depth-first walk: an invisible or gone view stops the descent into its whole
     * subtree, and empty texts are skipped. Buttons are TextViews, so their labels are collected
     * too.
     */
    private static void visibles(View view, List<String> textos) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            textos.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibles(((ViewGroup) view).getChildAt(i), textos);
            }
        }
    }
}
