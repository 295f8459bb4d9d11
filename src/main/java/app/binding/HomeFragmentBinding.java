/*
 * Builds the measure-home screen from fragment_measure_home and resolves its sixteen required
 * child views by id into typed fields. Both inflate overloads funnel into bind, which checks each
 * id in a fixed order and throws on the first one missing. Some field names differ from the ids
 * they are filled from; the comments on those fields give the id that bind actually uses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

import com.torvozo.bloodpressurepro.base.ads.native_ad.HomeNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.CustomScrollView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;

public final class HomeFragmentBinding implements ViewBinding
{
    @NonNull public final LinearLayout rootLayout;
    /**
     * bind fills this from btn_measure_heart_rate. The next three layouts come from
     * btn_measure_stress, btn_scientific_heart_rate and btn_scientific_stress, in that order.
     */
    @NonNull public final ConstraintLayout summaryLayout;
    @NonNull public final ConstraintLayout chartLayout;
    @NonNull public final ConstraintLayout historyLayout;
    @NonNull public final ConstraintLayout remindersLayout;
    /**
     * bind fills this from img_heart, and shareIcon from img_stress.
     */
    @NonNull public final AppCompatImageView settingsIcon;
    @NonNull public final AppCompatImageView shareIcon;
    /**
     * bind fills this from layout_last_record, and chartCard from layout_last_record1.
     */
    @NonNull public final CardView summaryCard;
    @NonNull public final CardView chartCard;
    /**
     * bind fills this from layout_measure_stress, while nativeAd comes from native_view.
     */
    @NonNull public final ConstraintLayout adContainer;
    @NonNull public final HomeNativeTemplate nativeAd;
    @NonNull public final CustomScrollView scrollContainer;
    /**
     * bind fills this from tv_title_last_hr, and averageValue from tv_title_last_stress.
     */
    @NonNull public final SizeTextView16Run latestValue;
    @NonNull public final SizeTextView16Run averageValue;
    /**
     * bind fills this from tv_value_record_hr, and averageLabel from tv_value_record_stress.
     */
    @NonNull public final SizeTextView16 latestLabel;
    @NonNull public final SizeTextView16 averageLabel;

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

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }

    /**
     * Inflates the measure tab's screen without a parent.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater is always told not to attach. When attaching is wanted, the view is added
        // by hand on the next line, so the returned root is always the inflated layout and never
        // the parent.
        View root = inflater.inflate(R.layout.fragment_measure_home, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id. Throws NullPointerException naming the first missing id.
     */
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView)
    {
        // id always holds the id of the most recent lookup, so after a break it names the view
        // that was not found.
        int id;
        // Each break jumps past the return to the exception code after the block. The constructor
        // is reached only when all sixteen lookups succeed. For example, if img_stress is missing,
        // the first five lookups pass, id is set to R.id.img_stress, and the sixth lookup breaks.
        missingId: {
            id = R.id.btn_measure_heart_rate;
            ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }
            id = R.id.btn_measure_stress;
            ConstraintLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
            if (chartLayout == null) {
                break missingId;
            }
            id = R.id.btn_scientific_heart_rate;
            ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }
            id = R.id.btn_scientific_stress;
            ConstraintLayout remindersLayout = ViewBindings.findChildViewById(rootView, id);
            if (remindersLayout == null) {
                break missingId;
            }
            id = R.id.img_heart;
            AppCompatImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingsIcon == null) {
                break missingId;
            }
            id = R.id.img_stress;
            AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }
            id = R.id.layout_last_record;
            CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
            if (summaryCard == null) {
                break missingId;
            }
            id = R.id.layout_last_record1;
            CardView chartCard = ViewBindings.findChildViewById(rootView, id);
            if (chartCard == null) {
                break missingId;
            }
            id = R.id.layout_measure_stress;
            ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.native_view;
            HomeNativeTemplate nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            CustomScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }
            id = R.id.tv_title_last_hr;
            SizeTextView16Run latestValue = ViewBindings.findChildViewById(rootView, id);
            if (latestValue == null) {
                break missingId;
            }
            id = R.id.tv_title_last_stress;
            SizeTextView16Run averageValue = ViewBindings.findChildViewById(rootView, id);
            if (averageValue == null) {
                break missingId;
            }
            id = R.id.tv_value_record_hr;
            SizeTextView16 latestLabel = ViewBindings.findChildViewById(rootView, id);
            if (latestLabel == null) {
                break missingId;
            }
            id = R.id.tv_value_record_stress;
            SizeTextView16 averageLabel = ViewBindings.findChildViewById(rootView, id);
            if (averageLabel == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so fragment_measure_home must have a LinearLayout
            // as its root element.
            return new HomeFragmentBinding((LinearLayout) rootView, summaryLayout, chartLayout, historyLayout, remindersLayout, settingsIcon, shareIcon, summaryCard, chartCard, adContainer, nativeAd, scrollContainer, latestValue, averageValue, latestLabel, averageLabel);
        }
        // getResourceName turns the numeric id back into its "package:id/name" form, such as
        // "…:id/img_stress" in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
