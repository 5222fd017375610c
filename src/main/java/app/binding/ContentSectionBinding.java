package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for the content section of the scroll form layout; the section's own views are not looked up. */
public final class ContentSectionBinding implements ViewBinding {

    private final View rootView;

    private ContentSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ContentSectionBinding bind(@NonNull View view) {
        return new ContentSectionBinding(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
