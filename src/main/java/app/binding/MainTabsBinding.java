/*
 * Holds references to the views of a tabbed main screen: two frames, a top bar with a title, a
 * bottom bar with a TabLayout and four tab labels, header, subtitle and footer texts, and a
 * ViewPager2. It has no inflate or bind method, so a caller must supply all fourteen views to the
 * constructor. getRoot returns rootFrame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;

public final class MainTabsBinding implements ViewBinding
{
    /**
     * This is the view getRoot returns. contentFrame is a separate FrameLayout and is not the
     * root.
     */
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final FrameLayout contentFrame;
    @NonNull public final LinearLayout topBar;
    @NonNull public final SizeTextView20 titleText;
    @NonNull public final LinearLayout bottomBar;
    /**
     * The TabLayout and the four label fields below are stored separately. Nothing in this class
     * links the labels to tabs or to viewPager pages; that wiring belongs to the code that uses
     * these fields.
     */
    @NonNull public final TabLayout tabLayout;
    @NonNull public final SizeTextView16 tabLabelOne;
    @NonNull public final SizeTextView16 tabLabelTwo;
    @NonNull public final SizeTextView16 tabLabelThree;
    @NonNull public final SizeTextView16 tabLabelFour;
    @NonNull public final SizeTextView20Run headerText;
    @NonNull public final SizeTextView14 subtitleText;
    @NonNull public final SizeTextView16 footerText;
    /**
     * The ViewPager2 is only stored here. Its adapter and any link to tabLayout must be set by the
     * caller.
     */
    @NonNull public final ViewPager2 viewPager;

    public MainTabsBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout contentFrame,
            @NonNull LinearLayout topBar, @NonNull SizeTextView20 titleText,
            @NonNull LinearLayout bottomBar, @NonNull TabLayout tabLayout,
            @NonNull SizeTextView16 tabLabelOne, @NonNull SizeTextView16 tabLabelTwo,
            @NonNull SizeTextView16 tabLabelThree, @NonNull SizeTextView16 tabLabelFour,
            @NonNull SizeTextView20Run headerText, @NonNull SizeTextView14 subtitleText,
            @NonNull SizeTextView16 footerText, @NonNull ViewPager2 viewPager)
    {
        this.rootFrame = rootFrame;
        this.contentFrame = contentFrame;
        this.topBar = topBar;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
        this.tabLayout = tabLayout;
        this.tabLabelOne = tabLabelOne;
        this.tabLabelTwo = tabLabelTwo;
        this.tabLabelThree = tabLabelThree;
        this.tabLabelFour = tabLabelFour;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootFrame;
    }
}
