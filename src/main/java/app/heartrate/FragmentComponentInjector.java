/*
 * Cast target in BaseHiltFragmentWithCallback for injecting a HeartRateInputFragment.
 */
package app.heartrate;

public interface FragmentComponentInjector {
    void injectFragmentTarget(HeartRateInputFragment fragment);
}
