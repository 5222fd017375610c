/*
 * Binds the views of the toolbarFrame layout: inflate creates the tree and bind finds five child
 * views by ID, takes the root LinearLayout as footer, and stores them in a new instance. The first
 * ID not found aborts with a NullPointerException naming it. The header and toolbar IDs,
 * toolbarHeaderLayout and pageToolbar, are the same ones ToolbarTextBinding looks up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ToolbarFrameBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout frame;

    /**
     * The root LinearLayout itself; footer and getRoot() return one object.
     */
    public final LinearLayout footer;

    public final RelativeLayout headerLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final Toolbar toolbar;

    private ToolbarFrameBinding(LinearLayout rootView, RelativeLayout headerLayout,
                                AppCompatTextView titleText, AppCompatTextView subtitleText,
                                FrameLayout frame, LinearLayout footer,
                                Toolbar toolbar) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frame = frame;
        this.footer = footer;
        this.toolbar = toolbar;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Nested null checks fix the order header, title, subtitle, frame, toolbar; the first missing
     * one is reported and later ones are not searched.
     */
    public static @NonNull ToolbarFrameBinding bind(@NonNull View rootView) {
        // Example: if only the toolbar is absent, id is ViewIds.pageToolbar when the exception is
        // built.
        int id;
        missingId: {
            id = ViewIds.toolbarHeaderLayout;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = ViewIds.toolbarFrameTitleText;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ViewIds.toolbarFrameSubtitleText;
                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ViewIds.toolbarFrameContentFrame;
                        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (frame != null) {
                            // The root is cast before the toolbar lookup, so a root that is not a
                            // LinearLayout throws ClassCastException before the toolbar is
                            // searched.
                            LinearLayout footer = (LinearLayout) rootView;
                            id = ViewIds.pageToolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                return new ToolbarFrameBinding((LinearLayout) rootView, headerLayout, titleText, subtitleText, frame, footer, toolbar);
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup; id is still that lookup's ID.
            break missingId;
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ToolbarFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ToolbarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so bind gets the layout root; the parent, when present, only
        // supplies layout parameters.
        View root = inflater.inflate(LayoutIds.toolbarFrame, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

}
