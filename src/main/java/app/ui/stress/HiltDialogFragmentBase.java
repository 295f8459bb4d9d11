/*
 * Adds Hilt wiring to a fragment base: a lazily built FragmentComponentManager, a context wrapper
 * over the host context, and one-time injection. Both onAttach overloads build the wrapper, then
 * cast generatedComponent() to StressChartFragmentInjector and this to StressChartFragment, so
 * only a StressChartFragment subclass attaches without a ClassCastException.
 * getDefaultViewModelProviderFactory passes the default factory through ViewModelHelper.
 */
package app.ui.stress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.internal.ads.hg0;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel.ViewModelHelper;

public abstract class HiltDialogFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Lock for the double-checked creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Set to true before injecting, so repeated attaches inject at most once.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper, and lets getContext keep returning the wrapper after
     * super.getContext() turns null.
     */
    public boolean fallbackEnabled;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No host context yet and no fallback: nothing to wrap.
        if (super.getContext() == null && !fallbackEnabled) {
            return null;
        }
        // fallbackEnabled is false until a wrapper exists, so this point is reached only with a
        // host context or an already built wrapper.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelHelper.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            StressChartFragmentInjector injector = (StressChartFragmentInjector) generatedComponent();
            injector.injectFragment((StressChartFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a FragmentComponentManager wrapper of the host inflater instead
        // of returning it as is.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Holds on the first attach, when no wrapper exists, or when the existing wrapper resolves
        // to the activity now attaching.
        hg0.i(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            StressChartFragmentInjector injector = (StressChartFragmentInjector) generatedComponent();
            injector.injectFragment((StressChartFragment) this);
        }
    }
}
