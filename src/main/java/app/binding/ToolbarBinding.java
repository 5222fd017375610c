/*
 * Binds a view that is itself a Toolbar, with no child lookups. Both the root and the toolbar
 * field refer to that same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

/** Binding wrapper for a toolbar layout. */
public final class ToolbarBinding implements ViewBinding {

    private final Toolbar rootView;

    @NonNull
    public final Toolbar toolbar;

    private ToolbarBinding(
            @NonNull Toolbar rootView,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        // A null view is rejected here with a NullPointerException whose message is rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The view must be a Toolbar, or this cast throws ClassCastException.
        Toolbar toolbar = (Toolbar) view;
        return new ToolbarBinding(toolbar, toolbar);
    }

    @NonNull
    @Override
    public Toolbar getRoot() {
        return rootView;
    }
}
