/*
 * Wraps a RelativeLayout container holding a cover image and a ProgressX5WebView. inflate is a
 * shortcut for inflateInto with no parent and no attaching. inflateInto builds the view from
 * LayoutIds.webView and passes it to bind. bind finds the cover image and then the web view,
 * throwing a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbelia.total.view.ProgressX5WebView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding wrapper for web container layouts. */
public final class WebViewBinding implements ViewBinding {

    private final RelativeLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ProgressX5WebView webView;

    private WebViewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView coverImage,
            @NonNull ProgressX5WebView webView
    ) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View view) {
        // Holds the id being searched. If the cover image is found but the web view is not, the
        // message names webView.
        int id;
        missingId: {
            id = ViewIds.coverImage;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (coverImage == null) {
                break missingId;
            }

            id = ViewIds.webView;
            // The child must be a ProgressX5WebView. Another web view type with this id fails the
            // cast with ClassCastException.
            ProgressX5WebView webView = (ProgressX5WebView) ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after both children are found.
            return new WebViewBinding((RelativeLayout) view, coverImage, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent, so the view is not attached and gets no container layout params.
     */
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. parent must be
        // non-null if attachToParent is true, since addView is then called on it.
        View view = inflater.inflate(LayoutIds.webView, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
