/*
 * Inflates an item layout whose LinearLayout root contains one BloodNativeTemplate and keeps both
 * views. inflate performs the inflation and the single id lookup together. getRoot is declared to
 * return LinearLayout, so callers get the root without a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BloodNativeTemplate;

public final class NativeAdItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BloodNativeTemplate nativeTemplate;

  public NativeAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull BloodNativeTemplate nativeTemplate) {
    this.rootView = rootView;
    this.nativeTemplate = nativeTemplate;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent only supplies layout params here. attachToRoot is false, so adding the returned
    // root to a container is left to the caller, and the returned view is the item root itself.
    View rootView = inflater.inflate(R.layout.item_blood_native_ad_new, parent, false);
    int id;
    missingId: {
      id = R.id.native_template;
      BloodNativeTemplate nativeTemplate =
          (BloodNativeTemplate) ViewBindings.findChildViewById(rootView, R.id.native_template);
      if (nativeTemplate == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout root is not a LinearLayout.
      return new NativeAdItemBinding((LinearLayout) rootView, nativeTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
