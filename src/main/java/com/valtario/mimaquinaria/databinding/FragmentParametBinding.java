/*
 * Holds typed references to the views of the fragment_paramet layout, so callers need no lookups
 * of their own. Either inflate overload builds the view tree from that layout and hands its root
 * to bind. bind finds each of twenty-three views by id and passes them, with the root, to the
 * private constructor. Every field is final and set once, so a binding object always points into
 * the tree it was built from. Binding is all or nothing: the first id not found stops the search
 * and ends in a NullPointerException naming that id, so no half-filled object is returned.
 */
package com.valtario.mimaquinaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valtario.mimaquinaria.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so that code written against that interface can reach the layout's root
 * through getRoot without knowing the concrete view fields.
 */
public final class FragmentParametBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind fills it by
   * casting the given root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ConsultaEmpresa;

  @NonNull
  public final TextView ConsultaPerfiles;

  @NonNull
  public final FloatingActionButton NuevaActividad;

  @NonNull
  public final FloatingActionButton NuevaConfiguraciones;

  @NonNull
  public final FloatingActionButton NuevaMaquinaria;

  @NonNull
  public final FloatingActionButton NuevaUNMedida;

  @NonNull
  public final MaterialTextView Title;

  @NonNull
  public final TextView TitleInfoCuota;

  @NonNull
  public final TextView TitleInfoCuotas;

  @NonNull
  public final TextView TitleInfoUnMedida;

  @NonNull
  public final TextView TitleInfoUnTit;

  @NonNull
  public final TextView TitleInform;

  @NonNull
  public final TextView TitleInformUM;

  @NonNull
  public final TextView TitleInformm;

  @NonNull
  public final TextView TitleNomCuota;

  @NonNull
  public final CardView carDViewFecha;

  @NonNull
  public final AppCompatCheckBox chekFecha;

  @NonNull
  public final LottieAnimationView loadingR;

  @NonNull
  public final MaterialTextView mesConsulta;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textContarExport;

  @NonNull
  public final TextView textCuotaDiaExport;

  @NonNull
  public final TextView titleInformOtros;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor itself does no null checks and just stores each argument.
   */
  private FragmentParametBinding(@NonNull FrameLayout rootView, @NonNull TextView ConsultaEmpresa,
      @NonNull TextView ConsultaPerfiles, @NonNull FloatingActionButton NuevaActividad,
      @NonNull FloatingActionButton NuevaConfiguraciones,
      @NonNull FloatingActionButton NuevaMaquinaria,
      @NonNull FloatingActionButton NuevaUNMedida, @NonNull MaterialTextView Title,
      @NonNull TextView TitleInfoCuota, @NonNull TextView TitleInfoCuotas,
      @NonNull TextView TitleInfoUnMedida, @NonNull TextView TitleInfoUnTit,
      @NonNull TextView TitleInform, @NonNull TextView TitleInformUM,
      @NonNull TextView TitleInformm, @NonNull TextView TitleNomCuota,
      @NonNull CardView carDViewFecha, @NonNull AppCompatCheckBox chekFecha,
      @NonNull LottieAnimationView loadingR, @NonNull MaterialTextView mesConsulta,
      @NonNull ScrollView scrollView2, @NonNull TextView textContarExport,
      @NonNull TextView textCuotaDiaExport, @NonNull TextView titleInformOtros) {
    this.rootView = rootView;
    this.ConsultaEmpresa = ConsultaEmpresa;
    this.ConsultaPerfiles = ConsultaPerfiles;
    this.NuevaActividad = NuevaActividad;
    this.NuevaConfiguraciones = NuevaConfiguraciones;
    this.NuevaMaquinaria = NuevaMaquinaria;
    this.NuevaUNMedida = NuevaUNMedida;
    this.Title = Title;
    this.TitleInfoCuota = TitleInfoCuota;
    this.TitleInfoCuotas = TitleInfoCuotas;
    this.TitleInfoUnMedida = TitleInfoUnMedida;
    this.TitleInfoUnTit = TitleInfoUnTit;
    this.TitleInform = TitleInform;
    this.TitleInformUM = TitleInformUM;
    this.TitleInformm = TitleInformm;
    this.TitleNomCuota = TitleNomCuota;
    this.carDViewFecha = carDViewFecha;
    this.chekFecha = chekFecha;
    this.loadingR = loadingR;
    this.mesConsulta = mesConsulta;
    this.scrollView2 = scrollView2;
    this.textContarExport = textContarExport;
    this.textCuotaDiaExport = textCuotaDiaExport;
    this.titleInformOtros = titleInformOtros;
  }

  /**
   * Returns the same root that was passed to bind; every public field refers to a view inside this
   * tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout_ attributes are not turned into layout params
   * and nothing is attached.
   */
  @NonNull
  public static FragmentParametBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; attachToParent true requires a non-null parent, because the
   * parent is then used to add the root.
   */
  @NonNull
  public static FragmentParametBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that inflate returns the layout root itself rather than the
    // parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_paramet, parent, false);
    // Adding the root by hand here means bind receives the layout root whether or not it was
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, inflated here or elsewhere, provided rootView is a FrameLayout holding
   * each required id; findViewById also checks rootView itself.
   */
  @NonNull
  public static FragmentParametBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Lookups run in field order, and a break skips construction and falls through to the error
    // path below. For example, if chekFecha is absent, every lookup before it succeeds, id is left
    // at R.id.chekFecha, and the views already found are dropped.
    missingId: {
      id = R.id.ConsultaEmpresa;
      TextView ConsultaEmpresa = rootView.findViewById(id);
      if (ConsultaEmpresa == null) {
        break missingId;
      }

      id = R.id.ConsultaPerfiles;
      TextView ConsultaPerfiles = rootView.findViewById(id);
      if (ConsultaPerfiles == null) {
        break missingId;
      }

      id = R.id.NuevaActividad;
      FloatingActionButton NuevaActividad = rootView.findViewById(id);
      if (NuevaActividad == null) {
        break missingId;
      }

      id = R.id.NuevaConfiguraciones;
      FloatingActionButton NuevaConfiguraciones = rootView.findViewById(id);
      if (NuevaConfiguraciones == null) {
        break missingId;
      }

      id = R.id.NuevaMaquinaria;
      FloatingActionButton NuevaMaquinaria = rootView.findViewById(id);
      if (NuevaMaquinaria == null) {
        break missingId;
      }

      id = R.id.NuevaUNMedida;
      FloatingActionButton NuevaUNMedida = rootView.findViewById(id);
      if (NuevaUNMedida == null) {
        break missingId;
      }

      id = R.id.Title;
      MaterialTextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.TitleInfoCuota;
      TextView TitleInfoCuota = rootView.findViewById(id);
      if (TitleInfoCuota == null) {
        break missingId;
      }

      id = R.id.TitleInfoCuotas;
      TextView TitleInfoCuotas = rootView.findViewById(id);
      if (TitleInfoCuotas == null) {
        break missingId;
      }

      id = R.id.TitleInfoUnMedida;
      TextView TitleInfoUnMedida = rootView.findViewById(id);
      if (TitleInfoUnMedida == null) {
        break missingId;
      }

      id = R.id.TitleInfoUnTit;
      TextView TitleInfoUnTit = rootView.findViewById(id);
      if (TitleInfoUnTit == null) {
        break missingId;
      }

      id = R.id.TitleInform;
      TextView TitleInform = rootView.findViewById(id);
      if (TitleInform == null) {
        break missingId;
      }

      id = R.id.TitleInformUM;
      TextView TitleInformUM = rootView.findViewById(id);
      if (TitleInformUM == null) {
        break missingId;
      }

      id = R.id.TitleInformm;
      TextView TitleInformm = rootView.findViewById(id);
      if (TitleInformm == null) {
        break missingId;
      }

      id = R.id.TitleNomCuota;
      TextView TitleNomCuota = rootView.findViewById(id);
      if (TitleNomCuota == null) {
        break missingId;
      }

      id = R.id.carDViewFecha;
      CardView carDViewFecha = rootView.findViewById(id);
      if (carDViewFecha == null) {
        break missingId;
      }

      id = R.id.chekFecha;
      AppCompatCheckBox chekFecha = rootView.findViewById(id);
      if (chekFecha == null) {
        break missingId;
      }

      id = R.id.loadingR;
      LottieAnimationView loadingR = rootView.findViewById(id);
      if (loadingR == null) {
        break missingId;
      }

      id = R.id.mesConsulta;
      MaterialTextView mesConsulta = rootView.findViewById(id);
      if (mesConsulta == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textContarExport;
      TextView textContarExport = rootView.findViewById(id);
      if (textContarExport == null) {
        break missingId;
      }

      id = R.id.textCuotaDiaExport;
      TextView textCuotaDiaExport = rootView.findViewById(id);
      if (textCuotaDiaExport == null) {
        break missingId;
      }

      id = R.id.titleInformOtros;
      TextView titleInformOtros = rootView.findViewById(id);
      if (titleInformOtros == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast still throws ClassCastException if the
      // root is some other view type.
      return new FragmentParametBinding((FrameLayout) rootView, ConsultaEmpresa, ConsultaPerfiles,
          NuevaActividad, NuevaConfiguraciones, NuevaMaquinaria, NuevaUNMedida, Title,
          TitleInfoCuota, TitleInfoCuotas, TitleInfoUnMedida, TitleInfoUnTit, TitleInform,
          TitleInformUM, TitleInformm, TitleNomCuota, carDViewFecha, chekFecha, loadingR,
          mesConsulta, scrollView2, textContarExport, textCuotaDiaExport, titleInformOtros);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this unchecked exception instead of a binding, and nothing in this class catches
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
