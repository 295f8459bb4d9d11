package app.ui.bloodsugar;

/** Component entry point called when a {@link BloodSugarViewFragment} is first attached.
 */

public interface ViewInjector  {
    /**
     * Called at most once per fragment, guarded by the injected flag in HiltFragmentBaseI.
     */
    void injectView();
}
