/*
 * Binds the views of the toolbarText layout: inflate builds the tree and passes its root to bind,
 * which finds six child views by ID, uses the root LinearLayout itself as actionBar, and keeps all
 * seven in final fields. Lookups stop at the first missing ID and throw a NullPointerException
 * naming that resource.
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

public final class ToolbarTextBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the root view, not a child: bind casts rootView into it, so actionBar and getRoot()
     * are the same LinearLayout.
     */
    public final LinearLayout actionBar;

    public final FrameLayout contentFrame;

    public final RelativeLayout headerLayout;

    public final AppCompatTextView leftText;

    public final AppCompatTextView rightText;

    public final AppCompatTextView titleText;

    public final Toolbar toolbar;

    /**
     * Private; bind is the only caller and passes the views positionally, so titleText, leftText
     * and rightText, all AppCompatTextView, must keep matching this order.
     */
    private ToolbarTextBinding(LinearLayout rootView, RelativeLayout headerLayout,
                               AppCompatTextView titleText, FrameLayout contentFrame,
                               LinearLayout actionBar, AppCompatTextView leftText,
                               AppCompatTextView rightText, Toolbar toolbar) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.actionBar = actionBar;
        this.leftText = leftText;
        this.rightText = rightText;
        this.toolbar = toolbar;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Order is header, title, content frame, left text, right text, toolbar; each is searched only
     * if the one before was found. Example: a missing right text leaves id at
     * ViewIds.toolbarTextRightText and the message names it.
     */
    public static @NonNull ToolbarTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.toolbarHeaderLayout;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = ViewIds.toolbarTextTitle;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ViewIds.toolbarTextContentFrame;
                    FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentFrame != null) {
                        // The root is cast after three lookups, so a root of another class throws
                        // ClassCastException before the left text is searched.
                        LinearLayout actionBar = (LinearLayout) rootView;
                        id = ViewIds.toolbarTextLeftText;
                        AppCompatTextView leftText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (leftText != null) {
                            id = ViewIds.toolbarTextRightText;
                            AppCompatTextView rightText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (rightText != null) {
                                // Same pageToolbar ID that ToolbarFrameBinding uses for its
                                // toolbar.
                                id = ViewIds.pageToolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    return new ToolbarTextBinding((LinearLayout) rootView, headerLayout, titleText, contentFrame, actionBar, leftText, rightText, toolbar);
                                }
                            }
                        }
                    }
                }
            }
            // Only reached after a failed lookup.
            break missingId;
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ToolbarTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    public static @NonNull ToolbarTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root that bind expects; attaching
        // happens by hand below.
        View root = inflater.inflate(LayoutIds.toolbarText, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

}
