package app.chart.listeners;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.BaseActivity;
import app.viewmodel.ViewModelHelper;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Base Activity that sets up Hilt injection for its subclass. */
public abstract class HiltBaseActivity<T extends ViewBinding>
        extends BaseActivity<T> implements GeneratedComponentManager<Object> {

    /** The cached {@link ActivityComponentManager} */
    public volatile ActivityComponentManager componentManager;

    /** Used by {@link HiltBaseActivity#generatedComponent()} for synchronization. */
    public final Object componentLock = new Object();

    /** Indicates whether the Activity has been injected. */
    public boolean injected = false;

    public HiltBaseActivity() {
        super();
        // Registered in the constructor so the listener is already in place when the context
        // becomes available and injection runs.
        this.addOnContextAvailableListener(new ActivityInjectListener(HiltBaseActivity.this));
    }

    /** Passes the default factory through {@link ViewModelHelper}. */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelHelper.createForActivity(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops racing threads from creating two.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
