/*
 * Holds one ScarAdLoader, built at construction from a non-null slider state and page-change
 * listener; the final field never points elsewhere.
 */
package app.scar.holder;

import androidx.annotation.NonNull;

import widget.slider.SliderState;

import loader.AdLoaderConfig;
import loader.ScarAdLoader;

public final class ScarAdHolder {
    public final ScarAdLoader adLoader;

    public ScarAdHolder(@NonNull SliderState sliderState,
                        @NonNull AdLoaderConfig.PageChangeListener pageChangeListener) {
        this.adLoader = new ScarAdLoader(sliderState, pageChangeListener);
    }
}
