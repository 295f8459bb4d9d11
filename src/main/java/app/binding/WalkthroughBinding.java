/*
 * Binds the walkthrough layout: a FrameLayout root holding a native ad template, title and
 * description text, a get-started image, a page indicator, skip and next buttons, and a
 * ViewPager2. inflate builds it detached, adds it to a parent if asked, and calls bind. bind looks
 * the eight children up in declaration order and throws a NullPointerException naming the first
 * absent id. Only when all eight are found does bind cast the root and call the constructor, so
 * every field of a returned instance refers to a view in that tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.valsarel.PageIndicatorView;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BigNativeWalkthroughTemplate;
import com.torvozo.bloodpressurepro.ui.custom.TextViewRun;

public final class WalkthroughBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field is typed as the custom template class. A view of another class under
   * bigNativeTemplate throws a ClassCastException at the lookup rather than failing the null
   * check.
   */
  @NonNull
  public final BigNativeWalkthroughTemplate bigNativeTemplate;

  @NonNull
  public final TextViewRun tvTitle;

  /**
   * btnGetStarted is an image view, not a Button. This class attaches no click handling to it or
   * to the other two buttons.
   */
  @NonNull
  public final AppCompatImageView btnGetStarted;

  @NonNull
  public final TextViewRun tvDescription;

  /**
   * indicator and viewPager are stored as separate fields. Nothing here links the indicator to
   * page changes, so a caller must keep them in step.
   */
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatTextView btnNextStep;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * tvTitle and tvDescription are both TextViewRun, and btnSkip and btnNextStep are both AppCompatTextView.
   * Swapping either pair compiles and sends text or clicks to the wrong view.
   */
  public WalkthroughBinding(@NonNull FrameLayout rootView,
      @NonNull BigNativeWalkthroughTemplate bigNativeTemplate, @NonNull TextViewRun tvTitle,
      @NonNull AppCompatImageView btnGetStarted, @NonNull TextViewRun tvDescription,
      @NonNull PageIndicatorView indicator, @NonNull AppCompatTextView btnSkip,
      @NonNull AppCompatTextView btnNextStep, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bigNativeTemplate = bigNativeTemplate;
    this.tvTitle = tvTitle;
    this.btnGetStarted = btnGetStarted;
    this.tvDescription = tvDescription;
    this.indicator = indicator;
    this.btnSkip = btnSkip;
    this.btnNextStep = btnNextStep;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes stay unapplied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then calling addView keeps the inflated view as the returned root.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so at a break it names the view that failed. For example, if
    // btnSkip is missing, the five earlier lookups succeeded, id equals R.id.btnSkip, and the
    // message reports that name.
    missingId: {
      id = R.id.bigNativeTemplate;
      BigNativeWalkthroughTemplate bigNativeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (bigNativeTemplate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewRun tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      AppCompatImageView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewRun tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      AppCompatTextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's declared order, which keeps the two
      // TextViewRun views and the two AppCompatTextView views in their correct fields. The cast
      // throws a ClassCastException if the root is not a FrameLayout.
      return new WalkthroughBinding((FrameLayout) rootView, bigNativeTemplate, tvTitle, btnGetStarted, tvDescription, indicator, btnSkip, btnNextStep, viewPager);
    }
    // getResourceName gives the full package:id/entry form, so the thrown message identifies the
    // exact missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
