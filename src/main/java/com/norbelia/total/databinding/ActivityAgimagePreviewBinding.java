/*
 * Gives typed access to the image preview layout: inflate creates
 * R.layout.activity_agimage_preview and bind fetches its two required views by id. A missing one
 * makes bind throw a NullPointerException naming it, before any binding object is made.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.chrisbanes.photoview.PhotoView;
import com.norbelia.pdf.R;

/**
 * Binding for the image preview screen.
 */
public final class ActivityAgimagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A PhotoView, the library's zoomable image view, held beside a plain ImageView.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView image;

  private ActivityAgimagePreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgimagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgimagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root for bind, not parent.
    View root = inflater.inflate(R.layout.activity_agimage_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgimagePreviewBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Both lookups passed; the root is cast to FrameLayout, so it must be one.
      return new ActivityAgimagePreviewBinding((FrameLayout) rootView, photoView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
