/*
 * Binds the progress_card_alt layout. inflate creates the view tree and always hands it to bind,
 * which looks up ten child views by id in a fixed order, from btnBack to waveLoadingView, and
 * stops at the first one absent. On success the root, cast to LinearLayout, and the ten children
 * go to the constructor. On failure, the resource name of the missing id is put in a
 * NullPointerException.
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

/**
 * The same views and argument order as ProgressCardBinding, under the names the heart-rate
 * measuring screen uses; each field is final, set once, and annotated non-null.
 */
public final class ProgressCardAltBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final PreviewView textureCamView;
    @NonNull
    public final LinearLayout layoutTutorial2;
    @NonNull
    public final SizeTextView16 labelText;
    @NonNull
    public final SizeTextView20 tvProgress;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final SizeTextView20 unitText;
    @NonNull
    public final CircularProgressIndicator seekbarPoint;
    @NonNull
    public final RotationImageView btnBack;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SizeTextView14 btnTutorial;
    @NonNull
    public final WaveLoadingView waveLoadingView;

    /**
     * tvProgress and unitText are both SizeTextView20, and rootLayout and layoutTutorial2 are both
     * LinearLayout, so swapping either pair compiles but binds the wrong view.
     */
    public ProgressCardAltBinding(@NonNull LinearLayout rootLayout, @NonNull RotationImageView btnBack, @NonNull SizeTextView14 btnTutorial, @NonNull LinearLayout layoutTutorial2, @NonNull CircularProgressIndicator seekbarPoint, @NonNull PreviewView textureCamView, @NonNull SizeTextView16 labelText, @NonNull SizeTextView20 tvProgress, @NonNull TextView tvResult, @NonNull SizeTextView20 unitText, @NonNull WaveLoadingView waveLoadingView) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnTutorial = btnTutorial;
        this.layoutTutorial2 = layoutTutorial2;
        this.seekbarPoint = seekbarPoint;
        this.textureCamView = textureCamView;
        this.labelText = labelText;
        this.tvProgress = tvProgress;
        this.tvResult = tvResult;
        this.unitText = unitText;
        this.waveLoadingView = waveLoadingView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ProgressCardAltBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressCardAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand afterwards, so the parent's layout
        // params apply either way. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.progress_card_alt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressCardAltBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so at the throw it still names the view that
        // failed. For example, if btnTutorial is missing, the message carries btnTutorial's
        // resource name and the views after it are never searched.
        int id;
        // The labeled block gives one exit for every missing view: each break skips the remaining
        // lookups and the return.
        missingId: {
            id = R.id.btnBack;
            RotationImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnTutorial;
            SizeTextView14 btnTutorial = ViewBindings.findChildViewById(rootView, id);
            if (btnTutorial == null) {
                break missingId;
            }
            id = R.id.layoutTutorial2;
            LinearLayout layoutTutorial2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTutorial2 == null) {
                break missingId;
            }
            id = R.id.seekbarPoint;
            CircularProgressIndicator seekbarPoint = ViewBindings.findChildViewById(rootView, id);
            if (seekbarPoint == null) {
                break missingId;
            }
            // Each result is typed by its local variable, so a view of another class under this id
            // throws ClassCastException instead of taking the break.
            id = R.id.textureCamView;
            PreviewView textureCamView = ViewBindings.findChildViewById(rootView, id);
            if (textureCamView == null) {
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
            id = R.id.tvResult;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }
            id = R.id.unitText;
            SizeTextView20 unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }
            // waveLoadingView is the last check, so once it passes every constructor argument is
            // non-null.
            id = R.id.waveLoadingView;
            WaveLoadingView waveLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (waveLoadingView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all ten lookups succeed, so a root of
            // another type fails here with ClassCastException.
            return new ProgressCardAltBinding((LinearLayout) rootView, btnBack, btnTutorial, layoutTutorial2, seekbarPoint, textureCamView, labelText, tvProgress, tvResult, unitText, waveLoadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
