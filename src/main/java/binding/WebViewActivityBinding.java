/*
 * Holds the web page layout's root, its included toolbar, the frame container and the web view as
 * fields. inflate builds R.layout.web_view_activity and passes the root to bind. bind finds each
 * child by id and either returns the binding or throws, naming the first id that was not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.pdf.R;
import com.norbelia.total.databinding.IncludeAgToolbarBinding;

/**
 * Binding for the web page screen: toolbar header and the web view.
 */
public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeAgToolbarBinding header;

  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final WebView webView;

  private WebViewActivityBinding(@NonNull LinearLayout rootView, @NonNull IncludeAgToolbarBinding header, @NonNull FrameLayout contentRoot, @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.contentRoot = contentRoot;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while the inflated root, not
    // parent, is returned; it is added by hand only on request.
    View root = inflater.inflate(R.layout.web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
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
      FrameLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new WebViewActivityBinding((LinearLayout) rootView, header, contentRoot, webView);
    }
    // If only the web view is missing, id still holds R.id.webView, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
