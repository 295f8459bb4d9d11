/*
 * Hilt base for AlarmService. It lazily makes one ServiceComponentManager and, on the first
 * onCreate, has the component (cast to AlarmServiceInjector) inject the concrete service before
 * Service.onCreate runs. Only an AlarmService subclass gets past the cast.
 */
package app.alarm;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Service;

import androidx.annotation.CallSuper;

import com.torvozo.bloodpressurepro.services.reminders.AlarmService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BaseAlarmService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking builds the manager once, even across threads.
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
        // The flag is set before injecting, so repeat onCreate calls skip injection and a failed
        // injection is not retried.
        if (!injected) {
            injected = true;
            ((AlarmServiceInjector) generatedComponent()).inject((AlarmService) this);
        }
        super.onCreate();
    }
}
