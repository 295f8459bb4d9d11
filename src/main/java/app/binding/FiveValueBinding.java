/*
 * Holds a ConstraintLayout root and five SizeTextView16 values, each final and set once through
 * the constructor. No bind or inflate is defined here, so callers pass in each view themselves.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

public final class FiveValueBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final SizeTextView16 fifthValue;
    @NonNull
    public final SizeTextView16 firstValue;
    @NonNull
    public final SizeTextView16 fourthValue;
    @NonNull
    public final SizeTextView16 secondValue;
    @NonNull
    public final SizeTextView16 thirdValue;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All five value parameters share one type, so passing them out of order compiles but changes
     * which text view each field refers to.
     */
    public FiveValueBinding(@NonNull ConstraintLayout rootLayout, @NonNull SizeTextView16 firstValue, @NonNull SizeTextView16 secondValue, @NonNull SizeTextView16 thirdValue, @NonNull SizeTextView16 fourthValue, @NonNull SizeTextView16 fifthValue) {
        this.rootLayout = rootLayout;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
