/*
 * Binds the fragment_home layout to typed fields so a screen can read its spinners, text inputs,
 * buttons, list, animation and labels directly. An inflate overload builds the view tree from the
 * layout and passes its root to bind. bind looks up each required view in a fixed order, jumps to
 * the error path on the first missing one, and otherwise passes all the lookups to the private
 * constructor. The resulting object cannot be changed: every field is final, and getRoot returns
 * the FrameLayout at the top of the tree. Renaming an ID or changing a view's class in the layout
 * must be matched here, or bind fails at runtime.
 */
package com.valtario.mimaquinaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valtario.mimaquinaria.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the tree. Unlike the dialog bindings, no public field aliases the root, so it is
   * reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three spinners are matched by exact ID. If a view under one of these IDs is not a Spinner,
   * bind throws ClassCastException for it.
   */
  @NonNull
  public final Spinner SpinnerACT;

  @NonNull
  public final Spinner SpinnerMAQ;

  @NonNull
  public final Spinner SpinnerUM;

  @NonNull
  public final MaterialTextView SubTitleAlimentPerfil;

  @NonNull
  public final MaterialTextView TitleAliment;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonAlimentEditar;

  @NonNull
  public final MaterialButton buttonAlimentRegistrar;

  /**
   * Bound to the layout ID button_limpiar_alimentacion; the camel-cased field name does not match
   * the XML spelling.
   */
  @NonNull
  public final MaterialButton buttonLimpiarAlimentacion;

  /**
   * The edTx fields map one to one onto IDs of the same spelling, and bind checks them in
   * declaration order, from edTxB1 through edTxG1. If several are removed, the error names the
   * earliest one in that order.
   */
  @NonNull
  public final TextInputEditText edTxB1;

  @NonNull
  public final TextInputEditText edTxB2;

  @NonNull
  public final TextInputEditText edTxC1;

  @NonNull
  public final TextInputEditText edTxC2;

  @NonNull
  public final TextInputEditText edTxD1;

  @NonNull
  public final TextInputEditText edTxD2;

  @NonNull
  public final TextInputEditText edTxD3;

  @NonNull
  public final TextInputEditText edTxE1;

  @NonNull
  public final TextInputEditText edTxE2;

  @NonNull
  public final TextInputEditText edTxE3;

  @NonNull
  public final TextInputEditText edTxF1;

  @NonNull
  public final TextInputEditText edTxF2;

  @NonNull
  public final TextInputEditText edTxFechaSimple;

  @NonNull
  public final TextInputEditText edTxG1;

  @NonNull
  public final FloatingActionButton floatinAlimenEditar;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class, or a subclass of it,
   * under loadingH for the lookup to pass.
   */
  @NonNull
  public final LottieAnimationView loadingH;

  @NonNull
  public final RecyclerView recyclerAlimentacion;

  /**
   * Each of the seven TextView fields, starting here, only needs some TextView subclass under its
   * ID, since the lookup casts no narrower than TextView.
   */
  @NonNull
  public final TextView textCuotaDia;

  @NonNull
  public final TextView textRegDia;

  @NonNull
  public final TextView textViewAlimentEmpresa;

  @NonNull
  public final TextView textViewAlimentEmpresaOtro;

  @NonNull
  public final TextView textViewAlimentID;

  @NonNull
  public final TextView textViewAlimentQAnio;

  @NonNull
  public final TextView textViewAlimentQMes;

  /**
   * Only bind calls this, and it stores each argument without further checks, relying on bind
   * having rejected nulls. Many parameters share a type, such as the fifteen TextInputEditText
   * inputs. Swapping two arguments here or in bind's return still compiles, but silently ties a
   * field to the wrong view.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Spinner SpinnerACT,
      @NonNull Spinner SpinnerMAQ, @NonNull Spinner SpinnerUM,
      @NonNull MaterialTextView SubTitleAlimentPerfil, @NonNull MaterialTextView TitleAliment,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton buttonAlimentEditar,
      @NonNull MaterialButton buttonAlimentRegistrar,
      @NonNull MaterialButton buttonLimpiarAlimentacion, @NonNull TextInputEditText edTxB1,
      @NonNull TextInputEditText edTxB2, @NonNull TextInputEditText edTxC1,
      @NonNull TextInputEditText edTxC2, @NonNull TextInputEditText edTxD1,
      @NonNull TextInputEditText edTxD2, @NonNull TextInputEditText edTxD3,
      @NonNull TextInputEditText edTxE1, @NonNull TextInputEditText edTxE2,
      @NonNull TextInputEditText edTxE3, @NonNull TextInputEditText edTxF1,
      @NonNull TextInputEditText edTxF2, @NonNull TextInputEditText edTxFechaSimple,
      @NonNull TextInputEditText edTxG1, @NonNull FloatingActionButton floatinAlimenEditar,
      @NonNull LottieAnimationView loadingH, @NonNull RecyclerView recyclerAlimentacion,
      @NonNull TextView textCuotaDia, @NonNull TextView textRegDia,
      @NonNull TextView textViewAlimentEmpresa, @NonNull TextView textViewAlimentEmpresaOtro,
      @NonNull TextView textViewAlimentID, @NonNull TextView textViewAlimentQAnio,
      @NonNull TextView textViewAlimentQMes) {
    this.rootView = rootView;
    this.SpinnerACT = SpinnerACT;
    this.SpinnerMAQ = SpinnerMAQ;
    this.SpinnerUM = SpinnerUM;
    this.SubTitleAlimentPerfil = SubTitleAlimentPerfil;
    this.TitleAliment = TitleAliment;
    this.appbar = appbar;
    this.buttonAlimentEditar = buttonAlimentEditar;
    this.buttonAlimentRegistrar = buttonAlimentRegistrar;
    this.buttonLimpiarAlimentacion = buttonLimpiarAlimentacion;
    this.edTxB1 = edTxB1;
    this.edTxB2 = edTxB2;
    this.edTxC1 = edTxC1;
    this.edTxC2 = edTxC2;
    this.edTxD1 = edTxD1;
    this.edTxD2 = edTxD2;
    this.edTxD3 = edTxD3;
    this.edTxE1 = edTxE1;
    this.edTxE2 = edTxE2;
    this.edTxE3 = edTxE3;
    this.edTxF1 = edTxF1;
    this.edTxF2 = edTxF2;
    this.edTxFechaSimple = edTxFechaSimple;
    this.edTxG1 = edTxG1;
    this.floatinAlimenEditar = floatinAlimenEditar;
    this.loadingH = loadingH;
    this.recyclerAlimentacion = recyclerAlimentacion;
    this.textCuotaDia = textCuotaDia;
    this.textRegDia = textRegDia;
    this.textViewAlimentEmpresa = textViewAlimentEmpresa;
    this.textViewAlimentEmpresaOtro = textViewAlimentEmpresaOtro;
    this.textViewAlimentID = textViewAlimentID;
    this.textViewAlimentQAnio = textViewAlimentQAnio;
    this.textViewAlimentQMes = textViewAlimentQMes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same view bind received, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not converted to LayoutParams, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own FrameLayout rather
    // than the parent. bind depends on that to search the right tree and cast the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching by hand requires a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and goes to the throw, with id still
    // holding the last ID tried. For example, if edTxD2 is absent, every earlier lookup has
    // succeeded, id equals R.id.edTxD2, and the message names that resource.
    missingId: {
      id = R.id.SpinnerACT;
      // findViewById matches rootView itself or any descendant. A match that is not a Spinner
      // throws ClassCastException at this assignment instead of reaching the null check.
      Spinner SpinnerACT = rootView.findViewById(id);
      if (SpinnerACT == null) {
        break missingId;
      }

      id = R.id.SpinnerMAQ;
      Spinner SpinnerMAQ = rootView.findViewById(id);
      if (SpinnerMAQ == null) {
        break missingId;
      }

      id = R.id.SpinnerUM;
      Spinner SpinnerUM = rootView.findViewById(id);
      if (SpinnerUM == null) {
        break missingId;
      }

      id = R.id.SubTitleAlimentPerfil;
      MaterialTextView SubTitleAlimentPerfil = rootView.findViewById(id);
      if (SubTitleAlimentPerfil == null) {
        break missingId;
      }

      id = R.id.TitleAliment;
      MaterialTextView TitleAliment = rootView.findViewById(id);
      if (TitleAliment == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonAlimentEditar;
      MaterialButton buttonAlimentEditar = rootView.findViewById(id);
      if (buttonAlimentEditar == null) {
        break missingId;
      }

      id = R.id.buttonAlimentRegistrar;
      MaterialButton buttonAlimentRegistrar = rootView.findViewById(id);
      if (buttonAlimentRegistrar == null) {
        break missingId;
      }

      // The snake_case ID is looked up here, while the value is stored under the camel-cased field
      // buttonLimpiarAlimentacion.
      id = R.id.button_limpiar_alimentacion;
      MaterialButton buttonLimpiarAlimentacion = rootView.findViewById(id);
      if (buttonLimpiarAlimentacion == null) {
        break missingId;
      }

      id = R.id.edTxB1;
      TextInputEditText edTxB1 = rootView.findViewById(id);
      if (edTxB1 == null) {
        break missingId;
      }

      id = R.id.edTxB2;
      TextInputEditText edTxB2 = rootView.findViewById(id);
      if (edTxB2 == null) {
        break missingId;
      }

      id = R.id.edTxC1;
      TextInputEditText edTxC1 = rootView.findViewById(id);
      if (edTxC1 == null) {
        break missingId;
      }

      id = R.id.edTxC2;
      TextInputEditText edTxC2 = rootView.findViewById(id);
      if (edTxC2 == null) {
        break missingId;
      }

      id = R.id.edTxD1;
      TextInputEditText edTxD1 = rootView.findViewById(id);
      if (edTxD1 == null) {
        break missingId;
      }

      id = R.id.edTxD2;
      TextInputEditText edTxD2 = rootView.findViewById(id);
      if (edTxD2 == null) {
        break missingId;
      }

      id = R.id.edTxD3;
      TextInputEditText edTxD3 = rootView.findViewById(id);
      if (edTxD3 == null) {
        break missingId;
      }

      id = R.id.edTxE1;
      TextInputEditText edTxE1 = rootView.findViewById(id);
      if (edTxE1 == null) {
        break missingId;
      }

      id = R.id.edTxE2;
      TextInputEditText edTxE2 = rootView.findViewById(id);
      if (edTxE2 == null) {
        break missingId;
      }

      id = R.id.edTxE3;
      TextInputEditText edTxE3 = rootView.findViewById(id);
      if (edTxE3 == null) {
        break missingId;
      }

      id = R.id.edTxF1;
      TextInputEditText edTxF1 = rootView.findViewById(id);
      if (edTxF1 == null) {
        break missingId;
      }

      id = R.id.edTxF2;
      TextInputEditText edTxF2 = rootView.findViewById(id);
      if (edTxF2 == null) {
        break missingId;
      }

      id = R.id.edTxFechaSimple;
      TextInputEditText edTxFechaSimple = rootView.findViewById(id);
      if (edTxFechaSimple == null) {
        break missingId;
      }

      id = R.id.edTxG1;
      TextInputEditText edTxG1 = rootView.findViewById(id);
      if (edTxG1 == null) {
        break missingId;
      }

      id = R.id.floatinAlimenEditar;
      FloatingActionButton floatinAlimenEditar = rootView.findViewById(id);
      if (floatinAlimenEditar == null) {
        break missingId;
      }

      // If the animation view is missing, the error names loadingH even though every text input
      // before it was found.
      id = R.id.loadingH;
      LottieAnimationView loadingH = rootView.findViewById(id);
      if (loadingH == null) {
        break missingId;
      }

      id = R.id.recyclerAlimentacion;
      RecyclerView recyclerAlimentacion = rootView.findViewById(id);
      if (recyclerAlimentacion == null) {
        break missingId;
      }

      id = R.id.textCuotaDia;
      TextView textCuotaDia = rootView.findViewById(id);
      if (textCuotaDia == null) {
        break missingId;
      }

      id = R.id.textRegDia;
      TextView textRegDia = rootView.findViewById(id);
      if (textRegDia == null) {
        break missingId;
      }

      id = R.id.textViewAlimentEmpresa;
      TextView textViewAlimentEmpresa = rootView.findViewById(id);
      if (textViewAlimentEmpresa == null) {
        break missingId;
      }

      id = R.id.textViewAlimentEmpresaOtro;
      TextView textViewAlimentEmpresaOtro = rootView.findViewById(id);
      if (textViewAlimentEmpresaOtro == null) {
        break missingId;
      }

      id = R.id.textViewAlimentID;
      TextView textViewAlimentID = rootView.findViewById(id);
      if (textViewAlimentID == null) {
        break missingId;
      }

      id = R.id.textViewAlimentQAnio;
      TextView textViewAlimentQAnio = rootView.findViewById(id);
      if (textViewAlimentQAnio == null) {
        break missingId;
      }

      id = R.id.textViewAlimentQMes;
      TextView textViewAlimentQMes = rootView.findViewById(id);
      if (textViewAlimentQMes == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A layout whose top view is not a
      // FrameLayout therefore passes all the ID checks and then fails here with
      // ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, SpinnerACT, SpinnerMAQ, SpinnerUM,
          SubTitleAlimentPerfil, TitleAliment, appbar, buttonAlimentEditar, buttonAlimentRegistrar,
          buttonLimpiarAlimentacion, edTxB1, edTxB2, edTxC1, edTxC2, edTxD1, edTxD2, edTxD3, edTxE1,
          edTxE2, edTxE3, edTxF1, edTxF2, edTxFechaSimple, edTxG1, floatinAlimenEditar, loadingH,
          recyclerAlimentacion, textCuotaDia, textRegDia, textViewAlimentEmpresa,
          textViewAlimentEmpresaOtro, textViewAlimentID, textViewAlimentQAnio, textViewAlimentQMes);
    }
    // Converts the failing int ID into its package:id/name form, so the exception identifies the
    // layout entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
