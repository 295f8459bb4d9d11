/*
 * Controller for a page indicator. It owns the indicator settings, builds a ScarAdHolder from the
 * slider state with itself as listener, and redraws the optional view when the DataRecord listener
 * changes. getAttributes creates the slider state on first use.
 */
package com.valsarel;

import androidx.annotation.Nullable;

import app.scar.holder.ScarAdHolder;
import loader.AdLoaderConfig;
import record.DataRecord;
import settings.IndicatorSettings;
import widget.slider.SliderState;

public final class IndicatorController implements AdLoaderConfig.PageChangeListener {

    public final ScarAdHolder animator;
    public final IndicatorSettings settings;
    public final IndicatorView view;

    public IndicatorController(@Nullable IndicatorView view) {
        this.view = view;
        this.settings = new IndicatorSettings();
        // settings must be assigned before this line, since getAttributes reads it.
        this.animator = new ScarAdHolder(getAttributes(), this);
    }

    public final void setListener(@Nullable DataRecord listener) {
        settings.listenerHolder.record = listener;
        // A non-null view must be a PageIndicatorView, or the cast below throws.
        if (view != null)
            ((PageIndicatorView) view).invalidate();
    }

    public final SliderState getAttributes() {
        if (settings.sliderState == null)
            settings.sliderState = new SliderState();
        return settings.sliderState;
    }

    public interface IndicatorView {
    }
}
