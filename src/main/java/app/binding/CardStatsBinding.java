/*
 * Wraps a card layout whose root is a CardView and holds typed references to five text views
 * inside it. inflate builds the view from LayoutIds.cardStats and hands it to bind. bind looks up
 * the children one by one in a fixed order. The first missing child ends the search with a
 * NullPointerException naming its id's resource, so later children are never checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding wrapper for card layouts with five text views. */
public final class CardStatsBinding implements ViewBinding {

    /**
     * Same object as card, because bind passes the given view for both.
     */
    private final CardView rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView statValue;

    @NonNull
    public final TextView statLabel;

    @NonNull
    public final TextView trendValue;

    @NonNull
    public final TextView trendLabel;

    @NonNull
    public final TextView caption;

    private CardStatsBinding(
            @NonNull CardView rootView,
            @NonNull CardView card,
            @NonNull TextView statValue,
            @NonNull TextView statLabel,
            @NonNull TextView trendValue,
            @NonNull TextView trendLabel,
            @NonNull TextView caption
    ) {
        this.rootView = rootView;
        this.card = card;
        this.statValue = statValue;
        this.statLabel = statLabel;
        this.trendValue = trendValue;
        this.trendLabel = trendLabel;
        this.caption = caption;
    }

    @NonNull
    public static CardStatsBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress. After a break it identifies the absent child in
        // the exception message.
        int id;
        // The root must be a CardView. Otherwise this cast throws ClassCastException before any
        // child lookup.
        CardView card = (CardView) view;
        missingId: {
            id = ViewIds.statValue;
            TextView statValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (statValue == null) {
                break missingId;
            }

            id = ViewIds.statLabel;
            TextView statLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (statLabel == null) {
                break missingId;
            }

            id = ViewIds.trendValue;
            TextView trendValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (trendValue == null) {
                break missingId;
            }

            id = ViewIds.trendLabel;
            TextView trendLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (trendLabel == null) {
                break missingId;
            }

            // caption is looked up under ViewIds.titleText, so the layout must give that child the
            // titleText id. If it is absent, the error message names titleText.
            id = ViewIds.titleText;
            TextView caption = (TextView) ViewBindings.findChildViewById(view, id);
            if (caption == null) {
                break missingId;
            }

            return new CardStatsBinding(
                    card,
                    (CardView) view,
                    statValue,
                    statLabel,
                    trendValue,
                    trendLabel,
                    caption
            );
        }
        // Reached only by a break. getResourceName converts the numeric id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CardStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that inflate returns the layout root itself. parent is
        // used only to shape its layout params.
        View view = inflater.inflate(LayoutIds.cardStats, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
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
