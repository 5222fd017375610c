/*
 * Binds a view whose LinearLayout root holds four radio buttons, a RadioGroup and a label. No
 * inflate method is provided, so the view is created elsewhere and passed in. bind searches the
 * buttons first, then the group, then the label. It stops at the first absent id with a
 * NullPointerException naming that id's resource.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding wrapper for grouped radio buttons. */
public final class RadioOptionsBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final RadioButton optionOne;

    @NonNull
    public final RadioButton optionTwo;

    @NonNull
    public final RadioButton optionThree;

    @NonNull
    public final RadioButton optionFour;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final TextView optionLabel;

    private RadioOptionsBinding(
            @NonNull LinearLayout rootView,
            @NonNull RadioButton optionOne,
            @NonNull RadioButton optionTwo,
            @NonNull RadioButton optionThree,
            @NonNull RadioButton optionFour,
            @NonNull RadioGroup optionGroup,
            @NonNull TextView optionLabel
    ) {
        this.rootView = rootView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionGroup = optionGroup;
        this.optionLabel = optionLabel;
    }

    @NonNull
    public static RadioOptionsBinding bind(@NonNull View view) {
        // Tracks the id currently searched. For example, if all four buttons are found but
        // optionGroup is not, id equals ViewIds.optionGroup when the exception is built.
        int id;
        missingId: {
            id = ViewIds.optionOne;
            // Each child must be a RadioButton. Another widget type with this id throws
            // ClassCastException rather than the missing-view error.
            RadioButton optionOne = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (optionOne == null) {
                break missingId;
            }

            id = ViewIds.optionTwo;
            RadioButton optionTwo = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (optionTwo == null) {
                break missingId;
            }

            id = ViewIds.optionThree;
            RadioButton optionThree = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (optionThree == null) {
                break missingId;
            }

            id = ViewIds.optionFour;
            RadioButton optionFour = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (optionFour == null) {
                break missingId;
            }

            id = ViewIds.optionGroup;
            // The group is looked up from the root like the buttons. Its place in this order is
            // therefore independent of whether the buttons sit inside it.
            RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
            if (optionGroup == null) {
                break missingId;
            }

            id = ViewIds.optionLabel;
            TextView optionLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (optionLabel == null) {
                break missingId;
            }

            // The LinearLayout cast on the root runs only once all six children are found.
            return new RadioOptionsBinding(
                    (LinearLayout) view,
                    optionOne,
                    optionTwo,
                    optionThree,
                    optionFour,
                    optionGroup,
                    optionLabel
            );
        }
        // Reached only through a break. getResourceName turns the last assigned id into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
