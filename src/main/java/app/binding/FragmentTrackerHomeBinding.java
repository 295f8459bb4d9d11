/*
 * Serves as the abstract data-binding base for a screen with a native ad, a LineChart, cards, a
 * history list and many text views, plus a slot for a view model. Unlike the ViewBinding classes
 * beside it, it extends ViewDataBinding. The constructor hands the binding component and root to
 * the base class and stores the child views, and subclasses implement setViewModel. The view
 * fields are fixed at construction, while viewModel stays open for assignment later.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel;

public abstract class FragmentTrackerHomeBinding extends ViewDataBinding {
    /**
     * This is a blank final set once in the static initializer below. Because it is not a
     * compile-time constant, reads from other classes are not inlined and see the value at class
     * initialization, 0.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final BloodNativeTemplate nativeAdView;

    @NonNull
    public final SizeTextView16Run valueRunFirst;

    @NonNull
    public final SizeTextView16 textOne;

    @NonNull
    public final SizeTextView16 textTwo;

    @NonNull
    public final SizeTextView16Run valueRunSecond;

    @NonNull
    public final SizeTextView14 textSmall;

    @NonNull
    public final SizeTextView14 textSmallSecond;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final ConstraintLayout cardOne;

    @NonNull
    public final ConstraintLayout cardTwo;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * This is typed AdBannerBinding, a nested binding that is passed in already built rather than
     * looked up here.
     */
    @NonNull
    public final AdBannerBinding includedHeader;

    @NonNull
    public final LinearLayout sectionFirst;

    @NonNull
    public final LinearLayout sectionSecond;

    @NonNull
    public final LinearLayout sectionThird;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final SizeTextView36 valueXLarge;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SizeTextView16Run valueRunThird;

    @NonNull
    public final SizeTextView36 valueXLargeSecond;

    @NonNull
    public final SizeTextView20 valueMedium;

    @NonNull
    public final SizeTextView20 valueMediumSecond;

    @NonNull
    public final SizeTextView20 valueMediumThird;

    @NonNull
    public final SizeTextView16 captionText;

    @NonNull
    public final SizeTextView16Run valueRunFourth;

    @NonNull
    public final View divider;

    /**
     * Public and mutable, unlike the view fields. The subclasses' setViewModel assigns it; it stays
     * null until then.
     */
    public TrackerHomeViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentTrackerHomeBinding(Object _bindingComponent, View _root,
            BloodNativeTemplate nativeAdView,
            SizeTextView16Run valueRunFirst, SizeTextView16 textOne, SizeTextView16 textTwo,
            SizeTextView16Run valueRunSecond, SizeTextView14 textSmall,
            SizeTextView14 textSmallSecond, LineChart lineChart, ConstraintLayout cardOne,
            ConstraintLayout cardTwo, AppCompatImageView iconView, View dividerTop,
            View dividerBottom, AdBannerBinding includedHeader, LinearLayout sectionFirst,
            LinearLayout sectionSecond, LinearLayout sectionThird, FrameLayout frameBottom,
            RecyclerView historyList, SizeTextView36 valueXLarge, AppCompatTextView titleText,
            SizeTextView16Run valueRunThird, SizeTextView36 valueXLargeSecond,
            SizeTextView20 valueMedium, SizeTextView20 valueMediumSecond,
            SizeTextView20 valueMediumThird, SizeTextView16 captionText,
            SizeTextView16Run valueRunFourth, View divider) {
        // super must come first in a Java constructor. The 4 is the local field count given to
        // ViewDataBinding, which sizes its per-field listener storage.
        super(_bindingComponent, _root, 4);
        this.nativeAdView = nativeAdView;
        this.valueRunFirst = valueRunFirst;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.valueRunSecond = valueRunSecond;
        this.textSmall = textSmall;
        this.textSmallSecond = textSmallSecond;
        this.lineChart = lineChart;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.iconView = iconView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.includedHeader = includedHeader;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.sectionThird = sectionThird;
        this.frameBottom = frameBottom;
        this.historyList = historyList;
        this.valueXLarge = valueXLarge;
        this.titleText = titleText;
        this.valueRunThird = valueRunThird;
        this.valueXLargeSecond = valueXLargeSecond;
        this.valueMedium = valueMedium;
        this.valueMediumSecond = valueMediumSecond;
        this.valueMediumThird = valueMediumThird;
        this.captionText = captionText;
        this.valueRunFourth = valueRunFourth;
        this.divider = divider;
    }

    /**
     * The annotation allows null, so callers may clear the model; what then happens to the views
     * depends on the subclass.
     */
    public abstract void setViewModel(@Nullable TrackerHomeViewModel viewModel);

}
