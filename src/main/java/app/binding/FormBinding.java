/*
 * Binds a form screen rooted at a ConstraintLayout, with a toolbar, a check box, three
 * MaterialEditText inputs, two TextViews, a RoundTextView and an inner ConstraintLayout. The
 * one-argument inflate defers to the three-argument one with no parent. That method inflates the
 * form layout, attaches it if asked and calls bind. bind checks the nine children in order and
 * throws with the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.norbelia.total.view.round.RoundTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A child found by the id constraintLayout, distinct from the root. Both are ConstraintLayouts,
   * so do not confuse this field with getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Read from materialEditText; editText2 and editText3 likewise come from materialEditText2 and
   * materialEditText3.
   */
  @NonNull
  public final MaterialEditText editText;

  @NonNull
  public final MaterialEditText editText2;

  @NonNull
  public final MaterialEditText editText3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RoundTextView roundTextView;

  private FormBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialEditText editText,
      @NonNull MaterialEditText editText2, @NonNull MaterialEditText editText3,
      @NonNull Toolbar toolbar, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull RoundTextView roundTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.toolbar = toolbar;
    this.textView = textView;
    this.textView2 = textView2;
    this.roundTextView = roundTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false means the view is not attached and gets no parent layout parameters
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching. The manual addView below attaches only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      id = ViewIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ViewIds.materialEditText;
      MaterialEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.materialEditText2;
      MaterialEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = ViewIds.materialEditText3;
      MaterialEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The field roundTextView is read from roundTextView4, so renaming either side must keep
      // this pairing.
      id = ViewIds.roundTextView4;
      RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a root of another type throws
      // ClassCastException only after all nine children were found.
      return new FormBinding((ConstraintLayout) rootView, checkBox, constraintLayout, editText,
          editText2, editText3, toolbar, textView, textView2, roundTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
