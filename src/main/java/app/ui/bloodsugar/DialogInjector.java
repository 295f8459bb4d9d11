package app.ui.bloodsugar;

/** Injects a {@link BloodSugarDetailFragment}. */

public interface DialogInjector {

    /** Injects the given Fragment.
     * @param classToInject The Fragment to perform the injection. */

    void injectDialog(BloodSugarDetailFragment classToInject);
}
