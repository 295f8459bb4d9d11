package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.base.ads.native_ad.HomeNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.CustomScrollView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;

/**
 * Binding for the home fragment layout. Its root is a LinearLayout, unlike most bindings in this
 * package, so code that casts getRoot to ConstraintLayout would throw.
 */
public final class HomeFragmentBinding implements ViewBinding
{
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final ConstraintLayout summaryLayout;
    @NonNull public final ConstraintLayout chartLayout;
    @NonNull public final ConstraintLayout historyLayout;
    @NonNull public final ConstraintLayout remindersLayout;
    @NonNull public final AppCompatImageView settingsIcon;
    @NonNull public final AppCompatImageView shareIcon;
    @NonNull public final CardView summaryCard;
    @NonNull public final CardView chartCard;
    @NonNull public final ConstraintLayout adContainer;
    @NonNull public final HomeNativeTemplate nativeAd;
    @NonNull public final CustomScrollView scrollContainer;
    @NonNull public final SizeTextView16Run latestValue;
    @NonNull public final SizeTextView16Run averageValue;
    @NonNull public final SizeTextView16 latestLabel;
    @NonNull public final SizeTextView16 averageLabel;

    /**
     * Sixteen views are passed by position, and several share a type: four ConstraintLayouts, two
     * cards, two icons, two value texts and two label texts. Swapped arguments of the same type
     * still compile and bind the wrong views.
     */
    public HomeFragmentBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout summaryLayout, @NonNull ConstraintLayout chartLayout,
            @NonNull ConstraintLayout historyLayout, @NonNull ConstraintLayout remindersLayout,
            @NonNull AppCompatImageView settingsIcon, @NonNull AppCompatImageView shareIcon,
            @NonNull CardView summaryCard, @NonNull CardView chartCard,
            @NonNull ConstraintLayout adContainer, @NonNull HomeNativeTemplate nativeAd,
            @NonNull CustomScrollView scrollContainer,
            @NonNull SizeTextView16Run latestValue,
            @NonNull SizeTextView16Run averageValue,
            @NonNull SizeTextView16 latestLabel, @NonNull SizeTextView16 averageLabel)
    {
        this.rootLayout = rootLayout;
        this.summaryLayout = summaryLayout;
        this.chartLayout = chartLayout;
        this.historyLayout = historyLayout;
        this.remindersLayout = remindersLayout;
        this.settingsIcon = settingsIcon;
        this.shareIcon = shareIcon;
        this.summaryCard = summaryCard;
        this.chartCard = chartCard;
        this.adContainer = adContainer;
        this.nativeAd = nativeAd;
        this.scrollContainer = scrollContainer;
        this.latestValue = latestValue;
        this.averageValue = averageValue;
        this.latestLabel = latestLabel;
        this.averageLabel = averageLabel;
    }

    /**
     * Returns the LinearLayout root, the view the fragment hands back as its content.
     */
    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
