/*
 * Same Hilt wiring as the billing base, for VIP activities: a context listener registered in the
 * constructor injects once, ViewModel factories are wrapped for Hilt, and generatedComponent
 * builds its manager once and returns its component.
 */
package app.billing;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.BaseActivity;
import app.viewmodel.ViewModelHelper;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltVipActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * Written once under componentLock; volatile makes a non-null value seen by the unlocked first
     * read a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Only VipActivityContextListener reads and sets this, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public HiltVipActivity() {
        super();
        addOnContextAvailableListener(new VipActivityContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelHelper.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Component manager is created lazily with double-checked locking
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
