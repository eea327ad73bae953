/*
 * Binds the activity_iniciar_correo layout to final public fields; its LinearLayoutCompat root
 * holds a login button, a recovery button and two text inputs. inflate creates the view hierarchy
 * and hands its root to bind. bind finds each view by ID and only then builds the instance through
 * the private constructor.
 */
package com.valtario.mimaquinaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valtario.mimaquinaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityIniciarCorreoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonRecuperar;

  @NonNull
  public final TextInputEditText contrasena;

  @NonNull
  public final TextInputEditText correo;

  private ActivityIniciarCorreoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonLogin, @NonNull MaterialButton buttonRecuperar,
      @NonNull TextInputEditText contrasena, @NonNull TextInputEditText correo) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonRecuperar = buttonRecuperar;
    this.contrasena = contrasena;
    this.correo = correo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIniciarCorreoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIniciarCorreoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that when asked, which keeps
    // the returned view the layout root rather than the parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_iniciar_correo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIniciarCorreoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out with id still holding
    // the ID that failed. For example, a layout lacking button_recuperar ends with id equal to
    // R.id.button_recuperar.
    missingId: {
      id = R.id.buttonLogin;
      MaterialButton buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_recuperar;
      MaterialButton buttonRecuperar = rootView.findViewById(id);
      if (buttonRecuperar == null) {
        break missingId;
      }

      id = R.id.contrasena;
      TextInputEditText contrasena = rootView.findViewById(id);
      if (contrasena == null) {
        break missingId;
      }

      id = R.id.correo;
      TextInputEditText correo = rootView.findViewById(id);
      if (correo == null) {
        break missingId;
      }

      return new ActivityIniciarCorreoBinding((LinearLayoutCompat) rootView, buttonLogin,
          buttonRecuperar, contrasena, correo);
    }
    // getResourceName turns the failing int ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
