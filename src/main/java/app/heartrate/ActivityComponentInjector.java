/*
 * Cast target of BaseHiltFragment's generatedComponent(), injecting NewHeartRateManuallyFragment
 * on attach.
 */
package app.heartrate;

public interface ActivityComponentInjector {
    void injectActivityFragment(NewHeartRateManuallyFragment fragment);
}
