/*
 * Binds the recyclerlist_lite layout, whose root is a ConstraintLayout, to six final fields so
 * that an item's views can be used without repeated ID searches. inflate builds the tree from the
 * resource and passes the root to bind. bind looks up each required ID in order, throws an
 * exception naming the first one that is absent, and otherwise builds the object through the
 * private constructor.
 */
package com.valtario.mimaquinaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtario.mimaquinaria.R;

public final class RecyclerlistLiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageRecyclerEliminar;

  @NonNull
  public final AppCompatTextView editextRecyclerContenido;

  @NonNull
  public final AppCompatTextView editextRecyclerFecha;

  @NonNull
  public final AppCompatTextView editextRecyclerTitle;

  /**
   * view and view2 are typed as plain View, so any view class carrying these IDs passes its lookup
   * without a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private RecyclerlistLiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageRecyclerEliminar, @NonNull AppCompatTextView editextRecyclerContenido,
      @NonNull AppCompatTextView editextRecyclerFecha,
      @NonNull AppCompatTextView editextRecyclerTitle, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.ImageRecyclerEliminar = ImageRecyclerEliminar;
    this.editextRecyclerContenido = editextRecyclerContenido;
    this.editextRecyclerFecha = editextRecyclerFecha;
    this.editextRecyclerTitle = editextRecyclerTitle;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerlistLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerlistLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root; the parent, if given, only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.recyclerlist_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerlistLiteBinding bind(@NonNull View rootView) {
    int id;
    // The same break-on-first-null pattern applies. For example, if editextRecyclerFecha is
    // absent, the first two views are found, id stays at R.id.editextRecyclerFecha, and the last
    // three lookups never run.
    missingId: {
      id = R.id.ImageRecyclerEliminar;
      ImageView ImageRecyclerEliminar = rootView.findViewById(id);
      if (ImageRecyclerEliminar == null) {
        break missingId;
      }

      id = R.id.editextRecyclerContenido;
      AppCompatTextView editextRecyclerContenido = rootView.findViewById(id);
      if (editextRecyclerContenido == null) {
        break missingId;
      }

      id = R.id.editextRecyclerFecha;
      AppCompatTextView editextRecyclerFecha = rootView.findViewById(id);
      if (editextRecyclerFecha == null) {
        break missingId;
      }

      id = R.id.editextRecyclerTitle;
      AppCompatTextView editextRecyclerTitle = rootView.findViewById(id);
      if (editextRecyclerTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all six views were found, so a root of
      // another type throws ClassCastException here.
      return new RecyclerlistLiteBinding((ConstraintLayout) rootView, ImageRecyclerEliminar,
          editextRecyclerContenido, editextRecyclerFecha, editextRecyclerTitle, view, view2);
    }
    // id holds the ID of the failed lookup, and getResourceName turns it into the full resource
    // name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
