/*
 * Holds typed references to the views of an inflated advice layout: a FrameLayout root, two
 * LinearLayout sections and a NestedScrollView. The caller inflates the layout and passes its root
 * to bind. bind looks up each child by resource id and builds the holder only when all three
 * exist. The constructor just stores the views, and getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

public final class AdviceScrollBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout adviceScrollLayout;

  @NonNull
  public final LinearLayout adviceStressLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  public AdviceScrollBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adviceScrollLayout, @NonNull LinearLayout adviceStressLayout,
      @NonNull NestedScrollView scrollContent) {
    this.rootView = rootView;
    this.adviceScrollLayout = adviceScrollLayout;
    this.adviceStressLayout = adviceStressLayout;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviceScrollBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.ln_advice_scroll;
      LinearLayout adviceScrollLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ln_advice_scroll);
      if (adviceScrollLayout == null) {
        break missingId;
      }

      id = R.id.ln_advice_stress;
      LinearLayout adviceStressLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ln_advice_stress);
      if (adviceStressLayout == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_content);
      if (scrollContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout raises
      // ClassCastException here even when all three children were found.
      return new AdviceScrollBinding((FrameLayout) rootView, adviceScrollLayout,
          adviceStressLayout, scrollContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
