/*
 * Declares one injection method taking a NewHeartRateFragment, and nothing else.
 */
package app.heartrate;

public interface PreferenceComponentInjector {
    void injectPreferenceTarget(NewHeartRateFragment fragment);
}
