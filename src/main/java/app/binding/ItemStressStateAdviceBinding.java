/*
 * Wraps a card layout with an image, a large value text and a state label under a LinearLayout
 * root. The inflate overloads build the view from item_stress_state_advice and hand it to bind.
 * bind looks up imageState, tvAvgInput and tvStressState in that order and throws at the first one
 * missing. The fields are public and final, so each view is set once per binding and read directly
 * by callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView28;

/**
 * The stress state card of the advice screen: state image, stress value and state label.
 */
public final class ItemStressStateAdviceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageState;

    /**
     * tvAvgInput and tvStressState use different text view classes. The layout must declare those
     * exact types, or the assignment from findChildViewById fails with ClassCastException.
     */
    @NonNull
    public final SizeTextView28 tvAvgInput;

    @NonNull
    public final SizeTextView14Run tvStressState;

    public ItemStressStateAdviceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageState, @NonNull SizeTextView28 tvAvgInput, @NonNull SizeTextView14Run tvStressState) {
        this.rootView = rootView;
        this.imageState = imageState;
        this.tvAvgInput = tvAvgInput;
        this.tvStressState = tvStressState;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStressStateAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStressStateAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_stress_state_advice, parent, false);
        // Passing true for attachToParent with a null parent throws NullPointerException at
        // addView, so callers passing true must pass the container too.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStressStateAdviceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageState;
            AppCompatImageView imageState = ViewBindings.findChildViewById(rootView, id);
            if (imageState == null) {
                break missingId;
            }

            id = R.id.tvAvgInput;
            SizeTextView28 tvAvgInput = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgInput == null) {
                break missingId;
            }

            id = R.id.tvStressState;
            SizeTextView14Run tvStressState = ViewBindings.findChildViewById(rootView, id);
            if (tvStressState == null) {
                break missingId;
            }

            return new ItemStressStateAdviceBinding((LinearLayout) rootView, imageState, tvAvgInput, tvStressState);
        }
        // The exception is a NullPointerException carrying the resource name. For example, a
        // layout lacking tvStressState yields a message ending in id/tvStressState.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
