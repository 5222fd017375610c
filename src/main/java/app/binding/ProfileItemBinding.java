/*
 * Wraps a profile row whose ConstraintLayout root holds an avatar image, three text views and a
 * divider. inflate is a shortcut for inflateInto with no parent and no attaching. inflateInto
 * builds the view from LayoutIds.profileItem and passes it to bind. bind finds each child in a
 * fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding wrapper for profile item layouts. */
public final class ProfileItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View divider;

    private ProfileItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView avatar,
            @NonNull TextView nameText,
            @NonNull TextView detailText,
            @NonNull TextView statusText,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.divider = divider;
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View view) {
        // Holds the id under search so that, after a break, the message names the child that was
        // not found.
        int id;
        missingId: {
            id = ViewIds.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.detailText;
            TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText == null) {
                break missingId;
            }

            id = ViewIds.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.divider;
            // The divider is kept as a plain View with no cast, so any widget type with this id is
            // accepted.
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after every child is found. A missing child
            // is reported before a wrong root type.
            return new ProfileItemBinding(
                    (ConstraintLayout) view,
                    avatar,
                    nameText,
                    detailText,
                    statusText,
                    divider
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent the view gets no layout params from a container and is not attached. The
     * caller must add it somewhere itself.
     */
    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ProfileItemBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root. parent, when given, only
        // supplies layout params.
        View view = inflater.inflate(LayoutIds.profileItem, parent, false);
        // Needs a non-null parent when attachToParent is true. The one-argument inflate never
        // reaches this branch.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
