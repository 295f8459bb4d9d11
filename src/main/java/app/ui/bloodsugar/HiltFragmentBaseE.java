package app.ui.bloodsugar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.hg0;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.viewmodel.ViewModelHelper;

/** Base Fragment that sets up Hilt injection for its subclass. */
public abstract class HiltFragmentBaseE<T extends ViewBinding>
        extends AbstractBloodSugarFragment<T>
        implements GeneratedComponentManager<Object> {

    /** The cached {@link FragmentComponentManager}. */
    public volatile FragmentComponentManager componentManager;

    /** Used by {@link HiltFragmentBaseE#generatedComponent()} for synchronization. */
    public final Object componentLock = new Object();

    /** Wraps the host context; returned by {@link #getContext()}. */
    public ContextWrapper contextWrapper;

    /**
     * Set only when contextWrapper is created, from the host context at that moment. True
     * therefore implies the wrapper already exists.
     */
    public boolean hasParentContext;

    /** Indicates whether the Fragment has been injected. */
    public boolean injected = false;

    /** Instantiate the ContextWrapper initially if isn't set. */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // getContext only reaches here with a non-null host context, and onAttach calls this
            // only after super.onAttach.
            final Context _context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(_context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the context wrapper, or null when there is no host context and
     * {@link #hasParentContext} is false.
     */
    @Override
    public final Context getContext() {
        // Null is returned only while no host context exists and no wrapper has been made. After
        // that, the existing wrapper is returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    /** Passes the default factory through {@link ViewModelHelper}. */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelHelper.createForFragment(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read skips the lock once the manager is set, and
        // the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** Injects the Fragment once after it is attached. */
    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // super.onAttach runs first so the host context is set before the wrapper is built from
        // it.
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before injecting, so only the first onAttach overload to run injects.
        // Later calls skip it.
        if (!injected) {
            injected = true;
            var _screenInjector = (ScreenInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a HistoryBloodSugarFragment.
            _screenInjector.injectScreen((HistoryBloodSugarFragment) this);
        }
    }

    /**
     * Checks that the Fragment is not attached again to another Activity,
     * then injects it once.
     */
    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, when no wrapper exists yet, or when
        // FragmentComponentManager.findActivity(contextWrapper) is this same activity instance.
        hg0.i(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            var _screenInjector = (ScreenInjector) generatedComponent();
            _screenInjector.injectScreen((HistoryBloodSugarFragment) this);
        }
    }

    /**
     * Clone the super instance's layout-inflater in this call.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var targetInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater on every call, so inflated views get the
        // wrapped context.
        return targetInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(targetInflater, this));
    }
}
