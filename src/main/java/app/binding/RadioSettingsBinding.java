/*
 * Binds a view whose LinearLayout root holds five radio buttons, two RadioGroups and two labels.
 * No inflate method exists here, so callers pass a view they created. bind looks up all nine
 * children from the root in the fixed order shown below. The first missing child ends binding with
 * a NullPointerException naming its id. Children later in the order are not searched once one is
 * missing.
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

/** Binding wrapper for radio groups and their labels. */
public final class RadioSettingsBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioGroup firstGroup;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final RadioGroup secondGroup;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final RadioButton thirdRadio;

    @NonNull
    public final RadioButton fourthRadio;

    @NonNull
    public final RadioButton fifthRadio;

    private RadioSettingsBinding(
            @NonNull LinearLayout rootView,
            @NonNull RadioButton firstRadio,
            @NonNull RadioButton secondRadio,
            @NonNull RadioGroup firstGroup,
            @NonNull TextView firstLabel,
            @NonNull RadioGroup secondGroup,
            @NonNull TextView secondLabel,
            @NonNull RadioButton thirdRadio,
            @NonNull RadioButton fourthRadio,
            @NonNull RadioButton fifthRadio
    ) {
        this.rootView = rootView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.firstGroup = firstGroup;
        this.firstLabel = firstLabel;
        this.secondGroup = secondGroup;
        this.secondLabel = secondLabel;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
    }

    @NonNull
    public static RadioSettingsBinding bind(@NonNull View view) {
        // Holds the id under search. After a break it identifies the absent child; for example, if
        // the first four lookups succeed but secondGroup fails, the message names secondGroup.
        int id;
        missingId: {
            id = ViewIds.firstRadio;
            // Each radio child must really be a RadioButton. A different type fails this cast with
            // ClassCastException.
            RadioButton firstRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (firstRadio == null) {
                break missingId;
            }

            id = ViewIds.secondRadio;
            RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (secondRadio == null) {
                break missingId;
            }

            id = ViewIds.firstGroup;
            // Groups are found by id from the root, just like the buttons. The search order does
            // not depend on which buttons are nested in which group.
            RadioGroup firstGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
            if (firstGroup == null) {
                break missingId;
            }

            id = ViewIds.firstLabel;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = ViewIds.secondGroup;
            RadioGroup secondGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
            if (secondGroup == null) {
                break missingId;
            }

            id = ViewIds.secondLabel;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = ViewIds.thirdRadio;
            // The last three buttons are searched only after both groups and labels are found. A
            // missing label therefore hides whether these buttons exist.
            RadioButton thirdRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (thirdRadio == null) {
                break missingId;
            }

            id = ViewIds.fourthRadio;
            RadioButton fourthRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (fourthRadio == null) {
                break missingId;
            }

            id = ViewIds.fifthRadio;
            RadioButton fifthRadio = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (fifthRadio == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which interleaves buttons,
            // groups and labels. Swapping two of the same type would compile but attach fields to
            // the wrong views. The LinearLayout cast runs only after all nine lookups succeed.
            return new RadioSettingsBinding(
                    (LinearLayout) view,
                    firstRadio,
                    secondRadio,
                    firstGroup,
                    firstLabel,
                    secondGroup,
                    secondLabel,
                    thirdRadio,
                    fourthRadio,
                    fifthRadio
            );
        }
        // Reached only by a break. The message carries the resource name of the last id set above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
