package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import s6.a_2;
import s6.b_2;

/** Binding wrapper for two text views. */
public final class TextPairBinding implements a_2 {

    /**
     * Root holding the primary and secondary text views.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    private TextPairBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText
    ) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Both text views are required. Primary is checked first, so if both are missing the exception
     * names the primary one.
     */
    @NonNull
    public static TextPairBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = ViewIds.primaryText;
            TextView primaryText = (TextView) b_2.a(view, id);
            if (primaryText == null) {
                break missingId;
            }

            id = ViewIds.secondaryText;
            TextView secondaryText = (TextView) b_2.a(view, id);
            if (secondaryText == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed.
            return new TextPairBinding(
                    (LinearLayout) view,
                    primaryText,
                    secondaryText
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout c() {
        return rootView;
    }
}
