/*
 * Holds the text screen layout's root, its included toolbar, the scroll container and the text
 * view as fields. inflate builds R.layout.show_text and passes the root to bind. bind finds each
 * child by id and either returns the binding or throws, naming the first id that was not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.pdf.R;
import com.norbelia.total.databinding.IncludeAgToolbarBinding;

/**
 * Binding for the text screen: toolbar header and the text.
 */
public final class ShowTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeAgToolbarBinding header;

  @NonNull
  public final ScrollView contentRoot;

  @NonNull
  public final TextView contentText;

  private ShowTextBinding(@NonNull LinearLayout rootView, @NonNull IncludeAgToolbarBinding header, @NonNull ScrollView contentRoot, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.header = header;
    this.contentRoot = contentRoot;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while the inflated root, not
    // parent, is returned; it is added by hand only on request.
    View root = inflater.inflate(R.layout.show_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTextBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    missingId: {
      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header is an included layout: it is found as a plain View and then wrapped in its own
      // toolbar binding, so callers reach the toolbar's views through header.
      IncludeAgToolbarBinding header = IncludeAgToolbarBinding.bind(headerView);

      id = R.id.contentRoot;
      ScrollView contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ShowTextBinding((LinearLayout) rootView, header, contentRoot, contentText);
    }
    // The full resource name of the last id looked up, such as the one for contentRoot when only
    // that lookup failed, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
