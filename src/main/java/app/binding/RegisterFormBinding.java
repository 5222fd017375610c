/*
 * Binds a view whose LinearLayout root holds two edit fields, each paired with a label. No inflate
 * method is provided, so the view must already exist. bind looks up email input, email label,
 * confirm input and confirm label in that order. It throws a NullPointerException naming the first
 * absent id.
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
public final class RegisterFormBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText emailInput;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final AppCompatEditText confirmInput;

    @NonNull
    public final TextView confirmLabel;

    private RegisterFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatEditText emailInput,
            @NonNull TextView emailLabel,
            @NonNull AppCompatEditText confirmInput,
            @NonNull TextView confirmLabel
    ) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.confirmInput = confirmInput;
        this.confirmLabel = confirmLabel;
    }

    @NonNull
    public static RegisterFormBinding bind(@NonNull View view) {
        // Holds the id being searched. A break leaves it naming the child that could not be found.
        int id;
        missingId: {
            id = ViewIds.emailInput;
            AppCompatEditText emailInput = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (emailInput == null) {
                break missingId;
            }

            id = ViewIds.emailLabel;
            TextView emailLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (emailLabel == null) {
                break missingId;
            }

            id = ViewIds.confirmInput;
            // The cast requires an AppCompatEditText. Any other widget type with this id raises
            // ClassCastException.
            AppCompatEditText confirmInput = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (confirmInput == null) {
                break missingId;
            }

            id = ViewIds.confirmLabel;
            TextView confirmLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (confirmLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four children are found. The two
            // inputs and the two labels share types, so their argument order must match the
            // constructor.
            return new RegisterFormBinding(
                    (LinearLayout) view,
                    emailInput,
                    emailLabel,
                    confirmInput,
                    confirmLabel
            );
        }
        // Reached only through a break. getResourceName converts the last assigned id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
