/*
 * Gives typed access to the heart-rate information dialog: age and gender labels, a tab strip, a
 * ViewPager2 and a confirm button, under a LinearLayout root. inflate builds the tree from its
 * layout, optionally attaches it, and calls bind. bind resolves the five children in order and
 * either constructs the binding or throws for the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Binds the heart-rate information dialog: the profile line and the resting/exercise zone pages.
 */
public final class DialogInformationOfHeartRateNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SizeTextView16 tvAge;

  @NonNull
  public final SizeTextView16 tvGender;

  /**
   * bind finds the tabs and the pager separately and does not connect them. Linking tab selection
   * to the pager's page is up to the code that uses the binding.
   */
  @NonNull
  public final TabLayout tabSelector;

  @NonNull
  public final ViewPager2 vpPressureInput;

  @NonNull
  public final SizeTextView16 btnGotIt;

  private DialogInformationOfHeartRateNewBinding(@NonNull LinearLayout rootView, @NonNull SizeTextView16 tvAge, @NonNull SizeTextView16 tvGender, @NonNull TabLayout tabSelector, @NonNull ViewPager2 vpPressureInput, @NonNull SizeTextView16 btnGotIt) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tabSelector = tabSelector;
    this.vpPressureInput = vpPressureInput;
    this.btnGotIt = btnGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformationOfHeartRateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformationOfHeartRateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_information_of_heart_rate_new, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException. The
      // view is attached before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in order and returns a binding, or throws NullPointerException
   * naming the first missing id. If tabSelector is absent, tvAge and tvGender are found, the
   * message ends in id/tabSelector, and the pager is never looked up.
   */
  @NonNull
  public static DialogInformationOfHeartRateNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAge;
      SizeTextView16 tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvGender;
      SizeTextView16 tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tabSelector;
      TabLayout tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      id = R.id.vpPressureInput;
      ViewPager2 vpPressureInput = ViewBindings.findChildViewById(rootView, id);
      if (vpPressureInput == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      SizeTextView16 btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; any other root type
      // throws ClassCastException here.
      return new DialogInformationOfHeartRateNewBinding((LinearLayout) rootView, tvAge, tvGender, tabSelector, vpPressureInput, btnGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
