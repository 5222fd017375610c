/*
 * Gives typed access to the other-apps layout. inflate creates R.layout.activity_market_other_app
 * and bind fetches each required view by id in field order, handing them to the private
 * constructor. The toolbar is bound through its own IncludeAgToolbarBinding, so this binding holds
 * that nested binding instead of the toolbar views themselves. The first missing id makes bind
 * throw a NullPointerException naming it; the object keeps only final references.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.pdf.R;
import com.norbelia.total.databinding.IncludeAgToolbarBinding;
import com.norbelia.total.view.round.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the other-apps screen: toolbar, list with refresh and the tip button.
 */
public final class ActivityMarketOtherAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeAgToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tipButton;

  private ActivityMarketOtherAppBinding(@NonNull LinearLayout rootView, @NonNull IncludeAgToolbarBinding includeToolbar, @NonNull LinearLayout contentLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull RoundTextView tipButton) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tipButton = tipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketOtherAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root, not parent; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_market_other_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketOtherAppBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      // The include is found as a plain View and handed to IncludeAgToolbarBinding.bind, which
      // runs before the remaining lookups here.
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      IncludeAgToolbarBinding includeToolbar = IncludeAgToolbarBinding.bind(includeToolbarView);

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A SmartRefreshLayout from the scwang library, held as a view only; this binding sets no
      // listeners on it.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipButton;
      RoundTextView tipButton = ViewBindings.findChildViewById(rootView, id);
      if (tipButton == null) {
        break missingId;
      }

      // All lookups passed; the root is cast to LinearLayout, so the layout's root must be one.
      return new ActivityMarketOtherAppBinding((LinearLayout) rootView, includeToolbar, contentLayout, refreshLayout, recyclerView, tipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
