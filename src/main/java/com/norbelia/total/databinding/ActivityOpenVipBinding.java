/*
 * Gives typed access to the views of the VIP layout. inflate creates R.layout.activity_open_vip
 * and passes the tree to bind, which fetches 36 required children by id, in the order the fields
 * are declared, and passes them to the private constructor. If any is missing, bind throws a
 * NullPointerException naming the first one missing, so no partly filled binding is ever returned.
 * The object keeps only final references; radio groups and their buttons are separate fields, and
 * the binding itself reads no selection.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.pdf.R;
import com.norbelia.total.view.round.RoundTextView;

/**
 * Binding for the VIP page: user card, price and pay options, QR code, agreement and actions.
 */
public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Top-level LinearLayout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainBase;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final LinearLayout llAutoRenew;

  @NonNull
  public final LinearLayout llExchangeVip;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as the project's RoundTextView, not a platform Button.
   */
  @NonNull
  public final RoundTextView idLoginLogout;

  @NonNull
  public final TextView idDeviceInfo;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipAction;

  @NonNull
  public final TextView tvVipPrivileges;

  @NonNull
  public final TextView tvPrivilegeLink;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvPayDescription;

  @NonNull
  public final TextView tvLikeGetVip;

  @NonNull
  public final TextView tvViewMemberAgreement;

  @NonNull
  public final TextView tvViewPrivacyProtocol;

  /**
   * rgMonths and the four buttons after it are separate fields, so a caller can compare
   * rgMonths.getCheckedRadioButtonId() with rbOneMonth.getId() and the others; the group returns
   * -1 while none is checked.
   */
  @NonNull
  public final RadioGroup rgMonths;

  @NonNull
  public final RadioButton rbOneMonth;

  @NonNull
  public final RadioButton rbThreeMonths;

  @NonNull
  public final RadioButton rbOneYear;

  @NonNull
  public final RadioButton rbLifetime;

  /**
   * Same pattern for payment: the group plus four buttons, tied together only by the layout, as
   * bind checks no nesting.
   */
  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final RadioButton rbWeChatPay;

  @NonNull
  public final RadioButton rbAliPay;

  @NonNull
  public final RadioButton rbAppPay;

  @NonNull
  public final RadioButton rbNativePay;

  /**
   * No RadioButton inside rgAutoRenew has its own field; its children are reachable only through
   * the group.
   */
  @NonNull
  public final RadioGroup rgAutoRenew;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnSavePicture;

  /**
   * btnClose is an ImageView, so only View and ImageView methods apply to it.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * Private, so bind is the only way to build one; it stores the 36 views as given, since bind has
   * already rejected every null one.
   */
  private ActivityOpenVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMainBase, @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llOpenVip, @NonNull LinearLayout llPayInfo, @NonNull LinearLayout llWechatPay, @NonNull LinearLayout llAutoRenew, @NonNull LinearLayout llExchangeVip, @NonNull ImageView ivHead, @NonNull RoundTextView idLoginLogout, @NonNull TextView idDeviceInfo, @NonNull TextView tvVipStatus, @NonNull TextView tvVipAction, @NonNull TextView tvVipPrivileges, @NonNull TextView tvPrivilegeLink, @NonNull TextView tvPayTips, @NonNull TextView tvPayDescription, @NonNull TextView tvLikeGetVip, @NonNull TextView tvViewMemberAgreement, @NonNull TextView tvViewPrivacyProtocol, @NonNull RadioGroup rgMonths, @NonNull RadioButton rbOneMonth, @NonNull RadioButton rbThreeMonths, @NonNull RadioButton rbOneYear, @NonNull RadioButton rbLifetime, @NonNull RadioGroup rgPayType, @NonNull RadioButton rbWeChatPay, @NonNull RadioButton rbAliPay, @NonNull RadioButton rbAppPay, @NonNull RadioButton rbNativePay, @NonNull RadioGroup rgAutoRenew, @NonNull ImageView ivQrCode, @NonNull CheckBox cbAgreement, @NonNull Button btnPay, @NonNull Button btnRefresh, @NonNull Button btnSavePicture, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.llMainBase = llMainBase;
    this.llUserInfo = llUserInfo;
    this.llOpenVip = llOpenVip;
    this.llPayInfo = llPayInfo;
    this.llWechatPay = llWechatPay;
    this.llAutoRenew = llAutoRenew;
    this.llExchangeVip = llExchangeVip;
    this.ivHead = ivHead;
    this.idLoginLogout = idLoginLogout;
    this.idDeviceInfo = idDeviceInfo;
    this.tvVipStatus = tvVipStatus;
    this.tvVipAction = tvVipAction;
    this.tvVipPrivileges = tvVipPrivileges;
    this.tvPrivilegeLink = tvPrivilegeLink;
    this.tvPayTips = tvPayTips;
    this.tvPayDescription = tvPayDescription;
    this.tvLikeGetVip = tvLikeGetVip;
    this.tvViewMemberAgreement = tvViewMemberAgreement;
    this.tvViewPrivacyProtocol = tvViewPrivacyProtocol;
    this.rgMonths = rgMonths;
    this.rbOneMonth = rbOneMonth;
    this.rbThreeMonths = rbThreeMonths;
    this.rbOneYear = rbOneYear;
    this.rbLifetime = rbLifetime;
    this.rgPayType = rgPayType;
    this.rbWeChatPay = rbWeChatPay;
    this.rbAliPay = rbAliPay;
    this.rbAppPay = rbAppPay;
    this.rbNativePay = rbNativePay;
    this.rgAutoRenew = rgAutoRenew;
    this.ivQrCode = ivQrCode;
    this.cbAgreement = cbAgreement;
    this.btnPay = btnPay;
    this.btnRefresh = btnRefresh;
    this.btnSavePicture = btnSavePicture;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root LayoutParams suited to parent while
   * still returning the layout's own root for bind.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned views are already inside parent.
    return bind(root);
  }

  /**
   * Public on its own, for a tree inflated elsewhere from this layout.
   */
  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    // With 36 lookups in field order, the reported id is the earliest missing one: if rbAliPay and
    // btnClose were both absent, id would still hold R.id.rbAliPay at the break.
    missingId: {
      id = R.id.llMainBase;
      // findChildViewById returns null when nothing matches; its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of taking the missingId path.
      LinearLayout llMainBase = ViewBindings.findChildViewById(rootView, id);
      if (llMainBase == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.llOpenVip;
      LinearLayout llOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (llOpenVip == null) {
        break missingId;
      }

      id = R.id.llPayInfo;
      LinearLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.llWechatPay;
      LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPay == null) {
        break missingId;
      }

      id = R.id.llAutoRenew;
      LinearLayout llAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRenew == null) {
        break missingId;
      }

      id = R.id.llExchangeVip;
      LinearLayout llExchangeVip = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeVip == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.idLoginLogout;
      RoundTextView idLoginLogout = ViewBindings.findChildViewById(rootView, id);
      if (idLoginLogout == null) {
        break missingId;
      }

      id = R.id.idDeviceInfo;
      TextView idDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (idDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.tvVipAction;
      TextView tvVipAction = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAction == null) {
        break missingId;
      }

      id = R.id.tvVipPrivileges;
      TextView tvVipPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrivileges == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeLink;
      TextView tvPrivilegeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeLink == null) {
        break missingId;
      }

      id = R.id.tvPayTips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tvPayDescription;
      TextView tvPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDescription == null) {
        break missingId;
      }

      id = R.id.tvLikeGetVip;
      TextView tvLikeGetVip = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeGetVip == null) {
        break missingId;
      }

      id = R.id.tvViewMemberAgreement;
      TextView tvViewMemberAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMemberAgreement == null) {
        break missingId;
      }

      id = R.id.tvViewPrivacyProtocol;
      TextView tvViewPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.rgMonths;
      RadioGroup rgMonths = ViewBindings.findChildViewById(rootView, id);
      if (rgMonths == null) {
        break missingId;
      }

      // Looked up from rootView like the rest, so the button is found wherever it sits below the
      // root, not only inside rgMonths.
      id = R.id.rbOneMonth;
      RadioButton rbOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbOneMonth == null) {
        break missingId;
      }

      id = R.id.rbThreeMonths;
      RadioButton rbThreeMonths = ViewBindings.findChildViewById(rootView, id);
      if (rbThreeMonths == null) {
        break missingId;
      }

      id = R.id.rbOneYear;
      RadioButton rbOneYear = ViewBindings.findChildViewById(rootView, id);
      if (rbOneYear == null) {
        break missingId;
      }

      id = R.id.rbLifetime;
      RadioButton rbLifetime = ViewBindings.findChildViewById(rootView, id);
      if (rbLifetime == null) {
        break missingId;
      }

      id = R.id.rgPayType;
      RadioGroup rgPayType = ViewBindings.findChildViewById(rootView, id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.rbWeChatPay;
      RadioButton rbWeChatPay = ViewBindings.findChildViewById(rootView, id);
      if (rbWeChatPay == null) {
        break missingId;
      }

      id = R.id.rbAliPay;
      RadioButton rbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rbAliPay == null) {
        break missingId;
      }

      id = R.id.rbAppPay;
      RadioButton rbAppPay = ViewBindings.findChildViewById(rootView, id);
      if (rbAppPay == null) {
        break missingId;
      }

      id = R.id.rbNativePay;
      RadioButton rbNativePay = ViewBindings.findChildViewById(rootView, id);
      if (rbNativePay == null) {
        break missingId;
      }

      id = R.id.rgAutoRenew;
      RadioGroup rgAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (rgAutoRenew == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSavePicture;
      Button btnSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePicture == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // All 36 lookups passed; the cast assumes the layout's root is a LinearLayout.
      return new ActivityOpenVipBinding((LinearLayout) rootView, llMainBase, llUserInfo, llOpenVip, llPayInfo, llWechatPay, llAutoRenew, llExchangeVip, ivHead, idLoginLogout, idDeviceInfo, tvVipStatus, tvVipAction, tvVipPrivileges, tvPrivilegeLink, tvPayTips, tvPayDescription, tvLikeGetVip, tvViewMemberAgreement, tvViewPrivacyProtocol, rgMonths, rbOneMonth, rbThreeMonths, rbOneYear, rbLifetime, rgPayType, rbWeChatPay, rbAliPay, rbAppPay, rbNativePay, rgAutoRenew, ivQrCode, cbAgreement, btnPay, btnRefresh, btnSavePicture, btnClose);
    }
    // Turns the numeric id left by the break into its resource name, of the form package:id/entry,
    // so the message shows for example id/rbAliPay rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists yet at this point, so nothing partly bound escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
