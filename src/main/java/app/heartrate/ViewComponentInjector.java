/*
 * Cast target in BaseHiltFragmentWithEvents for injecting a HeartRateInputFragment2.
 */
package app.heartrate;

public interface ViewComponentInjector {
    void injectViewTarget(HeartRateInputFragment2 fragment);
}
