/*
 * Inflates the dialog_rate_us layout and resolves two text views, an image and a rating bar by id
 * into a typed holder. inflate creates the view tree, optionally adds it to a parent, and passes
 * the new root to bind. bind looks up each child in a fixed order. It returns a filled holder, or
 * throws as soon as one lookup fails.
 */
package app.binding;

import com.bloodpressuretracker.heartrate.healthly.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.willy.ratingbar.ScaleRatingBar;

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

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached tree: with no parent, the root's layout params from the XML are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is set. Attaching there
        // would make inflate return the parent instead of the inflated root, and bind needs the
        // root. The root is added to the parent by hand just below instead.
        View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView; the first one missing is named in the exception.
     */
    @NonNull
    public static RatingItemBinding bind(@NonNull View rootView) {
        // The labeled block lets each failed lookup jump straight past the constructor. id holds
        // the last id tried, so the code after the block can turn it into a resource name. For
        // example, if btnRate is missing, imgStateRate and ratingBar are never searched.
        int id;
        missingId: {
            id = R.id.btnLater;
            SizeTextView16 textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.btnRate;
            SizeTextView16 textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.imgStateRate;
            AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException even when all four children were found.
            return new RatingItemBinding((ConstraintLayout) rootView, textFirst, textSecond, imageIcon, ratingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
