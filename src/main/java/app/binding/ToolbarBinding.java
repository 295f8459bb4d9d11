/*
 * Binds a toolbar view. bind checks btn_back, guideline5, ivBack and title in order, and keeps
 * only the back button frame and the title text with the FrameLayout root. The guideline and
 * rotation image must exist for bind to succeed but are not stored. The first missing id's
 * resource name is put in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.RotationImageView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24Run;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout backButton;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final SizeTextView24Run titleText;

    public ToolbarBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout backButton, @NonNull SizeTextView24Run titleText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        int i = R.id.btn_back;
        FrameLayout backButton = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (backButton != null) {
            i = R.id.guideline5;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = R.id.ivBack;
                RotationImageView rotationImageView = (RotationImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (rotationImageView != null) {
                    // The title id is written with the full name of the same R class that is
                    // imported, so it matches the other lookups.
                    i = com.bloodpressuretracker.heartrate.healthly.R.id.title;
                    SizeTextView24Run titleText = (SizeTextView24Run) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (titleText != null) {
                        // The root is cast to FrameLayout. backButton is also a FrameLayout, so
                        // these two constructor arguments must not be swapped.
                        return new ToolbarBinding((FrameLayout) view, backButton, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
