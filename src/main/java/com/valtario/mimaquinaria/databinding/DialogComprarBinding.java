/*
 * Binds the dialog_comprar layout to public final fields: a LinearLayoutCompat root containing two
 * title texts, a Lottie animation, two buttons and several nested LinearLayoutCompat containers.
 * bind looks up each child by ID in order and constructs the binding only after all lookups
 * succeed. inflate just creates the tree and passes its root to bind. linearLayout1 is not a child
 * lookup but the root itself, so it and getRoot return the same object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.valtario.mimaquinaria.R;
import com.google.android.material.button.MaterialButton;

public final class DialogComprarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView CompraSubTitle;

  @NonNull
  public final AppCompatTextView CompraTitle;

  @NonNull
  public final LinearLayoutCompat Mendaje;

  /**
   * LottieAnimationView comes from the Lottie library; the binding only stores the reference.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton cancelarCompra;

  @NonNull
  public final MaterialButton comprarLicencia;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  private DialogComprarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView CompraSubTitle, @NonNull AppCompatTextView CompraTitle,
      @NonNull LinearLayoutCompat Mendaje, @NonNull LottieAnimationView animationView,
      @NonNull MaterialButton cancelarCompra, @NonNull MaterialButton comprarLicencia,
      @NonNull LinearLayoutCompat linearLayout, @NonNull LinearLayoutCompat linearLayout1,
      @NonNull LinearLayoutCompat linearLayout2) {
    this.rootView = rootView;
    this.CompraSubTitle = CompraSubTitle;
    this.CompraTitle = CompraTitle;
    this.Mendaje = Mendaje;
    this.animationView = animationView;
    this.cancelarCompra = cancelarCompra;
    this.comprarLicencia = comprarLicencia;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComprarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComprarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true the root is added to parent afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_comprar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComprarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the break on a null result hands that view's ID to the
    // message. For example, a missing cancelarCompra yields an exception naming
    // R.id.cancelarCompra after the first four lookups passed.
    missingId: {
      id = R.id.CompraSubTitle;
      AppCompatTextView CompraSubTitle = rootView.findViewById(id);
      if (CompraSubTitle == null) {
        break missingId;
      }

      id = R.id.CompraTitle;
      AppCompatTextView CompraTitle = rootView.findViewById(id);
      if (CompraTitle == null) {
        break missingId;
      }

      id = R.id.Mendaje;
      LinearLayoutCompat Mendaje = rootView.findViewById(id);
      if (Mendaje == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cancelarCompra;
      MaterialButton cancelarCompra = rootView.findViewById(id);
      if (cancelarCompra == null) {
        break missingId;
      }

      id = R.id.comprarLicencia;
      MaterialButton comprarLicencia = rootView.findViewById(id);
      if (comprarLicencia == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // linearLayout1 is the root view itself
      LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) rootView;

      // linearLayout1 needed no lookup, so id still holds R.id.linearLayout until it is reassigned
      // here. linearLayout2 is the last required child checked.
      id = R.id.linearLayout2;
      LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // rootView is cast twice, here and for linearLayout1; both casts need a LinearLayoutCompat
      // root.
      return new DialogComprarBinding((LinearLayoutCompat) rootView, CompraSubTitle, CompraTitle,
          Mendaje, animationView, cancelarCompra, comprarLicencia, linearLayout, linearLayout1,
          linearLayout2);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
