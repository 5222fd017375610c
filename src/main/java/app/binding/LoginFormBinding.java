/*
 * Binds a view whose LinearLayout root holds two edit fields, each with a label. No inflate method
 * is provided, so the view must come from elsewhere. bind looks up username input, username label,
 * password input and password label in that order. The first child that cannot be found stops
 * binding with a NullPointerException naming its id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding wrapper for two labelled input fields. */
public final class LoginFormBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText usernameInput;

    @NonNull
    public final TextView usernameLabel;

    @NonNull
    public final AppCompatEditText passwordInput;

    @NonNull
    public final TextView passwordLabel;

    private LoginFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatEditText usernameInput,
            @NonNull TextView usernameLabel,
            @NonNull AppCompatEditText passwordInput,
            @NonNull TextView passwordLabel
    ) {
        this.rootView = rootView;
        this.usernameInput = usernameInput;
        this.usernameLabel = usernameLabel;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View view) {
        // Tracks which id is being searched. After a break it tells the exception which child is
        // absent.
        int id;
        missingId: {
            id = ViewIds.usernameInput;
            // The cast requires an AppCompatEditText. A plain EditText or other widget with this
            // id causes ClassCastException.
            AppCompatEditText usernameInput = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (usernameInput == null) {
                break missingId;
            }

            id = ViewIds.usernameLabel;
            TextView usernameLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (usernameLabel == null) {
                break missingId;
            }

            id = ViewIds.passwordInput;
            AppCompatEditText passwordInput = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = ViewIds.passwordLabel;
            TextView passwordLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (passwordLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups succeed. Argument order
            // must match the constructor, since swapping the two inputs or the two labels would
            // still compile.
            return new LoginFormBinding(
                    (LinearLayout) view,
                    usernameInput,
                    usernameLabel,
                    passwordInput,
                    passwordLabel
            );
        }
        // Reached only through a break. The message carries the resource name of the last id
        // assigned above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
