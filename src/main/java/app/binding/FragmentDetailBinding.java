package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.RotationImageView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the detail screen under a ConstraintLayout root. The references are final and never
 * reassigned after construction.
 */
public final class FragmentDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final FrameLayout centerContainer;

    @NonNull
    public final RotationImageView rotationIcon;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * The included footer is held as its own binding. Its views are reached through
     * includedFooter.
     */
    @NonNull
    public final IncludeAdBinding includedFooter;

    @NonNull
    public final RecyclerView listTop;

    @NonNull
    public final RecyclerView listBottom;

    @NonNull
    public final SizeTextView20 valueLarge;

    @NonNull
    public final SizeTextView16Run valueRun;

    @NonNull
    public final SizeTextView20 valueMedium;

    @NonNull
    public final View divider;

    /**
     * Arguments are stored without null or type checks. Several pairs share a type and would
     * compile if swapped: topContainer and centerContainer, leftIcon and rightIcon, listTop and
     * listBottom, valueLarge and valueMedium.
     */
    public FragmentDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout topContainer, @NonNull LinearLayout bottomContainer,
            @NonNull FrameLayout centerContainer, @NonNull RotationImageView rotationIcon,
            @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
            @NonNull IncludeAdBinding includedFooter, @NonNull RecyclerView listTop,
            @NonNull RecyclerView listBottom, @NonNull SizeTextView20 valueLarge,
            @NonNull SizeTextView16Run valueRun, @NonNull SizeTextView20 valueMedium,
            @NonNull View divider) {
        this.rootView = rootView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.centerContainer = centerContainer;
        this.rotationIcon = rotationIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.includedFooter = includedFooter;
        this.listTop = listTop;
        this.listBottom = listBottom;
        this.valueLarge = valueLarge;
        this.valueRun = valueRun;
        this.valueMedium = valueMedium;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
