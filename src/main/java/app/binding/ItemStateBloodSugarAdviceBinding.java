/*
 * Wraps a card layout with a large text view and a RecyclerView under a LinearLayout root.
 * Inflation goes through bind, which finds tvSugarInput and then rvAdvice by id, stops at the
 * first missing one and throws with its resource name. getRoot is final and returns the root
 * passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView28;

/**
 * The sugar state card of the advice screen: the reading, coloured by its range, and its advice list.
 */
public final class ItemStateBloodSugarAdviceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SizeTextView28 tvSugarInput;

    @NonNull
    public final RecyclerView rvAdvice;

    /**
     * The constructor is public, so the same fields can be filled without bind's id lookup, and
     * then no check guards against null or wrong views.
     */
    public ItemStateBloodSugarAdviceBinding(@NonNull LinearLayout rootView, @NonNull SizeTextView28 tvSugarInput, @NonNull RecyclerView rvAdvice) {
        this.rootView = rootView;
        this.tvSugarInput = tvSugarInput;
        this.rvAdvice = rvAdvice;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStateBloodSugarAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStateBloodSugarAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used here only for layout params. Attaching is done
        // separately below and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_state_blood_sugar_advice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStateBloodSugarAdviceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvSugarInput;
            SizeTextView28 tvSugarInput = ViewBindings.findChildViewById(rootView, id);
            if (tvSugarInput == null) {
                break missingId;
            }

            id = R.id.rvAdvice;
            // This class sets no adapter or layout manager on the RecyclerView, so the caller must
            // set them before it shows items.
            RecyclerView rvAdvice = ViewBindings.findChildViewById(rootView, id);
            if (rvAdvice == null) {
                break missingId;
            }

            return new ItemStateBloodSugarAdviceBinding((LinearLayout) rootView, tvSugarInput, rvAdvice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
