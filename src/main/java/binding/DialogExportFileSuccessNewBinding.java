/*
 * View binding for the export-success dialog layout. inflate builds the view tree and passes it to
 * bind, which looks up the three TextViews by id and returns a holder exposing them as fields,
 * with getRoot giving the root LinearLayout. bind is the only caller of the private constructor,
 * so each instance holds non-null views.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

public final class DialogExportFileSuccessNewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnDocument2023;
    @NonNull
    public final TextView btnOpen;
    @NonNull
    public final TextView btnClose;

    private DialogExportFileSuccessNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDocument2023, @NonNull TextView btnOpen, @NonNull TextView btnClose) {
        this.rootView = rootView;
        this.btnDocument2023 = btnDocument2023;
        this.btnOpen = btnOpen;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExportFileSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExportFileSuccessNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the parent's layout params still apply. When attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_export_file_success_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogExportFileSuccessNewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id just
        // tried.
        missingId: {
            id = R.id.btn_document_2023;
            TextView btnDocument2023 = ViewBindings.findChildViewById(rootView, id);
            if (btnDocument2023 == null) {
                break missingId;
            }

            id = R.id.btn_open;
            TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root throws
            // ClassCastException.
            return new DialogExportFileSuccessNewBinding((LinearLayout) rootView, btnDocument2023, btnOpen, btnClose);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
