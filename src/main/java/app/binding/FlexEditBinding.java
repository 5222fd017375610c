/*
 * Binds a FlexboxLayout that holds four AppCompatEditText children and two buttons. Only bind is
 * provided, so the caller must inflate or find the root. bind looks up all six children in order
 * and throws with the first missing id, or else returns a binding whose fields are all non-null.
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

public final class FlexEditBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final AppCompatEditText etNewS;

  @NonNull
  public final Button btnS;

  @NonNull
  public final AppCompatEditText etCurS;

  @NonNull
  public final AppCompatEditText etCurD;

  @NonNull
  public final Button btnD;

  @NonNull
  public final AppCompatEditText etNewD;

  private FlexEditBinding(@NonNull FlexboxLayout rootView, @NonNull AppCompatEditText etNewS,
      @NonNull Button btnS, @NonNull AppCompatEditText etCurS, @NonNull AppCompatEditText etCurD,
      @NonNull Button btnD, @NonNull AppCompatEditText etNewD) {
    this.rootView = rootView;
    this.etNewS = etNewS;
    this.btnS = btnS;
    this.etCurS = etCurS;
    this.etCurD = etCurD;
    this.btnD = btnD;
    this.etNewD = etNewD;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a FlexboxLayout root. The cast happens only after all six lookups pass, so a wrong
   * root type surfaces as ClassCastException rather than as a missing-id error.
   */
  @NonNull
  public static FlexEditBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      // Here each field reads the id of the same name. The lookup order is etNewS, btnS, etCurS,
      // etCurD, btnD, etNewD, and that order decides which id an error names when several are
      // missing.
      id = ViewIds.etNewS;
      AppCompatEditText etNewS = ViewBindings.findChildViewById(rootView, id);
      if (etNewS == null) {
        break missingId;
      }

      id = ViewIds.btnS;
      Button btnS = ViewBindings.findChildViewById(rootView, id);
      if (btnS == null) {
        break missingId;
      }

      id = ViewIds.etCurS;
      AppCompatEditText etCurS = ViewBindings.findChildViewById(rootView, id);
      if (etCurS == null) {
        break missingId;
      }

      id = ViewIds.etCurD;
      AppCompatEditText etCurD = ViewBindings.findChildViewById(rootView, id);
      if (etCurD == null) {
        break missingId;
      }

      id = ViewIds.btnD;
      Button btnD = ViewBindings.findChildViewById(rootView, id);
      if (btnD == null) {
        break missingId;
      }

      id = ViewIds.etNewD;
      AppCompatEditText etNewD = ViewBindings.findChildViewById(rootView, id);
      if (etNewD == null) {
        break missingId;
      }

      return new FlexEditBinding((FlexboxLayout) rootView, etNewS, btnS, etCurS, etCurD, btnD,
          etNewD);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
