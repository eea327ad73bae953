/*
 * Wraps the activity_menu layout: a RelativeLayout root plus its BottomNavigationView, the only
 * child looked up. bind finds that one view and builds the binding, or throws NullPointerException
 * naming the ID when the view is absent. Both inflate overloads end in bind.
 */
package com.valtario.mimaquinaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtario.mimaquinaria.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavMenu;

  private ActivityMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavMenu) {
    this.rootView = rootView;
    this.bottomNavMenu = bottomNavMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView can decide; attachToParent true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavMenu;
      BottomNavigationView bottomNavMenu = rootView.findViewById(id);
      if (bottomNavMenu == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws.
      return new ActivityMenuBinding((RelativeLayout) rootView, bottomNavMenu);
    }
    // Reached only through the break, when bottomNavMenu was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
