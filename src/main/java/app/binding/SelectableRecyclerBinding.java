/*
 * Binds the views of the selectableRecycler layout to typed final fields. inflate creates the tree
 * and passes its root to bind, which finds thirteen child views by ID, reuses the root itself as
 * footerLayout, and builds the binding from all fourteen. Lookups run in a fixed order and the
 * first missing ID aborts with a NullPointerException naming it, so instances exist only with
 * every view in place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Final, with a private constructor, so bind is the one place instances are made.
 */
public final class SelectableRecyclerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView arrowImage;

    public final LinearLayout detailLayout;

    public final RelativeLayout headerLayout;

    public final AppCompatImageView iconImage;

    public final FrameLayout leftPanel;

    public final RecyclerView list;

    public final AppCompatTextView primaryText;

    public final FrameLayout rightPanel;

    public final AppCompatTextView secondaryText;

    public final AppCompatCheckBox selectCheckBox;

    public final RelativeLayout actionLayout;

    /**
     * Refers to the root LinearLayout, not a child found by ID; footerLayout and getRoot() are the
     * same object.
     */
    public final LinearLayout footerLayout;

    public final TextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * bind passes the arguments positionally, and several share a type (two RelativeLayout, three
     * AppCompatTextView, two AppCompatImageView, two FrameLayout), so the compiler cannot catch a
     * swapped pair when this order or the call is changed.
     */
    private SelectableRecyclerBinding(LinearLayout rootView, RelativeLayout headerLayout,
                                      RecyclerView list, FrameLayout leftPanel,
                                      FrameLayout rightPanel, AppCompatCheckBox selectCheckBox,
                                      AppCompatTextView titleText, LinearLayout footerLayout,
                                      TextView subtitleText, RelativeLayout actionLayout,
                                      AppCompatImageView iconImage,
                                      LinearLayout detailLayout,
                                      AppCompatImageView arrowImage,
                                      AppCompatTextView primaryText,
                                      AppCompatTextView secondaryText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.list = list;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.selectCheckBox = selectCheckBox;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.iconImage = iconImage;
        this.detailLayout = detailLayout;
        this.arrowImage = arrowImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Thirteen lookups, each guarded by the one before; a null at any step skips the rest and goes
     * to the throw, and a view of the wrong class fails its cast first.
     */
    public static @NonNull SelectableRecyclerBinding bind(@NonNull View rootView) {
        // Set before every lookup so it names the view that was not found. Example: header, list
        // and both panels found but no checkbox leaves id at ViewIds.selectableCheckBox.
        int id;
        missingId: {
            id = ViewIds.selectableHeaderLayout;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = ViewIds.selectableList;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = ViewIds.selectableLeftPanel;
                    FrameLayout leftPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (leftPanel != null) {
                        id = ViewIds.selectableRightPanel;
                        FrameLayout rightPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rightPanel != null) {
                            id = ViewIds.selectableCheckBox;
                            AppCompatCheckBox selectCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                            if (selectCheckBox != null) {
                                id = ViewIds.selectableTitleText;
                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    // Casting the root here, midway, means a root that is not a
                                    // LinearLayout throws ClassCastException after the first six
                                    // lookups succeed and before the rest run.
                                    LinearLayout footerLayout = (LinearLayout) rootView;
                                    id = ViewIds.selectableSubtitleText;
                                    // Typed as plain TextView, unlike the AppCompatTextView
                                    // fields, so any TextView subclass under this ID passes the
                                    // cast.
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (subtitleText != null) {
                                        id = ViewIds.selectableActionLayout;
                                        RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (actionLayout != null) {
                                            id = ViewIds.selectableIconImage;
                                            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (iconImage != null) {
                                                id = ViewIds.selectableDetailLayout;
                                                LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (detailLayout != null) {
                                                    id = ViewIds.selectableArrowImage;
                                                    AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (arrowImage != null) {
                                                        id = ViewIds.selectablePrimaryText;
                                                        AppCompatTextView primaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (primaryText != null) {
                                                            id = ViewIds.selectableSecondaryText;
                                                            AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (secondaryText != null) {
                                                                // Reached only if all thirteen lookups returned
                                                                // views; the root passed first is the same object as
                                                                // footerLayout.
                                                                return new SelectableRecyclerBinding((LinearLayout) rootView, headerLayout, list, leftPanel, rightPanel, selectCheckBox, titleText, footerLayout, subtitleText, actionLayout, iconImage, detailLayout, arrowImage, primaryText, secondaryText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control gets here only through a failed lookup.
            break missingId;
        }

        // Resolves the stored ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with a null parent and no attach, so the root gets no layout parameters from a
     * container.
     */
    public static @NonNull SelectableRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull SelectableRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed at false so the inflater returns the layout root; the parent, if given,
        // only supplies layout parameters until it is attached below.
        View root = inflater.inflate(LayoutIds.selectableRecycler, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

}
