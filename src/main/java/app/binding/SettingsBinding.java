/*
 * Binds the settings layout: a LinearLayout root holding two nested LinearLayouts, a toolbar, a
 * Switch and two TextViews. inflate builds the layout and passes its root to bind. bind finds each
 * of the six children by id in order and throws with the first missing id, so a returned binding
 * has all six fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child layout found by id, not the root itself, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the framework Switch, so the view with the id aSwitch must be a Switch or a subclass
   * of it; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch aSwitch;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull Toolbar toolbar, @NonNull Switch aSwitch, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.aSwitch = aSwitch;
    this.linearLayout2 = linearLayout2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView below attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      id = ViewIds.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The toolbar field reads settingsToolbar, and linearLayout2 below reads linearLayout9;
      // field names do not follow the ids.
      id = ViewIds.settingsToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.aSwitch;
      Switch aSwitch = ViewBindings.findChildViewById(rootView, id);
      if (aSwitch == null) {
        break missingId;
      }

      id = ViewIds.linearLayout9;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = ViewIds.textView16;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.textView17;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new SettingsBinding((LinearLayout) rootView, linearLayout, toolbar, aSwitch,
          linearLayout2, textView, textView2);
    }
    // Only reached by a break; id holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
