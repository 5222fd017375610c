/*
 * Holds typed references to the eleven child views of a layout rooted at a LinearLayout, so
 * callers use public fields instead of repeated id lookups. The caller passes an already inflated
 * root to bind. bind looks up each view by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. getRoot returns the same root that was bound. No
 * inflate method is offered here, so the root must come from elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class ButtonPanelBinding implements ViewBinding {
  /**
   * The root passed to bind, kept so that getRoot returns the exact view the children were found
   * under.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id button3, not an id named button. Field names and ids also differ for
   * button2 and textView, so keep each pairing when renaming.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button btnHide;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final Button btnCheckBox;

  @NonNull
  public final Button btnColorButton;

  @NonNull
  public final AppCompatEditText editText7;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button btnEnableText;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatEditText appCompatEditText;

  /**
   * Private, so instances come only from bind after every view has been checked for null; that is
   * what makes the NonNull markers on the fields hold.
   */
  private ButtonPanelBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull Button btnHide, @NonNull Button btnShow,
      @NonNull Button btnCheckBox, @NonNull Button btnColorButton,
      @NonNull AppCompatEditText editText7, @NonNull TextView textView, @NonNull Button btnEnableText,
      @NonNull TextView textView3, @NonNull AppCompatEditText appCompatEditText) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.btnHide = btnHide;
    this.btnShow = btnShow;
    this.btnCheckBox = btnCheckBox;
    this.btnColorButton = btnColorButton;
    this.editText7 = editText7;
    this.textView = textView;
    this.btnEnableText = btnEnableText;
    this.textView3 = textView3;
    this.appCompatEditText = appCompatEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If btnHide and textView3 were both
      // absent, id would still hold btnHide when the block is left, so only btnHide is named in
      // the error.
      id = ViewIds.button3;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.button4;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.btnHide;
      Button btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = ViewIds.btnShow;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = ViewIds.btnCheckBox;
      Button btnCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBox == null) {
        break missingId;
      }

      id = ViewIds.btnColorButton;
      Button btnColorButton = ViewBindings.findChildViewById(rootView, id);
      if (btnColorButton == null) {
        break missingId;
      }

      id = ViewIds.editText7;
      AppCompatEditText editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = ViewIds.textView7;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.btnEnableText;
      Button btnEnableText = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableText == null) {
        break missingId;
      }

      id = ViewIds.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.appCompatEditText;
      AppCompatEditText appCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditText == null) {
        break missingId;
      }

      return new ButtonPanelBinding((LinearLayout) rootView, button, button2, btnHide, btnShow,
          btnCheckBox, btnColorButton, editText7, textView, btnEnableText, textView3,
          appCompatEditText);
    }
    // Reached only through a break, when id holds the id of the missing view; the resource name
    // turns that number into a readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
