/*
 * Wraps a list screen whose ConstraintLayout root holds an empty-state view, a SmartRefreshLayout
 * and a RecyclerView. inflate builds the view from LayoutIds.emptyList and passes it to bind. bind
 * finds the three children in order and stops at the first missing one. The NullPointerException
 * it throws names that child's id resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.farzadfarazmand.emptystate.EmptyState;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding wrapper for a refreshable list with an empty state. */
public final class EmptyListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyState emptyState;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private EmptyListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EmptyState emptyState,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static EmptyListBinding bind(@NonNull View view) {
        // Holds the id being searched, so the message after a break names the child that could not
        // be found.
        int id;
        missingId: {
            id = ViewIds.emptyState;
            // The child with this id must be an EmptyState. Another type fails the cast with
            // ClassCastException instead of the missing-view error.
            EmptyState emptyState = (EmptyState) ViewBindings.findChildViewById(view, id);
            if (emptyState == null) {
                break missingId;
            }

            id = ViewIds.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all three children are found.
            // A missing child is therefore reported before a wrong root type would be.
            return new EmptyListBinding(
                    (ConstraintLayout) view,
                    emptyState,
                    refreshLayout,
                    recyclerView
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent. parent only
        // supplies layout params here.
        View view = inflater.inflate(LayoutIds.emptyList, parent, false);
        // Attaching requires a non-null parent, or addView throws.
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
