package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Binding for an image-and-text row rooted in a FrameLayout. Same shape as ListItemIconBinding,
 * but with a SizeTextView16 label.
 */
public final class ImageTextItemBinding implements ViewBinding
{
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final AppCompatImageView itemImage;
    @NonNull public final SizeTextView16 itemText;

    public ImageTextItemBinding(@NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView itemImage, @NonNull SizeTextView16 itemText)
    {
        this.rootLayout = rootLayout;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
