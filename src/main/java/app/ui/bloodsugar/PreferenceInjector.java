package app.ui.bloodsugar;

/** Injects an {@link EditRangeBloodSugarFragment}. */

public interface PreferenceInjector {

    /** Injects the given Fragment. */
    void injectPreference(final EditRangeBloodSugarFragment targetPreference);
}
