/*
 * Bundles final references to one screen's views under a frame root: a LineChart in its container,
 * four constraint cards, several frames, a nested scroll view, a list, many text views and two
 * nested bindings of different types. The constructor only stores what it receives, in parameter
 * order, so every view must already be resolved by the caller. getRoot then returns the frame for
 * the whole tree.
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

import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

import androidx.viewbinding.ViewBinding;

public final class FragmentReportBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final SizeTextView16Run valueRunFirst;

    @NonNull
    public final FrameLayout frameThird;

    @NonNull
    public final FrameLayout frameFourth;

    @NonNull
    public final FrameLayout frameFifth;

    @NonNull
    public final SizeTextView16 valueText;

    @NonNull
    public final SizeTextView16Run valueRunSecond;

    @NonNull
    public final ConstraintLayout chartContainer;

    /**
     * This is a LineChart from the charting library; the binding only references it and sets no
     * data or styling.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final ConstraintLayout cardOne;

    @NonNull
    public final ConstraintLayout cardTwo;

    @NonNull
    public final ConstraintLayout cardThree;

    @NonNull
    public final ConstraintLayout cardFour;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final FrameLayout frameSixth;

    /**
     * Despite their similar names, includedHeader and includedList are different binding types,
     * IncludeBinding and IncludedHeaderBinding. Unlike most same-typed neighbours here, swapping
     * them would not compile.
     */
    @NonNull
    public final IncludeBinding includedHeader;

    @NonNull
    public final IncludedHeaderBinding includedList;

    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView reportList;

    /**
     * scrollView is held as a separate field, and the binding records nothing about which of the
     * other views sit inside it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SizeTextView16 textOne;

    @NonNull
    public final SizeTextView16 textTwo;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SizeTextView16Run valueRunThird;

    @NonNull
    public final SizeTextView16 textThree;

    @NonNull
    public final SizeTextView36 valueXLarge;

    @NonNull
    public final SizeTextView16 textFour;

    @NonNull
    public final SizeTextView16 textFive;

    @NonNull
    public final SizeTextView14 textSmall;

    @NonNull
    public final SizeTextView20 valueMedium;

    /**
     * plainText is the only field typed as a plain TextView; the other text fields use the sized
     * or AppCompat types.
     */
    @NonNull
    public final TextView plainText;

    @NonNull
    public final SizeTextView16Run valueRunFourth;

    @NonNull
    public final SizeTextView16Run valueRunFifth;

    /**
     * Every view is stored as given, with no null or type checks beyond the compiler's. Same-typed
     * runs can be passed in any order without error, so a wrong position silently binds the wrong
     * view: textOne to textFive with valueText, valueRunFirst to valueRunFifth, chartContainer
     * with cardOne to cardFour, and the frame fields.
     */
    public FragmentReportBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameTop,
            @NonNull SizeTextView16Run valueRunFirst,
            @NonNull FrameLayout frameThird, @NonNull FrameLayout frameFourth,
            @NonNull FrameLayout frameFifth, @NonNull SizeTextView16 valueText,
            @NonNull SizeTextView16Run valueRunSecond, @NonNull ConstraintLayout chartContainer,
            @NonNull LineChart lineChart, @NonNull ConstraintLayout cardOne,
            @NonNull ConstraintLayout cardTwo, @NonNull ConstraintLayout cardThree,
            @NonNull ConstraintLayout cardFour, @NonNull AppCompatImageView iconView,
            @NonNull FrameLayout frameSixth, @NonNull IncludeBinding includedHeader,
            @NonNull IncludedHeaderBinding includedList, @NonNull LinearLayout sectionLayout,
            @NonNull View divider, @NonNull RecyclerView reportList,
            @NonNull NestedScrollView scrollView, @NonNull SizeTextView16 textOne,
            @NonNull SizeTextView16 textTwo, @NonNull AppCompatTextView titleText,
            @NonNull SizeTextView16Run valueRunThird, @NonNull SizeTextView16 textThree,
            @NonNull SizeTextView36 valueXLarge, @NonNull SizeTextView16 textFour,
            @NonNull SizeTextView16 textFive, @NonNull SizeTextView14 textSmall,
            @NonNull SizeTextView20 valueMedium, @NonNull TextView plainText,
            @NonNull SizeTextView16Run valueRunFourth, @NonNull SizeTextView16Run valueRunFifth) {
        this.rootView = rootView;
        this.frameTop = frameTop;
        this.valueRunFirst = valueRunFirst;
        this.frameThird = frameThird;
        this.frameFourth = frameFourth;
        this.frameFifth = frameFifth;
        this.valueText = valueText;
        this.valueRunSecond = valueRunSecond;
        this.chartContainer = chartContainer;
        this.lineChart = lineChart;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.iconView = iconView;
        this.frameSixth = frameSixth;
        this.includedHeader = includedHeader;
        this.includedList = includedList;
        this.sectionLayout = sectionLayout;
        this.divider = divider;
        this.reportList = reportList;
        this.scrollView = scrollView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.titleText = titleText;
        this.valueRunThird = valueRunThird;
        this.textThree = textThree;
        this.valueXLarge = valueXLarge;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSmall = textSmall;
        this.valueMedium = valueMedium;
        this.plainText = plainText;
        this.valueRunFourth = valueRunFourth;
        this.valueRunFifth = valueRunFifth;
    }

    /**
     * Returns rootView, the frame passed first, rather than scrollView or any of the cards.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
