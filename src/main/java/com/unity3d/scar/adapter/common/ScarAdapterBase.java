/*
 * Abstract base for ScarAdLoader implementations, holding state that subclasses share: a signal
 * collector, an AdStore, a concurrent map of loaded ads, and the error factory given at
 * construction.
 */
package com.unity3d.scar.adapter.common;

import java.util.concurrent.ConcurrentHashMap;

import metadata.AdStore;
import app.ads.signals.SignalCollectorBase;

public abstract class ScarAdapterBase implements ScarAdLoader {
    public SignalCollectorBase adSession;
    public AdStore adStore;
    public final ConcurrentHashMap loadedAds = new ConcurrentHashMap();
    public final ErrorFactory<AdapterError> errorFactory;

    public ScarAdapterBase(ErrorFactory<AdapterError> errorFactory2) {
        this.errorFactory = errorFactory2;
    }
}
