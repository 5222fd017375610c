/*
 * Wraps a user profile screen whose ConstraintLayout root holds a constraint Barrier, a background
 * image, a circular avatar, two round buttons, three text views and a divider. inflate is a
 * shortcut for inflateInto with no parent and no attaching. inflateInto builds the view from
 * LayoutIds.userProfile and passes it to bind. bind finds the nine children by id in a fixed order
 * from the root. The first one it cannot find ends binding with a NullPointerException naming that
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norbelia.total.view.round.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding wrapper for the user profile layout. */
public final class UserProfileBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RoundTextView primaryButton;

    @NonNull
    public final RoundTextView secondaryButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView bioText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View divider;

    private UserProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull ImageView backgroundImage,
            @NonNull CircleImageView avatar,
            @NonNull RoundTextView primaryButton,
            @NonNull RoundTextView secondaryButton,
            @NonNull TextView nameText,
            @NonNull TextView bioText,
            @NonNull TextView statusText,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.backgroundImage = backgroundImage;
        this.avatar = avatar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.nameText = nameText;
        this.bioText = bioText;
        this.statusText = statusText;
        this.divider = divider;
    }

    @NonNull
    public static UserProfileBinding bind(@NonNull View view) {
        // Holds the id being searched so that, after a break, the message names the absent child.
        // For example, if barrier and backgroundImage are found but avatar is not, id equals
        // ViewIds.avatar.
        int id;
        missingId: {
            id = ViewIds.barrier;
            // The Barrier is looked up like any other child, so the layout must give it this id. A
            // missing barrier stops binding before any visible view is checked.
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
            if (barrier == null) {
                break missingId;
            }

            id = ViewIds.backgroundImage;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = ViewIds.avatar;
            // The avatar must be a CircleImageView. A plain ImageView with this id fails the cast
            // with ClassCastException.
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(view, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.primaryButton;
            RoundTextView primaryButton = (RoundTextView) ViewBindings.findChildViewById(view, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.secondaryButton;
            RoundTextView secondaryButton = (RoundTextView) ViewBindings.findChildViewById(view, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // nameText is looked up under ViewIds.detailText, so the layout must give that child
            // the detailText id. If it is missing, the message names detailText.
            id = ViewIds.detailText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.bioText;
            TextView bioText = (TextView) ViewBindings.findChildViewById(view, id);
            if (bioText == null) {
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

            // The ConstraintLayout cast on the root runs only after all nine lookups succeed.
            // Arguments must follow the constructor order, where the two RoundTextViews and the
            // three TextViews would compile in any order among themselves.
            return new UserProfileBinding(
                    (ConstraintLayout) view,
                    barrier,
                    backgroundImage,
                    avatar,
                    primaryButton,
                    secondaryButton,
                    nameText,
                    bioText,
                    statusText,
                    divider
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent the view is neither attached nor given layout params from a container. The
     * caller must place it.
     */
    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static UserProfileBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root. parent, when given, only
        // supplies layout params.
        View view = inflater.inflate(LayoutIds.userProfile, parent, false);
        // Needs a non-null parent when attachToParent is true. The one-argument inflate never
        // takes this branch.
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
