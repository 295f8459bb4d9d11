/*
 * Holds typed references to the back image, the feedback text field and the send button of the
 * activity_feedback_new layout, whose root is a LinearLayout. Both inflate overloads end in bind,
 * which finds each view by id and stops at the first one absent, throwing with that view's
 * resource name. A binding therefore either has every field set or is never built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

/**
 * Binding of the feedback screen: back button, the feedback text and the send button.
 */
public final class ActivityFeedbackNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText edtFeedback;

    @NonNull
    public final TextView btnSendFeedback;

    private ActivityFeedbackNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText edtFeedback, @NonNull TextView btnSendFeedback) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.edtFeedback = edtFeedback;
        this.btnSendFeedback = btnSendFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so parent only supplies layout params. Attaching happens
        // below when asked, which means attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_feedback_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityFeedbackNewBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labeled block, skips the constructor and falls
        // through to the throw.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.edtFeedback;
            EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
            if (edtFeedback == null) {
                break missingId;
            }

            id = R.id.btnSendFeedback;
            TextView btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnSendFeedback == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityFeedbackNewBinding((LinearLayout) rootView, ivBack, edtFeedback, btnSendFeedback);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into the
        // package:id/name form for the message, for example ending in id/edtFeedback.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
