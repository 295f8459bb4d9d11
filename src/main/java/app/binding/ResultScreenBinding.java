package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;

/**
 * Holds one screen's views plus a nested IncludeAdBinding; every field is final and annotated
 * non-null.
 */
public final class ResultScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SizeTextView16Run subtitleText;
    @NonNull
    public final SizeTextView20Run titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final IncludeAdBinding toolbarSection;

    /**
     * Arguments follow their own order rather than field order; the plain View divider accepts any
     * view, so passing the wrong one still compiles.
     */
    public ResultScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout adFrame, @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView backIcon, @NonNull IncludeAdBinding toolbarSection, @NonNull RecyclerView recyclerView, @NonNull SizeTextView20Run titleText, @NonNull SizeTextView16Run subtitleText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.adFrame = adFrame;
        this.contentLayout = contentLayout;
        this.backIcon = backIcon;
        this.toolbarSection = toolbarSection;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
