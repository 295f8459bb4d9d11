/*
 * Wraps a card layout with an image and a large text view under a LinearLayout root. Both inflate
 * overloads go through bind, which finds imageState and then tvHeartInput by id and throws naming
 * the first one missing.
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
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView28;

/**
 * The heart-rate state card of the advice screen: zone image and the pulse, coloured by its zone.
 */
public final class ItemTextStateAdviceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Another card's image field uses the same id name, imageState. Each binding looks it up only
     * under its own root, so the two never mix.
     */
    @NonNull
    public final AppCompatImageView imageState;

    @NonNull
    public final SizeTextView28 tvHeartInput;

    /**
     * The public constructor takes the three views as given, with no lookup or checks, so callers
     * using it must make sure the views come from the same card.
     */
    public ItemTextStateAdviceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageState, @NonNull SizeTextView28 tvHeartInput) {
        this.rootView = rootView;
        this.imageState = imageState;
        this.tvHeartInput = tvHeartInput;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextStateAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextStateAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the root below keeps the return value as the new root,
        // which bind needs. Attaching inside inflate would return the parent instead.
        View root = inflater.inflate(R.layout.item_text_state_advice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextStateAdviceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageState;
            AppCompatImageView imageState = ViewBindings.findChildViewById(rootView, id);
            if (imageState == null) {
                break missingId;
            }

            id = R.id.tvHeartInput;
            SizeTextView28 tvHeartInput = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartInput == null) {
                break missingId;
            }

            return new ItemTextStateAdviceBinding((LinearLayout) rootView, imageState, tvHeartInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
