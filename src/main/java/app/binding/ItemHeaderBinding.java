package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a header row's title and count texts under a FrameLayout root. The two use different text
 * view types, so swapping the arguments fails to compile.
 */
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
}
