package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for the header section of the scroll form layout; the section's own views are not looked up. */
public final class HeaderSectionBinding implements ViewBinding {

    private final View rootView;

    private HeaderSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static HeaderSectionBinding bind(@NonNull View view) {
        return new HeaderSectionBinding(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
