package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.torvozo.bloodpressurepro.ui.custom.RotationImageView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Same fields and argument order as ProgressCardBinding; each field is final, set once, and
 * annotated non-null.
 */
public final class ProgressCardAltBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SizeTextView16 labelText;
    @NonNull
    public final SizeTextView20 valueText;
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
     * valueText and unitText are both SizeTextView20, and rootLayout and contentLayout are both
     * LinearLayout, so swapping either pair compiles but binds the wrong view.
     */
    public ProgressCardAltBinding(@NonNull LinearLayout rootLayout, @NonNull RotationImageView rotationIcon, @NonNull SizeTextView14 titleText, @NonNull LinearLayout contentLayout, @NonNull CircularProgressIndicator progressIndicator, @NonNull PreviewView cameraPreview, @NonNull SizeTextView16 labelText, @NonNull SizeTextView20 valueText, @NonNull TextView statusText, @NonNull SizeTextView20 unitText, @NonNull WaveLoadingView waveLoading) {
        this.rootLayout = rootLayout;
        this.rotationIcon = rotationIcon;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.progressIndicator = progressIndicator;
        this.cameraPreview = cameraPreview;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.unitText = unitText;
        this.waveLoading = waveLoading;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
