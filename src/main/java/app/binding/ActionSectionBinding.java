package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for the action section of the scroll form layout; the section's own views are not looked up. */
public final class ActionSectionBinding implements ViewBinding {

    private final View rootView;

    private ActionSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActionSectionBinding bind(@NonNull View view) {
        return new ActionSectionBinding(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
