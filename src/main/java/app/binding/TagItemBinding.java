/*
 * Inflates item_blood_sugar_type_new against a given parent without attaching it, finds the tv_tag
 * text view and wraps it with the LinearLayout root. A missing tv_tag ends in a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

public final class TagItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SizeTextView16 tagText;

    public TagItemBinding(@NonNull LinearLayout rootLayout, @NonNull SizeTextView16 tagText) {
        this.rootLayout = rootLayout;
        this.tagText = tagText;
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Attach is always false, so the parent only supplies layout params and the caller must
        // add the view itself; a null parent gives no layout params.
        View view = layoutInflater.inflate(R.layout.item_blood_sugar_type_new, viewGroup, false);
        SizeTextView16 tagText = (SizeTextView16) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_tag);
        if (tagText != null) {
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException.
            return new TagItemBinding((LinearLayout) view, tagText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_tag)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
