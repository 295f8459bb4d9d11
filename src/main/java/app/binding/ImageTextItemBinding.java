/*
 * Binds the dialog_upgrade_version layout, a FrameLayout root with an image (imgClose) and a text
 * (tvUpdate), to typed fields. The one-argument inflate uses no parent. The three-argument form
 * inflates, can attach by hand, and hands off to bind, which checks the two ids in order.
 */
package app.binding;

import com.bloodpressuretracker.heartrate.healthly.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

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

    /**
     * Inflating with no parent means the root's layout_* attributes get no parent params.
     */
    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true; attaching, if asked
        // for, is done on the next line. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.dialog_upgrade_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView; the first one missing is named in the exception.
     */
    @NonNull
    public static ImageTextItemBinding bind(@NonNull View rootView) {
        int id;
        // id records each lookup, so a break leaves it on the missing view. If imgClose is present
        // but tvUpdate is not, id ends as R.id.tvUpdate.
        missingId: {
            id = R.id.imgClose;
            AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.tvUpdate;
            SizeTextView16 itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            // The cast needs dialog_upgrade_version to have a FrameLayout root. The constructor
            // runs only after both views are found.
            return new ImageTextItemBinding((FrameLayout) rootView, itemImage, itemText);
        }
        // The exception carries the full resource name of the missing id, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
