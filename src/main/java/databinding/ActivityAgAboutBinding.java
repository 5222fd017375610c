/*
 * Holds direct references to the views of the activity_ag_about layout: a toolbar, app name and
 * version texts, a contact container, thirteen item texts, three frames and a registration text.
 * inflate builds the layout and passes its root to bind. bind looks every view up by id and either
 * returns a complete binding or throws. Callers then read the public final fields instead of
 * searching the view tree themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.pdf.R;

/**
 * Binding for the older about page: app name, version, contact and one row per item.
 */
public final class ActivityAgAboutBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to LinearLayout, so a root of any other type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar agToolbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Found as a LinearLayout; if the layout element with this id has another type, the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final TextView itemAccount;

  @NonNull
  public final TextView itemHelp;

  @NonNull
  public final TextView itemAdSettings;

  @NonNull
  public final TextView itemExtra;

  @NonNull
  public final TextView itemFeedback;

  @NonNull
  public final TextView itemLicenses;

  @NonNull
  public final TextView itemPermission;

  @NonNull
  public final TextView itemPersonalizedAd;

  @NonNull
  public final TextView itemPrivacyPolicy;

  @NonNull
  public final TextView itemRate;

  @NonNull
  public final TextView itemShare;

  @NonNull
  public final TextView itemUpdate;

  @NonNull
  public final TextView itemUserAgreement;

  /**
   * These frames are required like every other field: a layout without lineAccount, dividerAccount
   * or lineHelp makes bind throw.
   */
  @NonNull
  public final FrameLayout lineAccount;

  @NonNull
  public final FrameLayout dividerAccount;

  @NonNull
  public final FrameLayout lineHelp;

  @NonNull
  public final TextView tvRegistrationNumber;

  /**
   * Private: only bind calls it, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityAgAboutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar, @NonNull TextView tvAppName, @NonNull TextView tvVersion, @NonNull LinearLayout llContact, @NonNull TextView itemAccount, @NonNull TextView itemHelp, @NonNull TextView itemAdSettings, @NonNull TextView itemExtra, @NonNull TextView itemFeedback, @NonNull TextView itemLicenses, @NonNull TextView itemPermission, @NonNull TextView itemPersonalizedAd, @NonNull TextView itemPrivacyPolicy, @NonNull TextView itemRate, @NonNull TextView itemShare, @NonNull TextView itemUpdate, @NonNull TextView itemUserAgreement, @NonNull FrameLayout lineAccount, @NonNull FrameLayout dividerAccount, @NonNull FrameLayout lineHelp, @NonNull TextView tvRegistrationNumber) {
    this.rootView = rootView;
    this.agToolbar = agToolbar;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
    this.llContact = llContact;
    this.itemAccount = itemAccount;
    this.itemHelp = itemHelp;
    this.itemAdSettings = itemAdSettings;
    this.itemExtra = itemExtra;
    this.itemFeedback = itemFeedback;
    this.itemLicenses = itemLicenses;
    this.itemPermission = itemPermission;
    this.itemPersonalizedAd = itemPersonalizedAd;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemRate = itemRate;
    this.itemShare = itemShare;
    this.itemUpdate = itemUpdate;
    this.itemUserAgreement = itemUserAgreement;
    this.lineAccount = lineAccount;
    this.dividerAccount = dividerAccount;
    this.lineHelp = lineHelp;
    this.tvRegistrationNumber = tvRegistrationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view that was passed to bind, typed as LinearLayout for callers.
    return rootView;
  }

  @NonNull
  public static ActivityAgAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached; a given parent still supplies the root's layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_ag_about, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityAgAboutBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    // Every successful lookup falls through to the return at the end of the block; only a break
    // reaches the throw below.
    missingId: {
      // id is set before each search, so when a break leaves the block it still holds the id that
      // failed.
      id = R.id.agToolbar;
      // findChildViewById searches the views under rootView, not rootView itself.
      Toolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
      if (agToolbar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      // Order decides which id is reported: if both itemAccount and itemRate are missing,
      // itemAccount is named because it is searched first.
      id = R.id.itemAccount;
      TextView itemAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemAccount == null) {
        break missingId;
      }

      id = R.id.itemHelp;
      TextView itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.itemAdSettings;
      TextView itemAdSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemAdSettings == null) {
        break missingId;
      }

      id = R.id.itemExtra;
      TextView itemExtra = ViewBindings.findChildViewById(rootView, id);
      if (itemExtra == null) {
        break missingId;
      }

      id = R.id.itemFeedback;
      TextView itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.itemLicenses;
      TextView itemLicenses = ViewBindings.findChildViewById(rootView, id);
      if (itemLicenses == null) {
        break missingId;
      }

      id = R.id.itemPermission;
      TextView itemPermission = ViewBindings.findChildViewById(rootView, id);
      if (itemPermission == null) {
        break missingId;
      }

      id = R.id.itemPersonalizedAd;
      TextView itemPersonalizedAd = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalizedAd == null) {
        break missingId;
      }

      id = R.id.itemPrivacyPolicy;
      TextView itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.itemRate;
      TextView itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.itemShare;
      TextView itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.itemUpdate;
      TextView itemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdate == null) {
        break missingId;
      }

      id = R.id.itemUserAgreement;
      TextView itemUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.id.lineAccount;
      FrameLayout lineAccount = ViewBindings.findChildViewById(rootView, id);
      if (lineAccount == null) {
        break missingId;
      }

      id = R.id.dividerAccount;
      FrameLayout dividerAccount = ViewBindings.findChildViewById(rootView, id);
      if (dividerAccount == null) {
        break missingId;
      }

      id = R.id.lineHelp;
      FrameLayout lineHelp = ViewBindings.findChildViewById(rootView, id);
      if (lineHelp == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local holds a non-null view.
      id = R.id.tvRegistrationNumber;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbors share the TextView
      // type, so a swap would still compile.
      return new ActivityAgAboutBinding((LinearLayout) rootView, agToolbar, tvAppName, tvVersion, llContact, itemAccount, itemHelp, itemAdSettings, itemExtra, itemFeedback, itemLicenses, itemPermission, itemPersonalizedAd, itemPrivacyPolicy, itemRate, itemShare, itemUpdate, itemUserAgreement, lineAccount, dividerAccount, lineHelp, tvRegistrationNumber);
    }
    // getResourceName gives the full package:type/entry form, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that is out of step with this class fails here, at bind time, not on the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
