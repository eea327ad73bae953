/*
 * Holds typed references to the twenty-three views of the fragment_reportes layout, under a
 * FrameLayout root. The inflate overloads build the tree from that layout and hand its root to
 * bind, which searches for each view by id and passes them all to the private constructor. Every
 * field is final and assigned once, so the object stays tied to the tree it was built from. A
 * single absent id makes bind throw a NullPointerException, so callers never receive a binding
 * with null fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valtario.mimaquinaria.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding, so getRoot is the entry point for code that handles bindings
 * generically.
 */
public final class FragmentReportesBinding implements ViewBinding {
  /**
   * Private top-level view; bind obtains it by casting the given root, which must therefore be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView Card;

  @NonNull
  public final TextView ConsultaEmpresa;

  @NonNull
  public final TextView ConsultaPerfiles;

  @NonNull
  public final TextView Textvalor1;

  @NonNull
  public final TextView Textvalor2;

  @NonNull
  public final MaterialTextView Title;

  @NonNull
  public final TextView TitleHoy1;

  @NonNull
  public final TextView TitleHoy2;

  @NonNull
  public final TextView TitleHoy3;

  @NonNull
  public final TextView TitleInfo1;

  @NonNull
  public final TextView TitleInfo2;

  @NonNull
  public final TextView TitleInfo3;

  @NonNull
  public final TextView TitleInfoCuota;

  @NonNull
  public final TextView Titlecard1;

  /**
   * Filled from R.id.Titlecard1_2; the field name drops the underscore that the resource id has.
   */
  @NonNull
  public final TextView Titlecard12;

  @NonNull
  public final TextView ValorHoy1;

  @NonNull
  public final TextView ValorHoy2;

  @NonNull
  public final TextView ValorHoy3;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MaterialTextView mesConsulta;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textContarExport;

  @NonNull
  public final TextView textCuotaDiaExport;

  /**
   * Reachable only through bind, which guarantees that each argument is non-null before calling;
   * no checks are repeated here.
   */
  private FragmentReportesBinding(@NonNull FrameLayout rootView, @NonNull CardView Card,
      @NonNull TextView ConsultaEmpresa, @NonNull TextView ConsultaPerfiles,
      @NonNull TextView Textvalor1, @NonNull TextView Textvalor2, @NonNull MaterialTextView Title,
      @NonNull TextView TitleHoy1, @NonNull TextView TitleHoy2, @NonNull TextView TitleHoy3,
      @NonNull TextView TitleInfo1, @NonNull TextView TitleInfo2, @NonNull TextView TitleInfo3,
      @NonNull TextView TitleInfoCuota, @NonNull TextView Titlecard1,
      @NonNull TextView Titlecard12, @NonNull TextView ValorHoy1, @NonNull TextView ValorHoy2,
      @NonNull TextView ValorHoy3, @NonNull LottieAnimationView loading,
      @NonNull MaterialTextView mesConsulta, @NonNull ScrollView scrollView2,
      @NonNull TextView textContarExport, @NonNull TextView textCuotaDiaExport) {
    this.rootView = rootView;
    this.Card = Card;
    this.ConsultaEmpresa = ConsultaEmpresa;
    this.ConsultaPerfiles = ConsultaPerfiles;
    this.Textvalor1 = Textvalor1;
    this.Textvalor2 = Textvalor2;
    this.Title = Title;
    this.TitleHoy1 = TitleHoy1;
    this.TitleHoy2 = TitleHoy2;
    this.TitleHoy3 = TitleHoy3;
    this.TitleInfo1 = TitleInfo1;
    this.TitleInfo2 = TitleInfo2;
    this.TitleInfo3 = TitleInfo3;
    this.TitleInfoCuota = TitleInfoCuota;
    this.Titlecard1 = Titlecard1;
    this.Titlecard12 = Titlecard12;
    this.ValorHoy1 = ValorHoy1;
    this.ValorHoy2 = ValorHoy2;
    this.ValorHoy3 = ValorHoy3;
    this.loading = loading;
    this.mesConsulta = mesConsulta;
    this.scrollView2 = scrollView2;
    this.textContarExport = textContarExport;
    this.textCuotaDiaExport = textCuotaDiaExport;
  }

