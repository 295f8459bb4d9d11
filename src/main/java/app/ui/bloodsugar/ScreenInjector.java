package app.ui.bloodsugar;

/** Injects a {@link HistoryBloodSugarFragment}. */

public interface ScreenInjector {

    /** Injects the given Fragment.
     * @param classToInject The Fragment to perform the injection. */

    void injectScreen(final HistoryBloodSugarFragment classToInject);
}
