/*
 * Inflates the frame_text layout, or wraps an existing view, and finds its single tvContent text
 * view by id. When that view is absent, it throws a NullPointerException naming the id. The
 * one-argument inflate passes no parent and no attach, and both inflate paths end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

public final class FrameTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final SizeTextView16 tvContent;

    public FrameTextBinding(@NonNull FrameLayout rootFrame, @NonNull SizeTextView16 tvContent) {
        this.rootFrame = rootFrame;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootFrame;
    }

    @NonNull
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when asked to attach, so the parent still supplies
        // layout params, then adds the view by hand. Parent must be non-null when attachToParent
        // is true, or addView throws.
        View root = inflater.inflate(R.layout.frame_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameTextBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return and reaches the throw with id still
        // set to tvContent.
        missingId: {
            id = R.id.tvContent;
            SizeTextView16 tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new FrameTextBinding((FrameLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
