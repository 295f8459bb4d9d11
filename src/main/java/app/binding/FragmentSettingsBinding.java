/*
 * Holds final references to a constraint root with two frames, a nested ad-include binding, a
 * native ad template and a RecyclerView. It stores them as given and returns the root from
 * getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.base.ads.native_ad.LanguageNativeTemplate;

import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final IncludeAdBinding includedFooter;

    @NonNull
    public final LanguageNativeTemplate nativeAdView;

    @NonNull
    public final RecyclerView settingsList;

    /**
     * frameOne and frameTwo share a type and are kept apart only by position; includedFooter is a
     * binding that is already built, not a view.
     */
    public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
            @NonNull IncludeAdBinding includedFooter, @NonNull LanguageNativeTemplate nativeAdView,
            @NonNull RecyclerView settingsList) {
        this.rootView = rootView;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.includedFooter = includedFooter;
        this.nativeAdView = nativeAdView;
        this.settingsList = settingsList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
