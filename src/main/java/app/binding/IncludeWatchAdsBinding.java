/*
 * Inflates or binds a layout whose ConstraintLayout root holds one required child, cslWatchAds.
 * Both inflate overloads lead to bind, which looks the child up under the root and either returns
 * a binding or throws, naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

/**
 * Binds the watch-an-ad card of the heart-rate and stress detail screens.
 */
public final class IncludeWatchAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslWatchAds;

  private IncludeWatchAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslWatchAds) {
    this.rootView = rootView;
    this.cslWatchAds = cslWatchAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWatchAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the call returns the new root rather than
    // the parent. When attachToParent is true the root is added by hand, which needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.include_watch_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWatchAdsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.cslWatchAds;
      ConstraintLayout cslWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (cslWatchAds == null) {
        break missingId;
      }

      return new IncludeWatchAdsBinding((ConstraintLayout) rootView, cslWatchAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
