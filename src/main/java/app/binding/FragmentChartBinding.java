/*
 * Holds typed references to the views of a chart screen: a root FrameLayout, a line chart with its
 * surrounding text, icons and dividers, a native ad template, a nested banner binding, a list, and
 * summary text views. There is no inflate or bind method, so the constructor is the only way to
 * build one, and it stores each argument in the matching final field without checking it; the
 * caller must already have resolved every view. getRoot returns rootFrame, the top of the tree the
 * caller attaches.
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

import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

public final class FragmentChartBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Native ad container of the app's own template type; this class only keeps the reference and
     * does nothing with it.
     */
    @NonNull
    public final BloodNativeTemplate nativeAd;

    @NonNull
    public final SizeTextView16 titleText;

    @NonNull
    public final SizeTextView14 subtitleLeft;

    @NonNull
    public final SizeTextView14 subtitleRight;

    /**
     * LineChart from the MPAndroidChart library; no data, axes or styling are set here, only the
     * view reference is kept.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final ConstraintLayout chartLayout;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Unlike the other fields this is a nested binding object, not a View: reach its views through
     * its own fields, and the view itself through its getRoot().
     */
    @NonNull
    public final AdBannerBinding timelinePanel;

    @NonNull
    public final LinearLayout legendLayout;

    @NonNull
    public final LinearLayout statsLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final FrameLayout emptyFrame;

    @NonNull
    public final RecyclerView entryList;

    @NonNull
    public final SizeTextView16 valueHeader;

    @NonNull
    public final SizeTextView16Run valueRun;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatImageView exportIcon;

    /**
     * The three summary views share the SizeTextView20 type, so the compiler cannot catch swapped
     * arguments among summaryAvg, summaryMax and summaryMin; keep the constructor argument order
     * in step with the field order.
     */
    @NonNull
    public final SizeTextView20 summaryAvg;

    @NonNull
    public final SizeTextView20 summaryMax;

    @NonNull
    public final SizeTextView20 summaryMin;

    @NonNull
    public final SizeTextView16 dateText;

    @NonNull
    public final SizeTextView16Run timeText;

    @NonNull
    public final SizeTextView36 bigValue;

    @NonNull
    public final SizeTextView24 unitText;

    @NonNull
    public final View bottomDivider;

    public FragmentChartBinding(
        @NonNull FrameLayout rootFrame,
        @NonNull BloodNativeTemplate nativeAd,
        @NonNull SizeTextView16 titleText,
        @NonNull SizeTextView14 subtitleLeft,
        @NonNull SizeTextView14 subtitleRight,
        @NonNull LineChart lineChart,
        @NonNull ConstraintLayout chartLayout,
        @NonNull AppCompatImageView shareIcon,
        @NonNull View dividerTop,
        @NonNull View dividerBottom,
        @NonNull AdBannerBinding timelinePanel,
        @NonNull LinearLayout legendLayout,
        @NonNull LinearLayout statsLayout,
        @NonNull LinearLayout footerLayout,
        @NonNull FrameLayout emptyFrame,
        @NonNull RecyclerView entryList,
        @NonNull SizeTextView16 valueHeader,
        @NonNull SizeTextView16Run valueRun,
        @NonNull AppCompatTextView captionText,
        @NonNull AppCompatImageView exportIcon,
        @NonNull SizeTextView20 summaryAvg,
        @NonNull SizeTextView20 summaryMax,
        @NonNull SizeTextView20 summaryMin,
        @NonNull SizeTextView16 dateText,
        @NonNull SizeTextView16Run timeText,
        @NonNull SizeTextView36 bigValue,
        @NonNull SizeTextView24 unitText,
        @NonNull View bottomDivider
    ) {
        this.rootFrame = rootFrame;
        this.nativeAd = nativeAd;
        this.titleText = titleText;
        this.subtitleLeft = subtitleLeft;
        this.subtitleRight = subtitleRight;
        this.lineChart = lineChart;
        this.chartLayout = chartLayout;
        this.shareIcon = shareIcon;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.timelinePanel = timelinePanel;
        this.legendLayout = legendLayout;
        this.statsLayout = statsLayout;
        this.footerLayout = footerLayout;
        this.emptyFrame = emptyFrame;
        this.entryList = entryList;
        this.valueHeader = valueHeader;
        this.valueRun = valueRun;
        this.captionText = captionText;
        this.exportIcon = exportIcon;
        this.summaryAvg = summaryAvg;
        this.summaryMax = summaryMax;
        this.summaryMin = summaryMin;
        this.dateText = dateText;
        this.timeText = timeText;
        this.bigValue = bigValue;
        this.unitText = unitText;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the FrameLayout passed first to the constructor, never one of the child views.
        return rootFrame;
    }
}
