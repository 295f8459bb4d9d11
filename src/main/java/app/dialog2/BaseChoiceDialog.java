/*
 * Gives the notification choice dialog its Hilt fragment setup: a context wrapper made once over
 * the host context, a fragment component created lazily under a lock, and field injection on the
 * first attach. Both onAttach overloads build the wrapper before injecting. getContext and
 * onGetLayoutInflater then hand out that wrapper, so views see the fragment's component context.
 * Injection casts the result of generatedComponent to DialogFlowInjectorB.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.hg0;

import app.ui.base.BaseDialogFragment;
import app.viewmodel.ViewModelHelper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Only NotificationChoiceDialog may extend this. onAttach casts this to it and throws
 * ClassCastException otherwise.
 */
public abstract class BaseChoiceDialog extends BaseDialogFragment<ViewBinding> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until ensureContextWrapper first runs, and is then reused for the fragment's
     * lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper after the fragment's own context is gone.
     */
    public boolean contextChecked;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper at most once; later calls keep the first wrapper, even if the fragment's
     * context has since changed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no fragment context and the flag false, this returns null instead of building a
        // wrapper over a null context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelHelper is given this fragment and the default factory, and view models come
        // from the factory it returns.
        return ViewModelHelper.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the first call no lock is taken, and the inner check stops
        // two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Whichever onAttach overload runs first injects the preferences; the flag stops a second
     * injection.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DialogFlowInjectorB) generatedComponent()).injectNotificationChoiceDialog((NotificationChoiceDialog) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition handed to hg0.i holds only when no wrapper exists yet, or when the
        // wrapper's activity is this same activity.
        hg0.i(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DialogFlowInjectorB) generatedComponent()).injectNotificationChoiceDialog((NotificationChoiceDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a Hilt wrapper so that views inflated through it get the
        // fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
