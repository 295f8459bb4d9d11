/*
 * Wraps a header layout made of an image and an inner LinearLayout under a LinearLayout root.
 * Callers either inflate it from item_stress_advice_header_new or bind an existing view. bind
 * looks up imgTriangle first and lnAdviceStress second, and throws naming whichever is missing
 * first.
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

/**
 * The tinted header box of the stress advice, with the triangle pointing at the state card above it.
 */
public final class ItemStressAdviceHeaderNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgTriangle;

    /**
     * lnAdviceStress is a child found by id, separate from rootView, though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout lnAdviceStress;

    public ItemStressAdviceHeaderNewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgTriangle, @NonNull LinearLayout lnAdviceStress) {
        this.rootView = rootView;
        this.imgTriangle = imgTriangle;
        this.lnAdviceStress = lnAdviceStress;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStressAdviceHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root, so its layout size
        // attributes take no effect until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStressAdviceHeaderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_stress_advice_header_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStressAdviceHeaderNewBinding bind(@NonNull View rootView) {
        // id is written just before each lookup, so the throw below reports the one that failed.
        int id;
        missingId: {
            id = R.id.imgTriangle;
            AppCompatImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
            if (imgTriangle == null) {
                break missingId;
            }

            id = R.id.lnAdviceStress;
            LinearLayout lnAdviceStress = ViewBindings.findChildViewById(rootView, id);
            if (lnAdviceStress == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so a layout whose root is another
            // type throws ClassCastException here.
            return new ItemStressAdviceHeaderNewBinding((LinearLayout) rootView, imgTriangle, lnAdviceStress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
