/*
 * Inflates or binds a layout with a Lottie animation view and a wave loading view under a
 * constraint root. inflate always inflates without attaching, attaches by hand when asked, and
 * hands the root to bind. bind finds both children by id, stops at the first missing one, and
 * reports it by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import me.itangqi.waveloadingview.WaveLoadingView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

public final class ItemWaveLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieIconView;

    @NonNull
    public final WaveLoadingView waveLoadingView;

    public ItemWaveLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieIconView, @NonNull WaveLoadingView waveLoadingView) {
        this.rootView = rootView;
        this.lottieIconView = lottieIconView;
        this.waveLoadingView = waveLoadingView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    /**
     * With no parent, the root's layout_ attributes are dropped and nothing is attached.
     */
    @NonNull
    public static ItemWaveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaveLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater returning the layout root, which bind needs.
        // attachToParent true with a null parent makes the next addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_wave_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaveLoadingBinding bind(@NonNull View rootView) {
        int id;
        // lottieIconView is checked before waveLoadingView, so if both are absent only
        // lottieIconView is named in the error.
        missingId: {
            id = R.id.lottieIconView;
            LottieAnimationView lottieIconView = ViewBindings.findChildViewById(rootView, id);
            if (lottieIconView == null) {
                break missingId;
            }

            id = R.id.waveLoadingView;
            WaveLoadingView waveLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (waveLoadingView == null) {
                break missingId;
            }

            // The root cast runs last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after both children are found.
            return new ItemWaveLoadingBinding((ConstraintLayout) rootView, lottieIconView, waveLoadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
