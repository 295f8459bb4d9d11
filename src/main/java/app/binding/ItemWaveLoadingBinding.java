package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import me.itangqi.waveloadingview.WaveLoadingView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a loading row holding a Lottie animation and a wave view under a ConstraintLayout
 * root. All are fixed at construction.
 */
public final class ItemWaveLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final WaveLoadingView waveView;

    public ItemWaveLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull WaveLoadingView waveView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.waveView = waveView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
