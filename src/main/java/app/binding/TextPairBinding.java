/*
 * Binds a view whose LinearLayout root holds a primary and a secondary text view. No inflate
 * method is offered, so the view comes from the caller. bind finds the primary text first, then
 * the secondary, and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding wrapper for two text views. */
public final class TextPairBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    private TextPairBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText
    ) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View view) {
        // Tracks the id being looked up. For example, if primaryText exists but secondaryText does
        // not, the message names secondaryText.
        int id;
        missingId: {
            id = ViewIds.primaryText;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(view, id);
            if (primaryText == null) {
                break missingId;
            }

            id = ViewIds.secondaryText;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondaryText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found. Both are
            // TextViews, so their argument order must match the constructor.
            return new TextPairBinding(
                    (LinearLayout) view,
                    primaryText,
                    secondaryText
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
