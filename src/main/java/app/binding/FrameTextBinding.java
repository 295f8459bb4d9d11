package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Pairs a FrameLayout root with its single text view; getRoot returns the frame, not the text.
 */
public final class FrameTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final SizeTextView16 valueText;

    public FrameTextBinding(@NonNull FrameLayout rootFrame, @NonNull SizeTextView16 valueText) {
        this.rootFrame = rootFrame;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootFrame;
    }
}
