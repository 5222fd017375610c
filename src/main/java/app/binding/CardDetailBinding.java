/*
 * Binds a card layout rooted at a CardView, exposing an image, three RoundTextViews, five
 * TextViews and a plain View as fields. inflate builds the layout from card_d without attaching
 * it, optionally adds it to the parent, then calls bind. bind searches for each child in a fixed
 * order and throws on the first one absent. The root is stored twice, as the private root and as
 * the public cardView field, which are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.norbelia.total.view.round.RoundTextView;

public final class CardDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RoundTextView roundTextView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RoundTextView roundTextView3;

  /**
   * Typed only as View, so any view class with the id view2 satisfies the lookup; callers that
   * need a subtype must cast it themselves.
   */
  @NonNull
  public final View view2;

  private CardDetailBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull RoundTextView roundTextView,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull RoundTextView roundTextView2, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull RoundTextView roundTextView3, @NonNull View view2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.roundTextView = roundTextView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.roundTextView2 = roundTextView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.roundTextView3 = roundTextView3;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, so the view is added at most once. A null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(LayoutIds.card_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      // The card is the root itself, so this cast also fixes the root's type: a root that is not a
      // CardView fails here before any child is searched.
      CardView cardView = (CardView) rootView;

      id = ViewIds.imageView3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.roundTextView5;
      RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      id = ViewIds.textView4;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The ids are not read in numeric order: textView2 reads textView6 and textView3 reads
      // textView5, so swapping these lookups would swap which view each field holds.
      id = ViewIds.textView6;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.textView5;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.roundTextView6;
      RoundTextView roundTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView2 == null) {
        break missingId;
      }

      id = ViewIds.textView8;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ViewIds.textView10;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // roundTextView3 is read from roundTextView18, and textView5 above from textView10; field
      // suffixes say nothing about the ids.
      id = ViewIds.roundTextView18;
      RoundTextView roundTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView3 == null) {
        break missingId;
      }

      id = ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new CardDetailBinding((CardView) rootView, cardView, imageView, roundTextView,
          textView, textView2, textView3, roundTextView2, textView4, textView5, roundTextView3,
          view2);
    }
    // id still holds the last value set before the break, which is the missing view's id. For
    // example, it is view2 if the other nine lookups all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
