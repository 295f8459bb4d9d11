/*
 * Bundles final references to one screen's views under a frame root: a native ad template, a range
 * bar chart, a history list, a nested header binding, and many sized text views, dividers and
 * section containers. This class neither finds nor inflates views. Whoever calls the constructor
 * must supply views that have already been resolved, and the object then only stores them. getRoot
 * returns the frame so that users of ViewBinding can place the whole tree.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.base.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.chart.RangeBarChart;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BloodNativeTemplate nativeAdView;

    @NonNull
    public final SizeTextView16 titleText;

    @NonNull
    public final SizeTextView14 minLabel;

    @NonNull
    public final SizeTextView14 maxLabel;

    @NonNull
    public final RangeBarChart sollaRia;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * This is a nested binding rather than a view: it arrives already built, and its own root and
     * children are reached through it.
     */
    @NonNull
    public final IncludeBinding includedHeader;

    @NonNull
    public final LinearLayout sectionFirst;

    @NonNull
    public final LinearLayout sectionSecond;

    @NonNull
    public final LinearLayout sectionThird;

    /**
     * adContainer is a second FrameLayout besides rootView; the two are distinct parameters of the
     * same type and can be swapped without a compile error.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final SizeTextView16Run valueFirst;

    @NonNull
    public final SizeTextView16Run valueSecond;

    /**
     * statusText is the one text field typed as AppCompatTextView rather than as one of the
     * SizeTextView classes.
     */
    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final SizeTextView20 valueLarge;

    @NonNull
    public final SizeTextView24 valueXLarge;

    @NonNull
    public final SizeTextView20 valueMedium;

    @NonNull
    public final SizeTextView16 captionText;

    @NonNull
    public final SizeTextView24 valueXLargeSecond;

    @NonNull
    public final SizeTextView20 valueMediumSecond;

    @NonNull
    public final SizeTextView16Run valueFirstRun;

    @NonNull
    public final View footerDivider;

    public FragmentHomeBinding(@NonNull FrameLayout rootView,
            @NonNull BloodNativeTemplate nativeAdView, @NonNull SizeTextView16 titleText,
            @NonNull SizeTextView14 minLabel, @NonNull SizeTextView14 maxLabel,
            @NonNull RangeBarChart sollaRia, @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView iconView, @NonNull View dividerTop,
            @NonNull View dividerBottom, @NonNull IncludeBinding includedHeader,
            @NonNull LinearLayout sectionFirst, @NonNull LinearLayout sectionSecond,
            @NonNull LinearLayout sectionThird, @NonNull FrameLayout adContainer,
            @NonNull RecyclerView historyList, @NonNull SizeTextView16Run valueFirst,
            @NonNull SizeTextView16Run valueSecond, @NonNull AppCompatTextView statusText,
            @NonNull SizeTextView20 valueLarge, @NonNull SizeTextView24 valueXLarge,
            @NonNull SizeTextView20 valueMedium, @NonNull SizeTextView16 captionText,
            @NonNull SizeTextView24 valueXLargeSecond, @NonNull SizeTextView20 valueMediumSecond,
            @NonNull SizeTextView16Run valueFirstRun, @NonNull View footerDivider) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
        this.titleText = titleText;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.sollaRia = sollaRia;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.includedHeader = includedHeader;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.sectionThird = sectionThird;
        this.adContainer = adContainer;
        this.historyList = historyList;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.statusText = statusText;
        this.valueLarge = valueLarge;
        this.valueXLarge = valueXLarge;
        this.valueMedium = valueMedium;
        this.captionText = captionText;
        this.valueXLargeSecond = valueXLargeSecond;
        this.valueMediumSecond = valueMediumSecond;
        this.valueFirstRun = valueFirstRun;
        this.footerDivider = footerDivider;
    }

    /**
     * Returns rootView, the frame passed first to the constructor, rather than contentLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
