package com.norbelia.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** Binding for the included toolbar layout; the view is itself the toolbar. */
public final class IncludeAgToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar agToolbar;

  private IncludeAgToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar agToolbar) {
    this.rootView = rootView;
    this.agToolbar = agToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAgToolbarBinding bind(@NonNull View rootView) {
    // An include's id replaces the toolbar's own, so the root is the toolbar.
    Toolbar toolbar = (Toolbar) rootView;
    return new IncludeAgToolbarBinding(toolbar, toolbar);
  }
}
