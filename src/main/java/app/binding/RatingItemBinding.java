package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Holds the views of one rating item. Each is assigned once in the constructor and declared
 * non-null.
 */
public final class RatingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SizeTextView16 textFirst;

    @NonNull
    public final SizeTextView16 textSecond;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final ScaleRatingBar ratingBar;

    /**
     * textFirst and textSecond share a type, so passing them in swapped order compiles but binds
     * each field to the other view.
     */
    public RatingItemBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final SizeTextView16 textFirst, @NonNull final SizeTextView16 textSecond,
            @NonNull final AppCompatImageView imageIcon,
            @NonNull final ScaleRatingBar ratingBar) {
        this.rootLayout = rootLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.imageIcon = imageIcon;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
