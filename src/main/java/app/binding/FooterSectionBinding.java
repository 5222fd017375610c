package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for the footer section of the scroll form layout; the section's own views are not looked up. */
public final class FooterSectionBinding implements ViewBinding {

    private final View rootView;

    private FooterSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FooterSectionBinding bind(@NonNull View view) {
        return new FooterSectionBinding(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
