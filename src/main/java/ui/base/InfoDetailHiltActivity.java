/*
 * Activity base wired for Hilt: the constructor registers an InfoDetailContextListener, which
 * injects the activity once its context is available. generatedComponent() lazily builds a single
 * ActivityComponentManager under componentLock, and the listener casts its result for injection.
 * The default ViewModel factory is passed through ViewModelHelper.
 */
package ui.base;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel.ViewModelHelper;

public abstract class InfoDetailHiltActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();

    /**
     * volatile for the unlocked first null check in generatedComponent.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Set by the listener before injecting, so injection runs at most once.
     */
    public boolean injected = false;

    public InfoDetailHiltActivity() {
        addOnContextAvailableListener(new InfoDetailContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelHelper.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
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
