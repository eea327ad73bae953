/*
 * Gives typed access to the dialog_general layout under a LinearLayoutCompat root: two buttons, a
 * title text, nested LinearLayoutCompat containers and a plain View. inflate builds the tree and
 * passes its root to bind. bind finds each child ID in turn and either constructs the binding or
 * throws NullPointerException naming the first ID it could not find. linearLayout1 is assigned
 * from the root view, so it and getRoot refer to the same object.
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

public final class DialogGeneralBinding implements ViewBinding {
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
   * Typed only as View, so no subclass is assumed for this element.
   */
  @NonNull
  public final View view;

  private DialogGeneralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton ButonCancelar, @NonNull MaterialButton ButonCerrar,
      @NonNull LinearLayoutCompat Mendaje, @NonNull AppCompatTextView TexViewTitle,
      @NonNull LinearLayoutCompat linearLayout1, @NonNull LinearLayoutCompat linearLayout2,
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
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches; addView then attaches only on request, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id updated before each one, and the first null breaks out
    // with that ID. For example, a layout without TexViewTitle makes the exception name
    // R.id.TexViewTitle.
    missingId: {
      id = R.id.ButonCancelar;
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

      // linearLayout1 is the root view itself
      LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) rootView;

      id = R.id.linearLayout2;
      LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Last required lookup; findViewById with a View result accepts any view type that carries
      // this ID.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogGeneralBinding((LinearLayoutCompat) rootView, ButonCancelar, ButonCerrar,
          Mendaje, TexViewTitle, linearLayout1, linearLayout2, view);
    }
    // Turns the int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
