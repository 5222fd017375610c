/*
 * Wraps a card layout whose root is a CardView and exposes its check box, image, plain text views
 * and RoundTextView children as typed fields. inflate creates the layout and hands the new root to
 * bind; bind can also be called on its own with an existing root. bind either returns a complete
 * binding or throws, naming the first missing id, so a returned instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class CardCheckBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root: bind fills this field by casting rootView, not by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final RoundTextView roundTextView3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final RoundTextView roundTextView4;

  private CardCheckBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CheckBox checkBox, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull RoundTextView roundTextView, @NonNull RoundTextView roundTextView3,
      @NonNull TextView textView10, @NonNull RoundTextView roundTextView4) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.textView = textView;
    this.roundTextView = roundTextView;
    this.roundTextView3 = roundTextView3;
    this.textView10 = textView10;
    this.roundTextView4 = roundTextView4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting the parent supply layout
    // parameters. Attaching is done below only when asked, so the view is added once. With
    // attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(LayoutIds.card_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCheckBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException at
      // once rather than after the searches.
      CardView cardView = (CardView) rootView;

      id = ViewIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.imageView2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.textView18;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Ids and field names are offset: roundTextView comes from roundTextView3, roundTextView3
      // from roundTextView7, and textView10 from textView11. Match fields by the id they read, not
      // by their suffix.
      id = ViewIds.roundTextView3;
      RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      id = ViewIds.roundTextView7;
      RoundTextView roundTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView3 == null) {
        break missingId;
      }

      id = ViewIds.textView11;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = ViewIds.roundTextView20;
      RoundTextView roundTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView4 == null) {
        break missingId;
      }

      return new CardCheckBinding((CardView) rootView, cardView, checkBox, imageView, textView,
          roundTextView, roundTextView3, textView10, roundTextView4);
    }
    // Only reached by a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
