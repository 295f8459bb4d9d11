/*
 * Connects a view-binding ViewModel fragment to Hilt and injects it as a HomeFragment through
 * ScreenInjector. Either onAttach overload first builds a component-aware ContextWrapper around
 * the base context, then injects once; getContext and the layout inflater hand out that wrapper
 * instead of the plain context. The component manager is created on first request under
 * componentLock and reused.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.hg0;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.ViewModelFragment;
import app.viewmodel.ViewModelHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment<T extends ViewBinding> extends ViewModelFragment<T> implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * Holds the FragmentGetContextFix result; when true, getContext keeps returning the wrapper
     * after the base context has become null.
     */
    public boolean contextWrapperNeeded;

    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null, so this returns null unless the flag
        // was true, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !contextWrapperNeeded) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Only the first call builds; later calls keep the first wrapper and flag even if the base
        // context has changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelHelper.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Component manager is created lazily with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads share this flag, so whichever runs first injects and the other
        // skips.
        if (!injected) {
            injected = true;
            ((ScreenInjector) (generatedComponent())).injectScreen((HomeFragment)(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made per call so views inflated here get a context tied to this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a different activity
        hg0.i(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The condition above must be checked before this line, since once the wrapper exists it
        // is never rebuilt for a new activity.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ScreenInjector) (generatedComponent())).injectScreen((HomeFragment)(this));
        }
    }
}
