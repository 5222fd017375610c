/*
 * Binds the views of the emptyStateList layout: inflate creates the tree and hands its root to
 * bind, which finds six child views by ID and wraps them with the root LinearLayout. The first ID
 * not found stops the lookups and is reported in a NullPointerException, so a returned binding
 * never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.farzadfarazmand.emptystate.EmptyState;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class EmptyStateListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    public final EmptyState emptyView;

    public final RecyclerView list;

    public final SmartRefreshLayout refreshLayout;

    public final Toolbar toolbar;

    public final TextView titleText;

    private EmptyStateListBinding(LinearLayout rootView, EmptyState emptyView,
                                  LinearLayout container, SmartRefreshLayout refreshLayout,
                                  RecyclerView list, Toolbar toolbar,
                                  TextView titleText) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The lookup order fixes which ID is reported: if emptyView is missing, the message names
     * ViewIds.emptyListEmptyView even when other views are also absent.
     */
    public static @NonNull EmptyStateListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.emptyListEmptyView;
            // EmptyState and SmartRefreshLayout below are library view classes; each cast needs
            // the view under that ID to be of that class.
            EmptyState emptyView = (EmptyState) ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                id = ViewIds.emptyListContainer;
                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = ViewIds.emptyListRefreshLayout;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        id = ViewIds.emptyListRecycler;
                        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (list != null) {
                            id = ViewIds.listToolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = ViewIds.emptyListTitleText;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    // The root cast happens only here, after all six lookups, so a
                                    // root that is not a LinearLayout passes the lookups and then
                                    // throws ClassCastException.
                                    return new EmptyStateListBinding((LinearLayout) rootView, emptyView, container, refreshLayout, list, toolbar, titleText);
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when a lookup returned null; id still holds that lookup's ID.
            break missingId;
        }

        // getResourceName itself throws Resources.NotFoundException if the ID is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull EmptyStateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull EmptyStateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the inflater returns the layout root; attaching is done
        // by hand when requested.
        View root = inflater.inflate(LayoutIds.emptyStateList, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

}
