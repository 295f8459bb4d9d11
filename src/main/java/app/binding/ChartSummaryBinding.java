/*
 * Holds direct references to the views of one chart summary screen, so callers can reach them
 * without repeated id lookups. Nothing here inflates a layout or searches by id. The caller builds
 * the view tree and passes each view to the constructor, and the instance keeps those references.
 * getRoot hands back the outer frame, which is the view a host attaches to a window or parent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

/**
 * Because it implements ViewBinding, generic code that only knows that interface can still ask for
 * the root view.
 */
public final class ChartSummaryBinding implements ViewBinding {
    /**
     * Returned by getRoot, so whichever frame is passed first to the constructor is the one hosts
     * attach.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout frameLeft;

    @NonNull
    public final FrameLayout frameRight;

    /**
     * Both charts come from the MPAndroidChart library and are only stored here. Data sets,
     * styling and refreshes must be applied by whoever holds the binding.
     */
    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final AppCompatImageView iconFirst;

    @NonNull
    public final AppCompatImageView iconSecond;

    @NonNull
    public final AppCompatImageView iconThird;

    /**
     * These two fields hold nested AdBannerBinding objects rather than views, so the banner views
     * are reached one level deeper through their own fields.
     */
    @NonNull
    public final AdBannerBinding includeFirst;

    @NonNull
    public final AdBannerBinding includeSecond;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final CardView cardSummary;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SizeTextView16 textFirst;

    @NonNull
    public final SizeTextView16 textSecond;

    @NonNull
    public final SizeTextView16 textThird;

    @NonNull
    public final SizeTextView36 textBigValue;

    @NonNull
    public final SizeTextView16 textFourth;

    @NonNull
    public final SizeTextView14Run runFirst;

    @NonNull
    public final SizeTextView14Run runSecond;

    @NonNull
    public final SizeTextView16 textFifth;

    @NonNull
    public final SizeTextView16 textSixth;

    @NonNull
    public final SizeTextView16Run runThird;

    @NonNull
    public final SizeTextView16 textSeventh;

    @NonNull
    public final SizeTextView16 textEighth;

    public ChartSummaryBinding(@NonNull final FrameLayout rootLayout,
            @NonNull final FrameLayout frameLeft, @NonNull final FrameLayout frameRight,
            @NonNull final PieChart pieChart, @NonNull final LineChart lineChart,
            @NonNull final ConstraintLayout constraintContainer,
            @NonNull final AppCompatImageView iconFirst,
            @NonNull final AppCompatImageView iconSecond,
            @NonNull final AppCompatImageView iconThird,
            @NonNull final AdBannerBinding includeFirst,
            @NonNull final AdBannerBinding includeSecond,
            @NonNull final LinearLayout layoutFirst, @NonNull final LinearLayout layoutSecond,
            @NonNull final CardView cardSummary, @NonNull final ScrollView scrollContent,
            @NonNull final AppCompatTextView titleText,
            @NonNull final SizeTextView16 textFirst, @NonNull final SizeTextView16 textSecond,
            @NonNull final SizeTextView16 textThird, @NonNull final SizeTextView36 textBigValue,
            @NonNull final SizeTextView16 textFourth, @NonNull final SizeTextView14Run runFirst,
            @NonNull final SizeTextView14Run runSecond, @NonNull final SizeTextView16 textFifth,
            @NonNull final SizeTextView16 textSixth, @NonNull final SizeTextView16Run runThird,
            @NonNull final SizeTextView16 textSeventh, @NonNull final SizeTextView16 textEighth) {
        this.rootLayout = rootLayout;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.pieChart = pieChart;
        this.lineChart = lineChart;
        this.constraintContainer = constraintContainer;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.cardSummary = cardSummary;
        this.scrollContent = scrollContent;
        this.titleText = titleText;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textBigValue = textBigValue;
        this.textFourth = textFourth;
        this.runFirst = runFirst;
        this.runSecond = runSecond;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.runThird = runThird;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
    }

    /**
     * Satisfies the ViewBinding contract by returning the outer frame, not any of the inner
     * containers.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
