/*
 * Holds a direct reference to each of the twenty-four views that the fragment_reportes_export
 * layout must contain, so calling code reads fields instead of searching the tree by ID. Either
 * inflate overload builds the view tree from the layout resource and hands its root to bind. bind
 * looks up every required ID in a fixed order and calls the private constructor only if all of
 * them are found. Once built, the object and its fields never change, and getRoot returns the same
 * FrameLayout that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valtario.mimaquinaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentReportesExportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and is set once from a lookup that bind has already checked for
   * null, so readers never need a null check of their own.
   */
  @NonNull
  public final MaterialButton ButtonExportarDia;

  @NonNull
  public final MaterialButton ButtonExportarMes;

  @NonNull
  public final TextView ConsultaEmpresa;

  @NonNull
  public final TextView ConsultaMesReal;

  @NonNull
  public final TextView ConsultaPerfiles;

  @NonNull
  public final TextView TectChek;

  @NonNull
  public final TextView TectChekMes;

  @NonNull
  public final MaterialTextView Title;

  @NonNull
  public final TextView TitleInfoCuota;

  @NonNull
  public final TextView TitleInfoCuotas;

  @NonNull
  public final TextView TitleInform;

  @NonNull
  public final TextView TitleInformm;

  @NonNull
  public final TextView TitleNomCuota;

  @NonNull
  public final AppCompatCheckBox chekDia;

  @NonNull
  public final AppCompatCheckBox chekMess;

  @NonNull
  public final TextInputEditText editFechaConsultar;

  @NonNull
  public final TextInputEditText editFechaConsultarMes;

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
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private FragmentReportesExportBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton ButtonExportarDia, @NonNull MaterialButton ButtonExportarMes,
      @NonNull TextView ConsultaEmpresa, @NonNull TextView ConsultaMesReal,
      @NonNull TextView ConsultaPerfiles, @NonNull TextView TectChek, @NonNull TextView TectChekMes,
      @NonNull MaterialTextView Title, @NonNull TextView TitleInfoCuota,
      @NonNull TextView TitleInfoCuotas, @NonNull TextView TitleInform, @NonNull TextView TitleInformm,
      @NonNull TextView TitleNomCuota, @NonNull AppCompatCheckBox chekDia,
      @NonNull AppCompatCheckBox chekMess, @NonNull TextInputEditText editFechaConsultar,
      @NonNull TextInputEditText editFechaConsultarMes, @NonNull LottieAnimationView loadingR,
      @NonNull MaterialTextView mesConsulta, @NonNull ScrollView scrollView2,
      @NonNull TextView textContarExport, @NonNull TextView textCuotaDiaExport,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2) {
    this.rootView = rootView;
    this.ButtonExportarDia = ButtonExportarDia;
    this.ButtonExportarMes = ButtonExportarMes;
    this.ConsultaEmpresa = ConsultaEmpresa;
    this.ConsultaMesReal = ConsultaMesReal;
    this.ConsultaPerfiles = ConsultaPerfiles;
    this.TectChek = TectChek;
    this.TectChekMes = TectChekMes;
    this.Title = Title;
    this.TitleInfoCuota = TitleInfoCuota;
    this.TitleInfoCuotas = TitleInfoCuotas;
    this.TitleInform = TitleInform;
    this.TitleInformm = TitleInformm;
    this.TitleNomCuota = TitleNomCuota;
    this.chekDia = chekDia;
    this.chekMess = chekMess;
    this.editFechaConsultar = editFechaConsultar;
    this.editFechaConsultarMes = editFechaConsultarMes;
    this.loadingR = loadingR;
    this.mesConsulta = mesConsulta;
    this.scrollView2 = scrollView2;
    this.textContarExport = textContarExport;
    this.textCuotaDiaExport = textCuotaDiaExport;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportesExportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params for the
    // root, so the caller must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportesExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes the inflater return the layout's own root rather
    // than the parent. A given parent still supplies the root's layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_reportes_export, parent, false);
    // The view is added to the parent before bind runs, so the lookups search the same tree
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportesExportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null, which the exception message reports.
    int id;
    // Lookups run in order, and the first one that returns null breaks out of this block, skipping
    // the remaining lookups and the constructor. For example, if the layout lacked chekDia, the
    // thirteen lookups before it succeed, id is left at R.id.chekDia, and the exception names that
    // resource. A null rootView throws NullPointerException at the first findViewById instead.
    missingId: {
      id = R.id.ButtonExportarDia;
      // findViewById searches rootView itself and all its descendants; if two views share this ID,
      // only the first one reached is bound.
      MaterialButton ButtonExportarDia = rootView.findViewById(id);
      if (ButtonExportarDia == null) {
        break missingId;
      }

      id = R.id.ButtonExportarMes;
      MaterialButton ButtonExportarMes = rootView.findViewById(id);
      if (ButtonExportarMes == null) {
        break missingId;
      }

      id = R.id.ConsultaEmpresa;
      TextView ConsultaEmpresa = rootView.findViewById(id);
      if (ConsultaEmpresa == null) {
        break missingId;
      }

      id = R.id.ConsultaMesReal;
      TextView ConsultaMesReal = rootView.findViewById(id);
      if (ConsultaMesReal == null) {
        break missingId;
      }

      id = R.id.ConsultaPerfiles;
      TextView ConsultaPerfiles = rootView.findViewById(id);
      if (ConsultaPerfiles == null) {
        break missingId;
      }

      id = R.id.TectChek;
      TextView TectChek = rootView.findViewById(id);
      if (TectChek == null) {
        break missingId;
      }

      id = R.id.TectChekMes;
      TextView TectChekMes = rootView.findViewById(id);
      if (TectChekMes == null) {
        break missingId;
      }

      id = R.id.Title;
      // The assignment casts the found view to MaterialTextView, so a view of an unrelated class
      // with this ID throws ClassCastException here rather than taking the missing-ID path.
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

      id = R.id.TitleInform;
      TextView TitleInform = rootView.findViewById(id);
      if (TitleInform == null) {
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

      id = R.id.chekDia;
      AppCompatCheckBox chekDia = rootView.findViewById(id);
      if (chekDia == null) {
        break missingId;
      }

      id = R.id.chekMess;
      AppCompatCheckBox chekMess = rootView.findViewById(id);
      if (chekMess == null) {
        break missingId;
      }

      id = R.id.editFechaConsultar;
      TextInputEditText editFechaConsultar = rootView.findViewById(id);
      if (editFechaConsultar == null) {
        break missingId;
      }

      id = R.id.editFechaConsultarMes;
      TextInputEditText editFechaConsultarMes = rootView.findViewById(id);
      if (editFechaConsultarMes == null) {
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

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views; the FrameLayout cast of
      // the root is checked here, after every lookup has passed.
      return new FragmentReportesExportBinding((FrameLayout) rootView, ButtonExportarDia,
          ButtonExportarMes, ConsultaEmpresa, ConsultaMesReal, ConsultaPerfiles, TectChek,
          TectChekMes, Title, TitleInfoCuota, TitleInfoCuotas, TitleInform, TitleInformm,
          TitleNomCuota, chekDia, chekMess, editFechaConsultar, editFechaConsultarMes, loadingR,
          mesConsulta, scrollView2, textContarExport, textCuotaDiaExport, textInputLayout,
          textInputLayout2);
    }
    // Reached only by a break. getResourceName turns the saved id into its full package:type/entry
    // name, so the message identifies the exact view that is absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
