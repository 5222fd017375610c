/*
 * Binds a FlexboxLayout with two buttons and three AppCompatEditText children. There is no
 * inflate: bind takes an existing root and finds each child by id in a set order. It throws on the
 * first child absent, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexTextEditBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final Button button2;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private FlexTextEditBinding(@NonNull FlexboxLayout rootView, @NonNull Button button,
      @NonNull AppCompatEditText editText, @NonNull Button button2,
      @NonNull AppCompatEditText editText2, @NonNull AppCompatEditText editText3) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.button2 = button2;
    this.editText2 = editText2;
    this.editText3 = editText3;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups alternate between buttons and edit texts: button, editText, button2, editText2,
   * editText3. If both button2 and editText3 are missing, only button2 is reported, because the
   * block is left at the first null.
   */
  @NonNull
  public static FlexTextEditBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      id = ViewIds.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.editText2;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = ViewIds.editText3;
      AppCompatEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      // The FlexboxLayout cast comes after the lookups, so a root of another type fails only once
      // all five children are found.
      return new FlexTextEditBinding((FlexboxLayout) rootView, button, editText, button2, editText2,
          editText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
