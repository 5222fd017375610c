/*
 * Binds the views of the constraintRecycler layout to typed fields. inflate builds the tree and
 * passes its root to bind, which finds nine child views by ID in a fixed order and keeps the root
 * as a ConstraintLayout. Any missing ID ends the search and raises a NullPointerException that
 * names it, so an instance always carries ten non-null views. ViewIds.listToolbar is also the
 * toolbar ID that EmptyStateListBinding binds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.view.round.RoundTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ConstraintRecyclerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RoundTextView actionButton;

    public final ConstraintLayout contentLayout;

    public final RoundTextView confirmButton;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final RecyclerView list;

    public final Toolbar toolbar;

    /**
     * Only bind calls this; the ten references are stored as given.
     */
    private ConstraintRecyclerBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
                                      RecyclerView list, Toolbar toolbar,
                                      RoundTextView actionButton, RoundTextView confirmButton,
                                      TextView label1, TextView label2, TextView label3,
                                      TextView label4) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.list = list;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.confirmButton = confirmButton;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only after the previous one returned non-null; the root must be a
     * ConstraintLayout, which is cast only at the final return, after all nine views were found.
     */
    public static @NonNull ConstraintRecyclerBinding bind(@NonNull View rootView) {
        // Holds the ID being searched for and is left at it when a view is missing. Example:
        // contentLayout, list and toolbar found but actionButton absent leaves id at
        // ViewIds.constraintActionButton.
        int id;
        missingId: {
            id = ViewIds.constraintContentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ViewIds.constraintList;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = ViewIds.listToolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = ViewIds.constraintActionButton;
                        // A view under this ID of any class other than RoundTextView makes the
                        // cast throw ClassCastException rather than take the missing-ID path.
                        RoundTextView actionButton = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {
                            id = ViewIds.constraintConfirmButton;
                            RoundTextView confirmButton = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
                            if (confirmButton != null) {
                                id = ViewIds.constraintLabel1;
                                TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (label1 != null) {
                                    id = ViewIds.constraintLabel2;
                                    TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (label2 != null) {
                                        id = ViewIds.constraintLabel3;
                                        TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (label3 != null) {
                                            id = ViewIds.constraintLabel4;
                                            TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (label4 != null) {
                                                return new ConstraintRecyclerBinding((ConstraintLayout) rootView, contentLayout, list, toolbar, actionButton, confirmButton, label1, label2, label3, label4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only by falling out of the nested checks, never after a successful return.
            break missingId;
        }

        // getResourceName gives the package:type/entry name of the missing ID for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same as calling the three-argument form with no parent and attachToParent false.
     */
    public static @NonNull ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when a parent is given, so the returned view is the
        // layout root, which bind needs; the parent only supplies layout parameters.
        View root = inflater.inflate(LayoutIds.constraintRecycler, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

}
