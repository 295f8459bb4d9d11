package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.RotationImageView;

/**
 * Binding for a list screen with a refresh button, a rotating icon, an empty-state layout and a
 * RecyclerView. includedPanel is a nested binding for an included layout.
 */
public final class RotatingListBinding implements ViewBinding
{
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatImageView refreshButton;
    @NonNull public final RotationImageView rotatingIcon;
    @NonNull public final ShimmerLayoutBinding includedPanel;
    @NonNull public final LinearLayout emptyStateLayout;
    @NonNull public final RecyclerView itemList;

    /**
     * Stored without checks. Whether emptyStateLayout or itemList is shown is left to callers.
     */
    public RotatingListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView refreshButton, @NonNull RotationImageView rotatingIcon,
            @NonNull ShimmerLayoutBinding includedPanel,
            @NonNull LinearLayout emptyStateLayout, @NonNull RecyclerView itemList)
    {
        this.rootLayout = rootLayout;
        this.refreshButton = refreshButton;
        this.rotatingIcon = rotatingIcon;
        this.includedPanel = includedPanel;
        this.emptyStateLayout = emptyStateLayout;
        this.itemList = itemList;
    }

    /**
     * Returns the outermost ConstraintLayout.
     */
    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
