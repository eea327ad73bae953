/*
 * Holds typed references to the views of the activity_crear_usuario layout: one button and three
 * text inputs under a ConstraintLayout root. Callers either inflate the layout through inflate,
 * which hands the result to bind, or pass an already inflated view straight to bind. bind finds
 * every field by ID before the private constructor runs. An instance therefore exists only when
 * all four views were found; otherwise bind throws.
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

public final class ActivityCrearUsuarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCrear;

  @NonNull
  public final TextInputEditText editTextCreaContrasena;

  @NonNull
  public final TextInputEditText editTextCreaCorreo;

  @NonNull
  public final TextInputEditText editTextCreaNombreyApellido;

  private ActivityCrearUsuarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCrear, @NonNull TextInputEditText editTextCreaContrasena,
      @NonNull TextInputEditText editTextCreaCorreo,
      @NonNull TextInputEditText editTextCreaNombreyApellido) {
    this.rootView = rootView;
    this.buttonCrear = buttonCrear;
    this.editTextCreaContrasena = editTextCreaContrasena;
    this.editTextCreaCorreo = editTextCreaCorreo;
    this.editTextCreaNombreyApellido = editTextCreaNombreyApellido;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrearUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrearUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent supply layout params
    // while the return value stays the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crear_usuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrearUsuarioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on the first null the break leaves id
    // naming exactly that missing view. Lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.buttonCrear;
      MaterialButton buttonCrear = rootView.findViewById(id);
      if (buttonCrear == null) {
        break missingId;
      }

      id = R.id.editTextCreaContrasena;
      TextInputEditText editTextCreaContrasena = rootView.findViewById(id);
      if (editTextCreaContrasena == null) {
        break missingId;
      }

      id = R.id.editTextCreaCorreo;
      TextInputEditText editTextCreaCorreo = rootView.findViewById(id);
      if (editTextCreaCorreo == null) {
        break missingId;
      }

      id = R.id.editTextCreaNombreyApellido;
      TextInputEditText editTextCreaNombreyApellido = rootView.findViewById(id);
      if (editTextCreaNombreyApellido == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityCrearUsuarioBinding((ConstraintLayout) rootView, buttonCrear,
          editTextCreaContrasena, editTextCreaCorreo, editTextCreaNombreyApellido);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
