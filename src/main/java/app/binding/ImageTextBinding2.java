/*
 * Binds the four child views of the imageText layout under a RelativeLayout root: inflate creates
 * the tree, bind finds the views by ID in the order icon, frame, title, subtitle, and a missing ID
 * ends in a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ImageTextBinding2 implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView iconImage;

    public final FrameLayout frame;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    private ImageTextBinding2(RelativeLayout rootView, ImageView iconImage, FrameLayout frame,
                              AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.frame = frame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Nested checks mean a later ID is never searched once an earlier one is null; the root is
     * cast to RelativeLayout only when building the result.
     */
    public static @NonNull ImageTextBinding2 bind(@NonNull View rootView) {
        // Left at the ID of the first view not found, for example ViewIds.imageTextTitle when icon
        // and frame exist but the title does not.
        int id;
        missingId: {
            id = ViewIds.imageTextIcon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = ViewIds.imageTextFrame;
                FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frame != null) {
                    id = ViewIds.imageTextTitle;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ViewIds.imageTextSubtitle;
                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            return new ImageTextBinding2((RelativeLayout) rootView, iconImage, frame, titleText, subtitleText);
                        }
                    }
                }
            }
            // Only runs after a null lookup; a successful bind has already returned.
            break missingId;
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attach false so bind receives the layout root; parent must be non-null if
     * attachToParent is true, since it is then used for addView.
     */
    public static @NonNull ImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.imageText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
