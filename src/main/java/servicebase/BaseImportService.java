/*
 * Gives the service a Hilt component on demand and injects it as a ServiceImport on its first
 * onCreate, before the platform's onCreate runs. generatedComponent builds one
 * ServiceComponentManager under lock with double-checked locking, so concurrent callers share a
 * single manager and all injection goes through it.
 */
package servicebase;

import android.app.Service;

import androidx.annotation.CallSuper;

import app.events.EventReceiverInjectorB;
import com.torvozo.bloodpressurepro.services.ServiceImport;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Subclasses must be ServiceImport, since onCreate casts this to it.
 */
public abstract class BaseImportService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so this unlocked check sees only a fully built manager;
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // The injected flag limits injection to once per instance, even if onCreate is entered
        // again.
        if (!injected) {
            injected = true;
            ((EventReceiverInjectorB) generatedComponent()).injectImport((ServiceImport) this);
        }
        super.onCreate();
    }
}
