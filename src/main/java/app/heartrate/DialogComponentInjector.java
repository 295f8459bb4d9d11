/*
 * Cast target in BaseHiltFragmentWithListener for injecting a HeartRateChartFragment.
 */
package app.heartrate;

public interface DialogComponentInjector {
    void injectDialogTarget(HeartRateChartFragment fragment);
}
