package app.ui.bloodsugar;

/** Injects a {@link SelectedBloodSugarFragment}. */

public interface SheetInjector {

    /** Injects the given Fragment. */
    void injectSheet(final SelectedBloodSugarFragment classToInject);
}
