/*
 * Binds a RelativeLayout holding an ImageView and a PhotoView from the photo layout. inflate
 * creates the layout and calls bind, which finds both children or throws, naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first. If it is absent, the PhotoView is never looked up and the error names
   * imageView7.
   */
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final PhotoView photoView;

  private PhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView7,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; addView below is used only when asked and requires
    // parent to be non-null.
    View root = inflater.inflate(LayoutIds.photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      id = ViewIds.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = ViewIds.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws after both lookups succeed.
      return new PhotoBinding((RelativeLayout) rootView, imageView7, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
