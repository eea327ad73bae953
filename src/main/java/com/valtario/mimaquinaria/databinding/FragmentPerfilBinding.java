/*
 * Holds typed references to the eight views of the fragment_perfil layout, which has a
 * LinearLayoutCompat as its root. The inflate overloads build the tree from that layout and pass
 * its root to bind. bind looks up each view by id in field order and throws a NullPointerException
 * naming the first id that is absent, instead of returning a partial object. All fields are final
 * and set once by the private constructor.
 */
package com.valtario.mimaquinaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valtario.mimaquinaria.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPerfilBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView NomApellido;

  @NonNull
  public final AppCompatTextView PerfilUsuario;

  @NonNull
  public final AppCompatTextView TexView;

  @NonNull
  public final AppCompatImageView buttonFacebook;

  @NonNull
  public final MaterialButton buttonWeb;

  @NonNull
  public final MaterialButton cerraSecion;

  @NonNull
  public final AppCompatTextView correoLogueado;

  @NonNull
  public final CircleImageView fotoPerfil;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FragmentPerfilBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView NomApellido, @NonNull AppCompatTextView PerfilUsuario,
      @NonNull AppCompatTextView TexView, @NonNull AppCompatImageView buttonFacebook,
      @NonNull MaterialButton buttonWeb, @NonNull MaterialButton cerraSecion,
      @NonNull AppCompatTextView correoLogueado, @NonNull CircleImageView fotoPerfil) {
    this.rootView = rootView;
    this.NomApellido = NomApellido;
    this.PerfilUsuario = PerfilUsuario;
    this.TexView = TexView;
    this.buttonFacebook = buttonFacebook;
    this.buttonWeb = buttonWeb;
    this.cerraSecion = cerraSecion;
    this.correoLogueado = correoLogueado;
    this.fotoPerfil = fotoPerfil;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes this return the layout root, which bind needs, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayoutCompat containing each id; the tree may come from any
   * inflation, not only the overloads above.
   */
  @NonNull
  public static FragmentPerfilBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to that view's id, and every later
    // lookup is skipped.
    missingId: {
      id = R.id.NomApellido;
      AppCompatTextView NomApellido = rootView.findViewById(id);
      if (NomApellido == null) {
        break missingId;
      }

      id = R.id.PerfilUsuario;
      AppCompatTextView PerfilUsuario = rootView.findViewById(id);
      if (PerfilUsuario == null) {
        break missingId;
      }

      id = R.id.TexView;
      AppCompatTextView TexView = rootView.findViewById(id);
      if (TexView == null) {
        break missingId;
      }

      id = R.id.buttonFacebook;
      AppCompatImageView buttonFacebook = rootView.findViewById(id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonWeb;
      MaterialButton buttonWeb = rootView.findViewById(id);
      if (buttonWeb == null) {
        break missingId;
      }

      id = R.id.cerraSecion;
      MaterialButton cerraSecion = rootView.findViewById(id);
      if (cerraSecion == null) {
        break missingId;
      }

      id = R.id.correoLogueado;
      AppCompatTextView correoLogueado = rootView.findViewById(id);
      if (correoLogueado == null) {
        break missingId;
      }

      id = R.id.fotoPerfil;
      CircleImageView fotoPerfil = rootView.findViewById(id);
      if (fotoPerfil == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat fails with ClassCastException if the root is of another
      // type, even when all ids were found.
      return new FragmentPerfilBinding((LinearLayoutCompat) rootView, NomApellido, PerfilUsuario,
          TexView, buttonFacebook, buttonWeb, cerraSecion, correoLogueado, fotoPerfil);
    }
    // The resource name, not the raw number, goes into the exception message, so the absent view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
