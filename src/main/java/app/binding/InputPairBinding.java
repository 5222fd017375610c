/*
 * Binds an already created view whose LinearLayout root contains an edit field and its label. No
 * inflate method is offered here, so callers pass in a view they created. bind finds the field
 * first and then the label, throwing a NullPointerException naming the first absent id.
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

/** Binding wrapper for a labelled input field pair. */
public final class InputPairBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final TextView inputLabel;

    private InputPairBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatEditText inputField,
            @NonNull TextView inputLabel
    ) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.inputLabel = inputLabel;
    }

    @NonNull
    public static InputPairBinding bind(@NonNull View view) {
        // Holds the id of the current lookup so the exception names the missing child. For
        // example, if inputField is present but inputLabel is not, the message names inputLabel.
        int id;
        missingId: {
            id = ViewIds.inputField;
            AppCompatEditText inputField = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (inputField == null) {
                break missingId;
            }

            id = ViewIds.inputLabel;
            TextView inputLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (inputLabel == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both children are found. A wrong root type
            // surfaces as ClassCastException only when the children exist.
            return new InputPairBinding((LinearLayout) view, inputField, inputLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
