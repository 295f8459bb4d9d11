/*
 * Binds the progress_card layout. Both inflate overloads build the view tree and pass it to bind,
 * which resolves ten children by id in a fixed order, from rotationIcon first to waveLoading last.
 * If all ten are found, the root, cast to LinearLayout, and the children go to the constructor.
 * Otherwise the first missing id's resource name goes into a NullPointerException. getValueText is
 * a second way to reach tvProgress.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;
import androidx.camera.view.PreviewView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.torvozo.bloodpressurepro.ui.custom.RotationImageView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import me.itangqi.waveloadingview.WaveLoadingView;

public final class ProgressCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SizeTextView16 labelText;
    @NonNull
    public final SizeTextView20 tvProgress;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final SizeTextView20 unitText;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final RotationImageView rotationIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SizeTextView14 titleText;
    @NonNull
    public final WaveLoadingView waveLoading;

    /**
     * Argument order differs from field order. tvProgress and unitText are both SizeTextView20, and
     * rootLayout and contentLayout are both LinearLayout, so swapping either pair compiles but
     * binds the wrong view.
     */
    public ProgressCardBinding(@NonNull LinearLayout rootLayout, @NonNull RotationImageView rotationIcon, @NonNull SizeTextView14 titleText, @NonNull LinearLayout contentLayout, @NonNull CircularProgressIndicator progressIndicator, @NonNull PreviewView cameraPreview, @NonNull SizeTextView16 labelText, @NonNull SizeTextView20 tvProgress, @NonNull TextView statusText, @NonNull SizeTextView20 unitText, @NonNull WaveLoadingView waveLoading) {
        this.rootLayout = rootLayout;
        this.rotationIcon = rotationIcon;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.progressIndicator = progressIndicator;
        this.cameraPreview = cameraPreview;
        this.labelText = labelText;
        this.tvProgress = tvProgress;
        this.statusText = statusText;
        this.unitText = unitText;
        this.waveLoading = waveLoading;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The percentage text of the measuring progress.
     */
    @NonNull
    public SizeTextView20 getValueText() {
        // Returns the field itself, so text changes made through either path affect the same view.
        return this.tvProgress;
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then adding the view by hand lets the parent supply layout params
        // while the flag alone controls attachment. With attachToParent true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.progress_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressCardBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read only at the throw, so the message names the
        // first view not found. For example, when contentLayout is absent, progressIndicator and
        // the later ids are never looked up.
        int id;
        // Every failed lookup breaks out of this block, skipping the constructor call and falling
        // through to the single throw.
        missingId: {
            id = R.id.rotationIcon;
            RotationImageView rotationIcon = ViewBindings.findChildViewById(rootView, id);
            if (rotationIcon == null) {
                break missingId;
            }
            id = R.id.titleText;
            SizeTextView14 titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.progressIndicator;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            // Each found view is typed by its local variable, so a view of the wrong class under
            // an id throws ClassCastException instead of taking the missing-view path.
            id = R.id.cameraPreview;
            PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }
            id = R.id.labelText;
            SizeTextView16 labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.tvProgress;
            SizeTextView20 tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.unitText;
            SizeTextView20 unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }
            // waveLoading is the last required view; passing this check means every constructor
            // argument is non-null.
            id = R.id.waveLoading;
            WaveLoadingView waveLoading = ViewBindings.findChildViewById(rootView, id);
            if (waveLoading == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all ten lookups succeed, so a root of
            // another class fails here with ClassCastException.
            return new ProgressCardBinding((LinearLayout) rootView, rotationIcon, titleText, contentLayout, progressIndicator, cameraPreview, labelText, tvProgress, statusText, unitText, waveLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
