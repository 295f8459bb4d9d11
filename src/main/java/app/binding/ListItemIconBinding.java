package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;

/**
 * Binding for a list row with an icon and a label, rooted in a FrameLayout.
 */
public final class ListItemIconBinding implements ViewBinding
{
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final AppCompatImageView itemIcon;
    @NonNull public final SizeTextView14Run itemLabel;

    /**
     * Stores references only; the caller must supply views from the same inflated row.
     */
    public ListItemIconBinding(@NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView itemIcon, @NonNull SizeTextView14Run itemLabel)
    {
        this.rootLayout = rootLayout;
        this.itemIcon = itemIcon;
        this.itemLabel = itemLabel;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
