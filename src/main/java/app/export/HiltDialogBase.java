/*
 * Hilt plumbing for the HintPageFragment page built on BaseFragment. Attaching wraps the host
 * context once through FragmentComponentManager, then makes one DialogInjector call. getContext
 * and the layout inflater both return that wrapper, so lookups reach the fragment's component. The
 * manager is built lazily under a lock, and the fix flag read alongside the wrapper decides
 * whether a detached fragment still gets it.
 */
package app.export;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.hg0;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.BaseFragment;
import app.viewmodel.ViewModelHelper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltDialogBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    /**
     * Set together with the wrapper. It is true when the Hilt getContext fix is disabled, and then
     * getContext keeps returning the wrapper after detach.
     */
    public boolean contextChecked;
    public ContextWrapper contextWrapper;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the fix on gets null, as a plain fragment would. Before the
        // first attach contextChecked is still false, so null comes back here too.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelHelper.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Checked outside and again inside the lock so concurrent callers share one manager; the
        // volatile field publishes it.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, so this flag limits injection to one
        // call. It is set before injecting, so a failed injection is not retried.
        if (!this.injected) {
            this.injected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            // Only checks that this is the expected subclass; the injector takes no argument.
            HintPageFragment fragment = (HintPageFragment) this;
            injector.injectDialog();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is read before ensureContextWrapper. The condition holds on first attach,
        // when there is no wrapper yet, or when the stored wrapper's activity is the one being
        // attached now.
        hg0.i(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            // Only checks that this is the expected subclass; the injector takes no argument.
            HintPageFragment fragment = (HintPageFragment) this;
            injector.injectDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
