/*
 * Turns the splash layout into a typed holder: inflate builds the view tree from the layout
 * resource and passes it to bind, which looks up the ad container and the skip button by id and
 * throws if either is absent. Callers keep the returned object and reach the views through its
 * fields, with getRoot giving the frame to set as content.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.pdf.R;

/**
 * Binding for the ad splash screen: the ad container and the skip button.
 */
public final class ActivitySplashPangolinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView skipButton;

  private ActivitySplashPangolinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout splashContainer, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashPangolinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashPangolinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached and added by hand below; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_splash_pangolin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashPangolinBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      id = R.id.splashContainer;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivitySplashPangolinBinding((FrameLayout) rootView, splashContainer, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
