/*
 * Wraps a row layout whose LinearLayout root holds one native ad template view. The inflate
 * overloads create it from item_info_detail_native_ad_new and pass it to bind, which finds the
 * template by id and throws if it is absent.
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

/**
 * Holds the native ad row shown between an article's sections: its root and its template view.
 */
public final class ItemInfoDetailNativeAdNewBinding implements ViewBinding {
  /**
   * Both this root field and the constructor are public, so a caller can build an instance from
   * views it found itself, skipping the id check in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BloodNativeTemplate nativeTemplate;

  public ItemInfoDetailNativeAdNewBinding(@NonNull LinearLayout rootView,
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
  public static ItemInfoDetailNativeAdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoDetailNativeAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_detail_native_ad_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoDetailNativeAdNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id resource is native_template while the field is nativeTemplate. A rename in the
      // layout must keep this id, or bind throws.
      id = R.id.native_template;
      BloodNativeTemplate nativeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplate == null) {
        break missingId;
      }

      return new ItemInfoDetailNativeAdNewBinding((LinearLayout) rootView, nativeTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