  /**
   * Returns the exact view passed to bind, the tree every field points into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes yield no layout params and the view is left
   * detached.
   */
  @NonNull
  public static FragmentReportesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails, because parent is used to add the inflated root.
   */
  @NonNull
  public static FragmentReportesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate yields the layout root that bind expects, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_reportes, parent, false);
    // Adding the root by hand keeps bind working on the same root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any tree whose root is a FrameLayout and which contains every id below can be bound;
   * findViewById also checks rootView itself.
   */
  @NonNull
  public static FragmentReportesBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error path knows which view was missing.
    int id;
    // Lookups follow field order, and the first null breaks straight to the error path. For
    // example, if TitleInfo2 is missing, the eleven lookups before it succeed, id stays
    // R.id.TitleInfo2, and the views found so far are discarded.
    missingId: {
      id = R.id.Card;
      CardView Card = rootView.findViewById(id);
      if (Card == null) {
        break missingId;
      }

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

      id = R.id.Textvalor1;
      TextView Textvalor1 = rootView.findViewById(id);
      if (Textvalor1 == null) {
        break missingId;
      }

      id = R.id.Textvalor2;
      TextView Textvalor2 = rootView.findViewById(id);
      if (Textvalor2 == null) {
        break missingId;
      }

      id = R.id.Title;
      MaterialTextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.TitleHoy1;
      TextView TitleHoy1 = rootView.findViewById(id);
      if (TitleHoy1 == null) {
        break missingId;
      }

      id = R.id.TitleHoy2;
      TextView TitleHoy2 = rootView.findViewById(id);
      if (TitleHoy2 == null) {
        break missingId;
      }

      id = R.id.TitleHoy3;
      TextView TitleHoy3 = rootView.findViewById(id);
      if (TitleHoy3 == null) {
        break missingId;
      }

      id = R.id.TitleInfo1;
      TextView TitleInfo1 = rootView.findViewById(id);
      if (TitleInfo1 == null) {
        break missingId;
      }

      id = R.id.TitleInfo2;
      TextView TitleInfo2 = rootView.findViewById(id);
      if (TitleInfo2 == null) {
        break missingId;
      }

      id = R.id.TitleInfo3;
      TextView TitleInfo3 = rootView.findViewById(id);
      if (TitleInfo3 == null) {
        break missingId;
      }

      id = R.id.TitleInfoCuota;
      TextView TitleInfoCuota = rootView.findViewById(id);
      if (TitleInfoCuota == null) {
        break missingId;
      }

      id = R.id.Titlecard1;
      TextView Titlecard1 = rootView.findViewById(id);
      if (Titlecard1 == null) {
        break missingId;
      }

      // The layout id carries an underscore (Titlecard1_2), so a search for the field name
      // Titlecard12 will not find it in the layout.
      id = R.id.Titlecard1_2;
      TextView Titlecard12 = rootView.findViewById(id);
      if (Titlecard12 == null) {
        break missingId;
      }

      id = R.id.ValorHoy1;
      TextView ValorHoy1 = rootView.findViewById(id);
      if (ValorHoy1 == null) {
        break missingId;
      }

      id = R.id.ValorHoy2;
      TextView ValorHoy2 = rootView.findViewById(id);
      if (ValorHoy2 == null) {
        break missingId;
      }

      id = R.id.ValorHoy3;
      TextView ValorHoy3 = rootView.findViewById(id);
      if (ValorHoy3 == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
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

      // Reached only after all lookups succeeded; a root that is not a FrameLayout still fails
      // here with ClassCastException.
      return new FragmentReportesBinding((FrameLayout) rootView, Card, ConsultaEmpresa,
          ConsultaPerfiles, Textvalor1, Textvalor2, Title, TitleHoy1, TitleHoy2, TitleHoy3,
          TitleInfo1, TitleInfo2, TitleInfo3, TitleInfoCuota, Titlecard1, Titlecard12, ValorHoy1,
          ValorHoy2, ValorHoy3, loading, mesConsulta, scrollView2, textContarExport,
          textCuotaDiaExport);
    }
    // Resolves the last id tried into its resource name for the message. For example, a missing
    // loading view is reported as com.valtario.mimaquinaria:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is not caught in this class, so a caller gets no binding at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
