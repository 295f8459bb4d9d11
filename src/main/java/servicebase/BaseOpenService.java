/*
 * Creates the service's Hilt component lazily and, on the first onCreate, injects this service as
 * a ServiceOpen through EventReceiverInjector before calling the platform's onCreate. The manager
 * is built once, under lock, and reused by every later generatedComponent call.
 */
package servicebase;

import android.app.Service;

import androidx.annotation.CallSuper;

import app.events.EventReceiverInjector;
import com.torvozo.bloodpressurepro.services.ServiceOpen;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Subclasses must be ServiceOpen, since onCreate casts this to it.
 */
public abstract class BaseOpenService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        if (!injected) {
            injected = true;
            ((EventReceiverInjector) generatedComponent()).injectOpen((ServiceOpen) this);
        }
        super.onCreate();
    }
}
