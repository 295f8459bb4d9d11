/*
 * Hilt base for the advice detail activity. The constructor registers a ContextInjectionListener,
 * and that listener injects the activity through generatedComponent() once a context is available.
 * The ActivityComponentManager is created lazily under componentLock, and the default ViewModel
 * factory is routed through ViewModelHelper.
 */
package advice.sugar;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import app.viewmodel.ViewModelHelper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseDetailAdviceActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * ContextInjectionListener reads and sets this flag, so injection runs at most once for each
     * activity instance.
     */
    public boolean injected = false;

    public BaseDetailAdviceActivity() {
        super();
        addOnContextAvailableListener(new ContextInjectionListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelHelper.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
