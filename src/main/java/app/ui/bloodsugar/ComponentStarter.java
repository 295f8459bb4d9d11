package app.ui.bloodsugar;

/** Component entry point called when an {@link AddBloodSugarFragment} is first attached. */

public interface ComponentStarter {
    /**
     * Called at most once per fragment, guarded by the injected flag in HiltFragmentBaseZ.
     */
    void start();
}
