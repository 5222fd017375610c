/*
 * Holds the views of activity_ag_more_function: a toolbar, three row containers and one frame.
 * inflate creates the layout and hands its root to bind. bind looks each view up by id and either
 * builds the binding or throws with the name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.pdf.R;

/**
 * Binding for the older more-functions page: weather, calculator, more apps and the banner frame.
 */
public final class ActivityAgMoreFunctionBinding implements ViewBinding {
  /**
   * Layout root; bind casts the passed view to LinearLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar agToolbar;

  @NonNull
  public final LinearLayout llWeatherLocation;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llMoreApps;

  /**
   * A FrameLayout, while the three rows above are LinearLayouts; a layout element of a different
   * type fails at the lookup's assignment.
   */
  @NonNull
  public final FrameLayout flAbout;

  /**
   * Reached only from bind, with every view found, so the public fields are never null.
   */
  private ActivityAgMoreFunctionBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar, @NonNull LinearLayout llWeatherLocation, @NonNull LinearLayout llCurrency, @NonNull LinearLayout llMoreApps, @NonNull FrameLayout flAbout) {
    this.rootView = rootView;
    this.agToolbar = agToolbar;
    this.llWeatherLocation = llWeatherLocation;
    this.llCurrency = llCurrency;
    this.llMoreApps = llMoreApps;
    this.flAbout = flAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only shapes the root's layout params here; adding the root to it happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ag_more_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgMoreFunctionBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    // Lookup order sets which id is reported: if both llCurrency and flAbout are missing,
    // llCurrency is named.
    missingId: {
      id = R.id.agToolbar;
      Toolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
      if (agToolbar == null) {
        break missingId;
      }

      id = R.id.llWeatherLocation;
      LinearLayout llWeatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherLocation == null) {
        break missingId;
      }

      id = R.id.llCurrency;
      LinearLayout llCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.llMoreApps;
      LinearLayout llMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApps == null) {
        break missingId;
      }

      id = R.id.flAbout;
      FrameLayout flAbout = ViewBindings.findChildViewById(rootView, id);
      if (flAbout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the three LinearLayouts could be swapped without
      // a compile error.
      return new ActivityAgMoreFunctionBinding((LinearLayout) rootView, agToolbar, llWeatherLocation, llCurrency, llMoreApps, flAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
