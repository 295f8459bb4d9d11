/*
 * Holds the views of a FrameLayout-rooted screen with a header, a TabLayout, a ViewPager2 and
 * several summary labels. The constructor only stores the references it is given, and getRoot
 * returns rootView. It finds and checks nothing, so the caller must pass views from the matching
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;
import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final SizeTextView20 titleText;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final View divider;

    /**
     * tabLayout and pager are separate references that the binding does not link. Tabs and pages
     * stay independent until the caller connects them, for instance with TabLayoutMediator.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final SizeTextView16 summaryOne;

    @NonNull
    public final SizeTextView16 summaryTwo;

    @NonNull
    public final SizeTextView16 summaryThree;

    @NonNull
    public final SizeTextView16 summaryFour;

    @NonNull
    public final SizeTextView20Run highlightText;

    /**
     * captionText is a plain TextView, unlike the SizeTextView fields around it.
     */
    @NonNull
    public final TextView captionText;

    @NonNull
    public final SizeTextView14 subtitleText;

    @NonNull
    public final SizeTextView16 footerText;

    @NonNull
    public final ViewPager2 pager;

    /**
     * summaryOne to summaryFour and footerText are all SizeTextView16, and headerLayout and
     * tabContainer are both LinearLayout. A reordered call still compiles and binds views to the
     * wrong fields, so follow the declared order.
     */
    public TabPagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
            @NonNull LinearLayout headerLayout, @NonNull SizeTextView20 titleText,
            @NonNull LinearLayout tabContainer, @NonNull View divider, @NonNull TabLayout tabLayout,
            @NonNull SizeTextView16 summaryOne, @NonNull SizeTextView16 summaryTwo,
            @NonNull SizeTextView16 summaryThree, @NonNull SizeTextView16 summaryFour,
            @NonNull SizeTextView20Run highlightText, @NonNull TextView captionText,
            @NonNull SizeTextView14 subtitleText, @NonNull SizeTextView16 footerText,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.tabContainer = tabContainer;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.summaryOne = summaryOne;
        this.summaryTwo = summaryTwo;
        this.summaryThree = summaryThree;
        this.summaryFour = summaryFour;
        this.highlightText = highlightText;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer FrameLayout, not contentFrame.
        return rootView;
    }
}
