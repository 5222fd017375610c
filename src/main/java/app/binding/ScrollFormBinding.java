/*
 * Binds a NestedScrollView layout made of four included sections, each wrapped by its own binding
 * class. inflate builds the view from LayoutIds.scrollForm and hands it to bind. bind finds each
 * section's view by id from the root and immediately passes it to that section's bind. A section
 * whose view is absent stops binding with a NullPointerException naming its id. Sections later in
 * the order are neither searched nor bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding wrapper that binds the sections of a scrollable layout. */
public final class ScrollFormBinding implements ViewBinding {

    /**
     * The NestedScrollView returned by getRoot(). The section bindings below each hold their own
     * views within it.
     */
    private final NestedScrollView rootView;

    @NonNull
    public final HeaderSectionBinding headerSection;

    @NonNull
    public final FooterSectionBinding footerSection;

    @NonNull
    public final ContentSectionBinding contentSection;

    @NonNull
    public final ActionSectionBinding actionSection;

    private ScrollFormBinding(
            @NonNull NestedScrollView rootView,
            @NonNull HeaderSectionBinding headerSection,
            @NonNull FooterSectionBinding footerSection,
            @NonNull ContentSectionBinding contentSection,
            @NonNull ActionSectionBinding actionSection
    ) {
        this.rootView = rootView;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.contentSection = contentSection;
        this.actionSection = actionSection;
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View view) {
        // Holds the id of the section currently searched. After a break it names the section view
        // that was missing.
        int id;
        missingId: {
            id = ViewIds.headerSection;
            // The section view is kept as a plain View. Its type is left to the section binding's
            // own bind.
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }

            // The header's bind runs before the footer is even looked up. Anything it throws
            // surfaces before the later sections are checked.
            HeaderSectionBinding headerSection = HeaderSectionBinding.bind(headerView);
            id = ViewIds.footerSection;
            View footerView = ViewBindings.findChildViewById(view, id);
            if (footerView == null) {
                break missingId;
            }

            FooterSectionBinding footerSection = FooterSectionBinding.bind(footerView);
            id = ViewIds.contentSection;
            View contentView = ViewBindings.findChildViewById(view, id);
            if (contentView == null) {
                break missingId;
            }

            ContentSectionBinding contentSection = ContentSectionBinding.bind(contentView);
            id = ViewIds.actionSection;
            View actionView = ViewBindings.findChildViewById(view, id);
            if (actionView == null) {
                break missingId;
            }

            ActionSectionBinding actionSection = ActionSectionBinding.bind(actionView);
            // The root is cast to NestedScrollView only after all four sections are found and
            // bound.
            return new ScrollFormBinding(
                    (NestedScrollView) view,
                    headerSection,
                    footerSection,
                    contentSection,
                    actionSection
            );
        }
        // Reached only through a break. It therefore reports a missing section view, never a
        // failure inside a section's bind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. parent only supplies
        // layout params.
        View view = inflater.inflate(LayoutIds.scrollForm, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
