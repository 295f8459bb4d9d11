/*
 * Keeps typed references to the views of a report screen: a line chart, many value and label
 * texts, a history RecyclerView, a NestedScrollView, the layoutEmpty container and two nested
 * bindings. The constructor only stores what it is given, so building the tree and finding each
 * view is the caller's job. Code that fills the report reads and writes these fields directly.
 * getRoot returns the outer frame for attaching the whole screen.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

/**
 * As a ViewBinding, it can be passed to code that only needs the root view.
 */
public final class ReportBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout frameFirst;

    @NonNull
    public final SizeTextView16Run runFirst;

    @NonNull
    public final FrameLayout frameSecond;

    @NonNull
    public final FrameLayout frameThird;

    @NonNull
    public final FrameLayout frameFifth;

    @NonNull
    public final SizeTextView20 textHeader;

    @NonNull
    public final SizeTextView16 textFirstValue;

    @NonNull
    public final SizeTextView16Run runFirstValue;

    @NonNull
    public final ConstraintLayout constraintFirst;

    /**
     * An MPAndroidChart line chart that is stored unconfigured. Entries, axes and styling must be
     * set by the holder of the binding before it shows data.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final ConstraintLayout constraintSecond;

    @NonNull
    public final ConstraintLayout constraintThird;

    @NonNull
    public final ConstraintLayout constraintFourth;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final FrameLayout frameBottom;

    /**
     * This is a nested AdBannerBinding, not a view; its views are reached through its own fields.
     */
    @NonNull
    public final AdBannerBinding includeBar;

    @NonNull
    public final LinearLayout layoutList;

    /**
     * Another nested binding, of type ItemReminderBinding2, held the same way as includeBar.
     */
    @NonNull
    public final ItemReminderBinding2 includeFooter;

    /**
     * Typed as plain View, so only View methods such as visibility are available without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout layoutEmpty;

    /**
     * Stored with no adapter or layout manager attached. A RecyclerView shows no rows until the
     * caller sets both.
     */
    @NonNull
    public final RecyclerView recyclerHistory;

    /**
     * Held as a NestedScrollView, the scroll container that takes part in nested scrolling, unlike
     * the plain ScrollView held by ChartSummaryBinding.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SizeTextView16 textSecondValue;

    @NonNull
    public final SizeTextView16 textThirdValue;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SizeTextView16Run runSubtitle;

    @NonNull
    public final SizeTextView16 textFourthValue;

    @NonNull
    public final SizeTextView36 textBigValue;

    @NonNull
    public final SizeTextView16 textFifthValue;

    @NonNull
    public final SizeTextView16 textSixthValue;

    /**
     * A plain TextView, unlike the sized text view types around it.
     */
    @NonNull
    public final TextView textNote;

    @NonNull
    public final SizeTextView16 textSeventhValue;

    @NonNull
    public final SizeTextView16 textSubtitle;

    @NonNull
    public final SizeTextView16Run runSecondValue;

    @NonNull
    public final SizeTextView16Run runThirdValue;

    public ReportBinding(@NonNull final FrameLayout rootLayout, @NonNull final FrameLayout frameFirst,
            @NonNull final SizeTextView16Run runFirst, @NonNull final FrameLayout frameSecond,
            @NonNull final FrameLayout frameThird, @NonNull final FrameLayout frameFifth,
            @NonNull final SizeTextView20 textHeader, @NonNull final SizeTextView16 textFirstValue,
            @NonNull final SizeTextView16Run runFirstValue,
            @NonNull final ConstraintLayout constraintFirst, @NonNull final LineChart lineChart,
            @NonNull final ConstraintLayout constraintSecond,
            @NonNull final ConstraintLayout constraintThird,
            @NonNull final ConstraintLayout constraintFourth,
            @NonNull final ConstraintLayout constraintTop, @NonNull final AppCompatImageView imageIcon,
            @NonNull final FrameLayout frameBottom, @NonNull final AdBannerBinding includeBar,
            @NonNull final LinearLayout layoutList, @NonNull final ItemReminderBinding2 includeFooter,
            @NonNull final View dividerView, @NonNull final LinearLayout layoutEmpty,
            @NonNull final RecyclerView recyclerHistory, @NonNull final NestedScrollView scrollView,
            @NonNull final SizeTextView16 textSecondValue, @NonNull final SizeTextView16 textThirdValue,
            @NonNull final AppCompatTextView titleText, @NonNull final SizeTextView16Run runSubtitle,
            @NonNull final SizeTextView16 textFourthValue, @NonNull final SizeTextView36 textBigValue,
            @NonNull final SizeTextView16 textFifthValue, @NonNull final SizeTextView16 textSixthValue,
            @NonNull final TextView textNote, @NonNull final SizeTextView16 textSeventhValue,
            @NonNull final SizeTextView16 textSubtitle, @NonNull final SizeTextView16Run runSecondValue,
            @NonNull final SizeTextView16Run runThirdValue) {
        this.rootLayout = rootLayout;
        this.frameFirst = frameFirst;
        this.runFirst = runFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.frameFifth = frameFifth;
        this.textHeader = textHeader;
        this.textFirstValue = textFirstValue;
        this.runFirstValue = runFirstValue;
        this.constraintFirst = constraintFirst;
        this.lineChart = lineChart;
        this.constraintSecond = constraintSecond;
        this.constraintThird = constraintThird;
        this.constraintFourth = constraintFourth;
        this.constraintTop = constraintTop;
        this.imageIcon = imageIcon;
        this.frameBottom = frameBottom;
        this.includeBar = includeBar;
        this.layoutList = layoutList;
        this.includeFooter = includeFooter;
        this.dividerView = dividerView;
        this.layoutEmpty = layoutEmpty;
        this.recyclerHistory = recyclerHistory;
        this.scrollView = scrollView;
        this.textSecondValue = textSecondValue;
        this.textThirdValue = textThirdValue;
        this.titleText = titleText;
        this.runSubtitle = runSubtitle;
        this.textFourthValue = textFourthValue;
        this.textBigValue = textBigValue;
        this.textFifthValue = textFifthValue;
        this.textSixthValue = textSixthValue;
        this.textNote = textNote;
        this.textSeventhValue = textSeventhValue;
        this.textSubtitle = textSubtitle;
        this.runSecondValue = runSecondValue;
        this.runThirdValue = runThirdValue;
    }

    /**
     * Returns rootLayout, the first constructor argument, to meet the ViewBinding contract.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
