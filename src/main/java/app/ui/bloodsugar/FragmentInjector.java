package app.ui.bloodsugar;

/** Injects a {@link BloodSugarDetailFragment2}. */

public interface FragmentInjector {

    /**
     * Called at most once per fragment, guarded by the injected flag in HiltFragmentBaseR.
     */
    void injectFragment(BloodSugarDetailFragment2 classToInject);
}
