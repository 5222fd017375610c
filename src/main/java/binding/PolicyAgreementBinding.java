/*
 * Holds the privacy agreement layout's root and its four child views as fields. inflate builds
 * R.layout.policy_agreement and hands the root to bind. bind looks up each child by id and either
 * returns a complete binding or throws, naming the first id it could not find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.pdf.R;

/**
 * Binding for the privacy agreement screen: app name, policy text and the agree / disagree buttons.
 */
public final class PolicyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button disagreeButton;

  private PolicyAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView appName, @NonNull TextView policyText, @NonNull Button agreeButton, @NonNull Button disagreeButton) {
    this.rootView = rootView;
    this.appName = appName;
    this.policyText = policyText;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false still lets parent supply layout params and returns the
    // inflated root rather than parent; the root is added by hand only when asked.
    View root = inflater.inflate(R.layout.policy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyAgreementBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    // With appName present and policyText absent, id still holds R.id.policyText when the block is
    // left, so the later lookups never run and the message names policyText.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.agreeButton;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.disagreeButton;
      Button disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      // A root of another type than LinearLayout throws ClassCastException here even when every
      // child is found.
      return new PolicyAgreementBinding((LinearLayout) rootView, appName, policyText, agreeButton, disagreeButton);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
