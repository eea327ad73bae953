/*
 * Exposes the six views of the activity_main layout as final fields on one object with a
 * LinearLayout root: a card, two images, a text view and two buttons. Construction goes through
 * bind, reached directly or through inflate. bind checks every view in order and throws
 * NullPointerException naming the first ID not found, so no instance is made with a missing view.
 */
package com.valtario.mimaquinaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valtario.mimaquinaria.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor and returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView BotonCardGoogle;

  @NonNull
  public final AppCompatImageView ImagenGoogle;

  @NonNull
  public final AppCompatImageView Imagenespace;

  @NonNull
  public final TextView Titlecard2;

  @NonNull
  public final MaterialButton buttonCrearusuario;

  @NonNull
  public final MaterialButton buttonLogin;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CardView BotonCardGoogle,
      @NonNull AppCompatImageView ImagenGoogle, @NonNull AppCompatImageView Imagenespace,
      @NonNull TextView Titlecard2, @NonNull MaterialButton buttonCrearusuario,
      @NonNull MaterialButton buttonLogin) {
    this.rootView = rootView;
    this.BotonCardGoogle = BotonCardGoogle;
    this.ImagenGoogle = ImagenGoogle;
    this.Imagenespace = Imagenespace;
    this.Titlecard2 = Titlecard2;
    this.buttonCrearusuario = buttonCrearusuario;
    this.buttonLogin = buttonLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params during inflation. Attaching happens afterwards
    // by addView, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, and id is reassigned before each, so when one returns null
    // the break carries that view's ID to the error below. For example, if Titlecard2 is absent,
    // the first three lookups succeed and the exception names R.id.Titlecard2.
    missingId: {
      id = R.id.BotonCardGoogle;
      CardView BotonCardGoogle = rootView.findViewById(id);
      if (BotonCardGoogle == null) {
        break missingId;
      }

      id = R.id.ImagenGoogle;
      AppCompatImageView ImagenGoogle = rootView.findViewById(id);
      if (ImagenGoogle == null) {
        break missingId;
      }

      id = R.id.Imagenespace;
      AppCompatImageView Imagenespace = rootView.findViewById(id);
      if (Imagenespace == null) {
        break missingId;
      }

      id = R.id.Titlecard2;
      TextView Titlecard2 = rootView.findViewById(id);
      if (Titlecard2 == null) {
        break missingId;
      }

      id = R.id.button_crearusuario;
      MaterialButton buttonCrearusuario = rootView.findViewById(id);
      if (buttonCrearusuario == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      MaterialButton buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, BotonCardGoogle, ImagenGoogle,
          Imagenespace, Titlecard2, buttonCrearusuario, buttonLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
