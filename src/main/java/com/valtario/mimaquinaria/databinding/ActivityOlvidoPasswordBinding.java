/*
 * Provides typed access to the activity_olvido_password layout: a ConstraintLayout root, one
 * button and one text input. Instances come only from bind, which inflate calls after building the
 * view tree. bind confirms both views exist before calling the private constructor.
 */
package com.valtario.mimaquinaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtario.mimaquinaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityOlvidoPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRestablecer;

  @NonNull
  public final TextInputEditText editTextCorreoOlvido;

  private ActivityOlvidoPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRestablecer, @NonNull TextInputEditText editTextCorreoOlvido) {
    this.rootView = rootView;
    this.buttonRestablecer = buttonRestablecer;
    this.editTextCorreoOlvido = editTextCorreoOlvido;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOlvidoPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOlvidoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by hand only when requested,
    // so the method always returns the layout root.
    View root = inflater.inflate(R.layout.activity_olvido_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOlvidoPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field and resource ID names differ: the lookup uses button_Restablecer and the result is
      // stored as buttonRestablecer.
      id = R.id.button_Restablecer;
      MaterialButton buttonRestablecer = rootView.findViewById(id);
      if (buttonRestablecer == null) {
        break missingId;
      }

      id = R.id.editTextCorreoOlvido;
      TextInputEditText editTextCorreoOlvido = rootView.findViewById(id);
      if (editTextCorreoOlvido == null) {
        break missingId;
      }

      return new ActivityOlvidoPasswordBinding((ConstraintLayout) rootView, buttonRestablecer,
          editTextCorreoOlvido);
    }
    // id holds the lookup that failed: button_Restablecer if the button is missing, otherwise
    // editTextCorreoOlvido.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
