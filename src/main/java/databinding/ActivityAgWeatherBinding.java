/*
 * Holds the views of activity_ag_weather: a toolbar, eight texts, a button and a frame. inflate
 * creates the layout and passes its root to bind. bind finds each view by id, in field order, and
 * either returns a binding whose fields are all set or throws naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for the older weather page: city, date, temperatures, wind, air and the banner frame.
 */
public final class ActivityAgWeatherBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar agToolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final TextView tvTem;

  @NonNull
  public final TextView tvTemRange;

  @NonNull
  public final TextView tvWea;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvAir;

  /**
   * A Button, unlike the TextViews around it; the layout element must have this type or the
   * lookup's assignment fails.
   */
  @NonNull
  public final Button openWeatherApp;

  @NonNull
  public final FrameLayout flAAAD;

  /**
   * Private and called only by bind, after all lookups succeed.
   */
  private ActivityAgWeatherBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar, @NonNull TextView tvCity, @NonNull TextView tvDate, @NonNull TextView locationView, @NonNull TextView tvTem, @NonNull TextView tvTemRange, @NonNull TextView tvWea, @NonNull TextView tvWin, @NonNull TextView tvAir, @NonNull Button openWeatherApp, @NonNull FrameLayout flAAAD) {
    this.rootView = rootView;
    this.agToolbar = agToolbar;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.locationView = locationView;
    this.tvTem = tvTem;
    this.tvTemRange = tvTemRange;
    this.tvWea = tvWea;
    this.tvWin = tvWin;
    this.tvAir = tvAir;
    this.openWeatherApp = openWeatherApp;
    this.flAAAD = flAAAD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached in every case, so the addView below is the only place the root joins a
    // parent.
    View root = inflater.inflate(R.layout.activity_ag_weather, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgWeatherBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and its id is reported.
    int id;
    // Each assignment to id comes before its search, so a break leaves id at the failing view's
    // id.
    missingId: {
      id = R.id.agToolbar;
      // Searches below rootView; the root itself is never matched.
      Toolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
      if (agToolbar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.locationView;
      TextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.tvTem;
      TextView tvTem = ViewBindings.findChildViewById(rootView, id);
      if (tvTem == null) {
        break missingId;
      }

      id = R.id.tvTemRange;
      TextView tvTemRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTemRange == null) {
        break missingId;
      }

      id = R.id.tvWea;
      TextView tvWea = ViewBindings.findChildViewById(rootView, id);
      if (tvWea == null) {
        break missingId;
      }

      // Example: with tvWin and flAAAD both absent, the block breaks here and tvWin is reported;
      // flAAAD is never searched.
      id = R.id.tvWin;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tvAir;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.openWeatherApp;
      Button openWeatherApp = ViewBindings.findChildViewById(rootView, id);
      if (openWeatherApp == null) {
        break missingId;
      }

      id = R.id.flAAAD;
      FrameLayout flAAAD = ViewBindings.findChildViewById(rootView, id);
      if (flAAAD == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so their order must match the constructor
      // exactly, or fields get swapped without any error.
      return new ActivityAgWeatherBinding((LinearLayout) rootView, agToolbar, tvCity, tvDate, locationView, tvTem, tvTemRange, tvWea, tvWin, tvAir, openWeatherApp, flAAAD);
    }
    // Turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
