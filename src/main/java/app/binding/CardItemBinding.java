/*
 * Wraps a card item layout whose root is itself a CardView and holds typed references to its
 * badge, icon and three text views. inflate builds the view from LayoutIds.cardItem and passes it
 * to bind. bind can also be called on a view created elsewhere. bind looks up each child by id in
 * a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id's resource.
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

import com.norbelia.total.view.round.RoundTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding wrapper for card item layouts. */
public final class CardItemBinding implements ViewBinding {

    /**
     * Holds the same CardView as card, because bind passes the given view for both.
     */
    private final CardView rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final RoundTextView badge;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    private CardItemBinding(
            @NonNull CardView rootView,
            @NonNull CardView card,
            @NonNull RoundTextView badge,
            @NonNull ImageView icon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView timeText
    ) {
        this.rootView = rootView;
        this.card = card;
        this.badge = badge;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View view) {
        // Keeps the id being searched so that, after a break, it still names the view that was not
        // found. For example, if badge is found but icon is not, id equals ViewIds.icon when the
        // message is built.
        int id;
        // The root must be a CardView. Any other root type fails this cast with a
        // ClassCastException before any child is searched.
        CardView card = (CardView) view;
        // Each break leaves this block and falls through to the throw below. The return inside
        // runs only when all five lookups succeed.
        missingId: {
            id = ViewIds.badge;
            // The cast assumes this child is a RoundTextView. A different widget type raises
            // ClassCastException rather than the missing-view error.
            RoundTextView badge = (RoundTextView) ViewBindings.findChildViewById(view, id);
            if (badge == null) {
                break missingId;
            }

            id = ViewIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.timeText;
            TextView timeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (timeText == null) {
                break missingId;
            }

            return new CardItemBinding(
                    card,
                    (CardView) view,
                    badge,
                    icon,
                    titleText,
                    subtitleText,
                    timeText
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent.
        // Attaching, when asked for, is done separately below.
        View view = inflater.inflate(LayoutIds.cardItem, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
