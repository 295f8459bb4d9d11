/*
 * Hilt base for HeartRateMeasureFragment. It wraps the host context, lazily creates one
 * FragmentComponentManager and, on the first attach, calls
 * ServiceComponentInjector.injectServiceTarget(). That injector method receives no fragment, so
 * the fragment instance itself is not handed to the component. Unlike the sibling bases, both
 * onAttach overloads are final here, so subclasses cannot add attach logic by overriding them. The
 * ViewModel factory and the inflater wrapping follow the same pattern as the other fragment bases.
 */
package app.heartrate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.viewmodel.ViewModelHelper;
import com.google.android.gms.internal.ads.hg0;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;

abstract public class BaseHiltFragmentWithHook<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean parentContextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    /**
     * Builds the wrapper from whatever super.getContext() holds on the first call that finds no
     * wrapper. When the fix is disabled, parentContextReady then lets getContext() keep returning
     * the wrapper after the host context goes away.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // No host context to wrap yet
        if (super.getContext() == null && !parentContextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        if (!injected) {
            // Injection depends on this one flag, which is shared with onAttach(Activity);
            // AndroidX's onAttach(Context) invokes that overload for activity hosts. One of the
            // two therefore makes the call and the other skips.
            injected = true;
            ServiceComponentInjector injector = (ServiceComponentInjector) generatedComponent();
            // The cast checks the fragment type; the injector takes no argument
            HeartRateMeasureFragment target = (HeartRateMeasureFragment) this;
            injector.injectServiceTarget();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet. Re-attaching to a different
        // activity makes the condition false.
        hg0.i(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            ServiceComponentInjector injector = (ServiceComponentInjector) generatedComponent();
            // The type check is repeated here, so a subclass other than HeartRateMeasureFragment
            // fails even when this overload runs first.
            HeartRateMeasureFragment target = (HeartRateMeasureFragment) this;
            injector.injectServiceTarget();
        }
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
}
