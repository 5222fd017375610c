/*
 * Gives typed access to the views of the feedback layout. Either inflate call creates
 * R.layout.activity_ag_feedback and passes the new tree to bind, which looks up each required
 * child by id in a fixed order and, once all are found, hands them to the private constructor. The
 * object then only holds final references and never changes them. A missing view makes bind throw
 * a NullPointerException that names its id, so a layout edit that drops or renames an id fails on
 * the first bind and not later in use.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.pdf.R;
import com.norbelia.total.view.round.RoundTextView;

/**
 * Binding for the feedback screen: type, text, up to five attachments and submit.
 */
public final class ActivityAgFeedbackBinding implements ViewBinding {
  /**
   * The inflated top-level view, private here and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar agToolbar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFeedbackType;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCount;

  /**
   * ivAfb1 to ivAfb5 are five image views, matched in count by ivAfbDelete1 to ivAfbDelete5 below.
   */
  @NonNull
  public final ImageView ivAfb1;

  @NonNull
  public final ImageView ivAfb2;

  @NonNull
  public final ImageView ivAfb3;

  @NonNull
  public final ImageView ivAfb4;

  @NonNull
  public final ImageView ivAfb5;

  @NonNull
  public final ImageView ivAfbDelete1;

  @NonNull
  public final ImageView ivAfbDelete2;

  @NonNull
  public final ImageView ivAfbDelete3;

  @NonNull
  public final ImageView ivAfbDelete4;

  @NonNull
  public final ImageView ivAfbDelete5;

  /**
   * No flAfb1 is bound; frames are held here only for the numbers two to five.
   */
  @NonNull
  public final FrameLayout flAfb2;

  @NonNull
  public final FrameLayout flAfb3;

  @NonNull
  public final FrameLayout flAfb4;

  @NonNull
  public final FrameLayout flAfb5;

  @NonNull
  public final RoundTextView btnSubmit;

  /**
   * Private, so bind is the only way to build one; it stores what it is given without checks,
   * since bind has already rejected every null view.
   */
  private ActivityAgFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar, @NonNull LinearLayout llContent, @NonNull LinearLayout llFeedbackType, @NonNull Spinner spinnerType, @NonNull TextView tvDesc, @NonNull TextView tvRequired, @NonNull EditText etContent, @NonNull TextView tvCount, @NonNull ImageView ivAfb1, @NonNull ImageView ivAfb2, @NonNull ImageView ivAfb3, @NonNull ImageView ivAfb4, @NonNull ImageView ivAfb5, @NonNull ImageView ivAfbDelete1, @NonNull ImageView ivAfbDelete2, @NonNull ImageView ivAfbDelete3, @NonNull ImageView ivAfbDelete4, @NonNull ImageView ivAfbDelete5, @NonNull FrameLayout flAfb2, @NonNull FrameLayout flAfb3, @NonNull FrameLayout flAfb4, @NonNull FrameLayout flAfb5, @NonNull RoundTextView btnSubmit) {
    this.rootView = rootView;
    this.agToolbar = agToolbar;
    this.llContent = llContent;
    this.llFeedbackType = llFeedbackType;
    this.spinnerType = spinnerType;
    this.tvDesc = tvDesc;
    this.tvRequired = tvRequired;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.ivAfb1 = ivAfb1;
    this.ivAfb2 = ivAfb2;
    this.ivAfb3 = ivAfb3;
    this.ivAfb4 = ivAfb4;
    this.ivAfb5 = ivAfb5;
    this.ivAfbDelete1 = ivAfbDelete1;
    this.ivAfbDelete2 = ivAfbDelete2;
    this.ivAfbDelete3 = ivAfbDelete3;
    this.ivAfbDelete4 = ivAfbDelete4;
    this.ivAfbDelete5 = ivAfbDelete5;
    this.flAfb2 = flAfb2;
    this.flAfb3 = flAfb3;
    this.flAfb4 = flAfb4;
    this.flAfb5 = flAfb5;
    this.btnSubmit = btnSubmit;
  }

  /**
   * Returns the same LinearLayout that bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
   * and the caller must add the root to the screen itself.
   */
  @NonNull
  public static ActivityAgFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the call returns this layout's own root, which bind needs;
    // with true it would return parent instead. parent is still passed so the root gets
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_ag_feedback, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned views are already inside parent.
    return bind(root);
  }

  /**
   * Public on its own, for a tree inflated elsewhere from this layout; lookups start from
   * rootView, not from its parent.
   */
  @NonNull
  public static ActivityAgFeedbackBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    // Lookups run in field order, so if tvDesc and btnSubmit were both missing, id would still
    // hold R.id.tvDesc at the break and only tvDesc would be named.
    missingId: {
      id = R.id.agToolbar;
      // findChildViewById returns null when nothing matches, which the checks rely on; its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException instead of taking the missingId path.
      Toolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
      if (agToolbar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFeedbackType;
      LinearLayout llFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackType == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.ivAfb1;
      ImageView ivAfb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfb1 == null) {
        break missingId;
      }

      id = R.id.ivAfb2;
      ImageView ivAfb2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfb2 == null) {
        break missingId;
      }

      id = R.id.ivAfb3;
      ImageView ivAfb3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfb3 == null) {
        break missingId;
      }

      id = R.id.ivAfb4;
      ImageView ivAfb4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfb4 == null) {
        break missingId;
      }

      id = R.id.ivAfb5;
      ImageView ivAfb5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfb5 == null) {
        break missingId;
      }

      id = R.id.ivAfbDelete1;
      ImageView ivAfbDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfbDelete1 == null) {
        break missingId;
      }

      id = R.id.ivAfbDelete2;
      ImageView ivAfbDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfbDelete2 == null) {
        break missingId;
      }

      id = R.id.ivAfbDelete3;
      ImageView ivAfbDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfbDelete3 == null) {
        break missingId;
      }

      id = R.id.ivAfbDelete4;
      ImageView ivAfbDelete4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfbDelete4 == null) {
        break missingId;
      }

      id = R.id.ivAfbDelete5;
      ImageView ivAfbDelete5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfbDelete5 == null) {
        break missingId;
      }

      id = R.id.flAfb2;
      FrameLayout flAfb2 = ViewBindings.findChildViewById(rootView, id);
      if (flAfb2 == null) {
        break missingId;
      }

      id = R.id.flAfb3;
      FrameLayout flAfb3 = ViewBindings.findChildViewById(rootView, id);
      if (flAfb3 == null) {
        break missingId;
      }

      id = R.id.flAfb4;
      FrameLayout flAfb4 = ViewBindings.findChildViewById(rootView, id);
      if (flAfb4 == null) {
        break missingId;
      }

      id = R.id.flAfb5;
      FrameLayout flAfb5 = ViewBindings.findChildViewById(rootView, id);
      if (flAfb5 == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      RoundTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityAgFeedbackBinding((LinearLayout) rootView, agToolbar, llContent, llFeedbackType, spinnerType, tvDesc, tvRequired, etContent, tvCount, ivAfb1, ivAfb2, ivAfb3, ivAfb4, ivAfb5, ivAfbDelete1, ivAfbDelete2, ivAfbDelete3, ivAfbDelete4, ivAfbDelete5, flAfb2, flAfb3, flAfb4, flAfb5, btnSubmit);
    }
    // Turns the numeric id left by the break into its resource name, of the form package:id/entry,
    // so the message shows for example id/ivAfb3 rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists yet at this point, so nothing partly bound escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
