/*
 * Holds typed references to the views of the dialog_parametro layout so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each required view by ID, fails on the first one that is missing, and otherwise builds the
 * instance through the private constructor. Every field is final and set once, so an instance
 * always reflects the tree it was bound to. getRoot returns that tree's top LinearLayoutCompat,
 * which linearLayout1 also refers to.
 */
package com.valtario.mimaquinaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtario.mimaquinaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class DialogParametroBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton ButonRegParametro;

  @NonNull
  public final MaterialTextView Empresa;

  @NonNull
  public final LinearLayoutCompat Mensaje;

  @NonNull
  public final MaterialTextView TextVTituloDialog;

  @NonNull
  public final MaterialButton cancelarEquipo;

  /**
   * Bound to the layout ID edTParametro_1, not a same-named ID; the field drops the underscore, so
   * search the XML for edTParametro_1 when tracing this view.
   */
  @NonNull
  public final TextInputEditText edTParametro1;

  /**
   * Bound to the layout ID edTParametro_2, following the same naming rule as edTParametro1.
   */
  @NonNull
  public final TextInputEditText edTParametro2;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final RecyclerView recyclerParametro;

  private DialogParametroBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton ButonRegParametro, @NonNull MaterialTextView Empresa,
      @NonNull LinearLayoutCompat Mensaje, @NonNull MaterialTextView TextVTituloDialog,
      @NonNull MaterialButton cancelarEquipo, @NonNull TextInputEditText edTParametro1,
      @NonNull TextInputEditText edTParametro2, @NonNull LinearLayoutCompat linearLayout1,
      @NonNull LinearLayoutCompat linearLayout2, @NonNull RecyclerView recyclerParametro) {
    this.rootView = rootView;
    this.ButonRegParametro = ButonRegParametro;
    this.Empresa = Empresa;
    this.Mensaje = Mensaje;
    this.TextVTituloDialog = TextVTituloDialog;
    this.cancelarEquipo = cancelarEquipo;
    this.edTParametro1 = edTParametro1;
    this.edTParametro2 = edTParametro2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.recyclerParametro = recyclerParametro;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParametroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into
    // LayoutParams and nothing is attached; the caller must add getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParametroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams. Inflating
    // with true would return the parent instead of the layout's root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_parametro, parent, false);
    // Passing true needs a non-null parent, because root is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParametroBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and falls to the throw with id still
    // holding the ID that failed. For example, if Empresa is absent, id equals R.id.Empresa and
    // the exception names that resource.
    missingId: {
      id = R.id.ButonRegParametro;
      // findViewById searches rootView and all of its descendants. If a view with this ID exists
      // but is not a MaterialButton, this assignment throws ClassCastException instead of reaching
      // the null check.
      MaterialButton ButonRegParametro = rootView.findViewById(id);
      if (ButonRegParametro == null) {
        break missingId;
      }

      id = R.id.Empresa;
      MaterialTextView Empresa = rootView.findViewById(id);
      if (Empresa == null) {
        break missingId;
      }

      id = R.id.Mensaje;
      LinearLayoutCompat Mensaje = rootView.findViewById(id);
      if (Mensaje == null) {
        break missingId;
      }

      id = R.id.TextVTituloDialog;
      MaterialTextView TextVTituloDialog = rootView.findViewById(id);
      if (TextVTituloDialog == null) {
        break missingId;
      }

      id = R.id.cancelarEquipo;
      MaterialButton cancelarEquipo = rootView.findViewById(id);
      if (cancelarEquipo == null) {
        break missingId;
      }

      id = R.id.edTParametro_1;
      TextInputEditText edTParametro1 = rootView.findViewById(id);
      if (edTParametro1 == null) {
        break missingId;
      }

      id = R.id.edTParametro_2;
      TextInputEditText edTParametro2 = rootView.findViewById(id);
      if (edTParametro2 == null) {
        break missingId;
      }

      // linearLayout1 is taken without a lookup, so no ID check applies to it. This cast, and the
      // one in the return, throws ClassCastException if the tree's top view is not a
      // LinearLayoutCompat.
      LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) rootView;

      id = R.id.linearLayout2;
      LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recyclerParametro;
      RecyclerView recyclerParametro = rootView.findViewById(id);
      if (recyclerParametro == null) {
        break missingId;
      }

      return new DialogParametroBinding((LinearLayoutCompat) rootView, ButonRegParametro, Empresa,
          Mensaje, TextVTituloDialog, cancelarEquipo, edTParametro1, edTParametro2, linearLayout1,
          linearLayout2, recyclerParametro);
    }
    // getResourceName turns the failing int into a package:id/name string, so the message points
    // at a layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
