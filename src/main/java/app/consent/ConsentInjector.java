package app.consent;

/**
 * The fragment's generated component is cast to this to inject a SettingsFragment.
 */
public interface ConsentInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
