/*
 * Gives typed, final access to the views declared in the dialog_red layout, each looked up once.
 * Building a binding is a two-step path: an inflate overload produces the tree, then bind resolves
 * the views and constructs the instance. bind stops at the first required ID it cannot find and
 * throws, so a caller never receives a partly filled object. The root LinearLayoutCompat is kept
 * privately for getRoot and is also exposed as linearLayout1.
 */
package com.valtario.mimaquinaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valtario.mimaquinaria.R;
import com.google.android.material.button.MaterialButton;

/**
 * Esta clase se usa para vincular las vistas del diseño dialog_red.xml
 */
public final class DialogRedBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton ButonCancelar;

    @NonNull
    public final MaterialButton ButonCerrar;

    @NonNull
    public final LinearLayoutCompat Mendaje;

    @NonNull
    public final AppCompatTextView TexViewTitle;

    @NonNull
    public final LinearLayoutCompat linearLayout1;

    @NonNull
    public final LinearLayoutCompat linearLayout2;

    /**
     * Typed as plain View, so any widget class declared under the view ID passes the lookup
     * without a cast failure.
     */
    @NonNull
    public final View view;

    private DialogRedBinding(@NonNull LinearLayoutCompat rootView,
                             @NonNull MaterialButton ButonCancelar,
                             @NonNull MaterialButton ButonCerrar,
                             @NonNull LinearLayoutCompat Mendaje,
                             @NonNull AppCompatTextView TexViewTitle,
                             @NonNull LinearLayoutCompat linearLayout1,
                             @NonNull LinearLayoutCompat linearLayout2,
                             @NonNull View view) {
        this.rootView = rootView;
        this.ButonCancelar = ButonCancelar;
        this.ButonCerrar = ButonCerrar;
        this.Mendaje = Mendaje;
        this.TexViewTitle = TexViewTitle;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the XML root are not applied, and the
        // result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot stays false here so that inflate returns the layout's own root, which bind
        // expects. Attaching to the parent is done separately below.
        View root = inflater.inflate(R.layout.dialog_red, parent, false);
        // true is only valid with a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedBinding bind(@NonNull View rootView) {
        // La lógica de binding buscando cada vista por su ID
        int id;
        // The lookups run in field order (ButonCancelar, ButonCerrar, Mendaje, TexViewTitle,
        // linearLayout2, view). When several IDs are absent, only the first in that sequence is
        // reported.
        missingId:
        {
            id = R.id.ButonCancelar;
            // findViewById checks rootView itself and every descendant. A match of a different
            // class throws ClassCastException at this assignment rather than being treated as
            // missing.
            MaterialButton ButonCancelar = rootView.findViewById(id);
            if (ButonCancelar == null) {
                break missingId;
            }

            id = R.id.ButonCerrar;
            MaterialButton ButonCerrar = rootView.findViewById(id);
            if (ButonCerrar == null) {
                break missingId;
            }

            id = R.id.Mendaje;
            LinearLayoutCompat Mendaje = rootView.findViewById(id);
            if (Mendaje == null) {
                break missingId;
            }

            id = R.id.TexViewTitle;
            AppCompatTextView TexViewTitle = rootView.findViewById(id);
            if (TexViewTitle == null) {
                break missingId;
            }

            // The root is used directly, with no ID check, so a top view that is not a
            // LinearLayoutCompat fails here with ClassCastException.
            LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) rootView;

            id = R.id.linearLayout2;
            LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // rootView goes into both the private root and linearLayout1, so both always point at
            // the same object.
            return new DialogRedBinding((LinearLayoutCompat) rootView,
                    ButonCancelar,
                    ButonCerrar,
                    Mendaje,
                    TexViewTitle,
                    linearLayout1,
                    linearLayout2,
                    view);
        }
        // Si alguna vista no fue encontrada, lanzamos la excepción
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so code that wants to handle a
        // layout mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
