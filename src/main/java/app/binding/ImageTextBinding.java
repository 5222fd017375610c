/*
 * Binds a ConstraintLayout holding an ImageView and two RoundTextViews. Callers can inflate with
 * or without a parent, and both paths end in bind. bind looks up the three children in order and
 * throws, naming the first one absent; otherwise it returns a binding whose getRoot is the
 * inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.norbelia.total.view.round.RoundTextView;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final RoundTextView roundTextView2;

  private ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RoundTextView roundTextView, @NonNull RoundTextView roundTextView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.roundTextView = roundTextView;
    this.roundTextView2 = roundTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is a detached view without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching can be chosen below; addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      // Each field reads the id of the same name, in the order imageView, roundTextView,
      // roundTextView2; that order decides which id is reported when several are missing.
      id = ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.roundTextView;
      RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      id = ViewIds.roundTextView2;
      RoundTextView roundTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView2 == null) {
        break missingId;
      }

      return new ImageTextBinding((ConstraintLayout) rootView, imageView, roundTextView,
          roundTextView2);
    }
    // Only reached via a break, with id set to the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
