package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Mostly nested bindings for included layouts. The shimmer, advice and toolbar sections expose
 * their own views through those objects, not through fields here.
 */
public final class ItemSettingsBinding implements ViewBinding
{
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ShimmerLayoutBinding shimmerSection;
    @NonNull public final AdviceScrollBinding adviceSection;
    @NonNull public final ToolbarBinding toolbarSection;
    @NonNull public final TextView titleText;
    @NonNull public final View divider;

    /**
     * divider is typed as a plain View, so any view type in the layout fits. No argument is
     * null-checked.
     */
    public ItemSettingsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ShimmerLayoutBinding shimmerSection,
            @NonNull AdviceScrollBinding adviceSection, @NonNull ToolbarBinding toolbarSection,
            @NonNull TextView titleText, @NonNull View divider)
    {
        this.rootLayout = rootLayout;
        this.shimmerSection = shimmerSection;
        this.adviceSection = adviceSection;
        this.toolbarSection = toolbarSection;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
