/*
 * Inflates item_header and binds its two text views by id into a FrameLayout-rooted holder. Both
 * inflate forms end in bind, which can also wrap a view inflated elsewhere; bind returns only when
 * both text views are found and otherwise throws naming the absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SizeTextView20 titleText;

  @NonNull
  public final SizeTextView16 countText;

  public ItemHeaderBinding(@NonNull FrameLayout rootView, @NonNull SizeTextView20 titleText,
      @NonNull SizeTextView16 countText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root receives no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand, so the returned root is
    // the item itself rather than the parent; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, skipping the
    // return.
    missingId: {
      id = R.id.countText;
      // countText is checked before titleText, so if both are absent the exception names
      // countText.
      SizeTextView16 countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.titleText;
      SizeTextView20 titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemHeaderBinding((FrameLayout) rootView, titleText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
