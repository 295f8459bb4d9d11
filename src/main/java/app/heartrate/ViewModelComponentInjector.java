/*
 * Cast target in BaseHiltFragmentRecycled for injecting a HeartRateDetailFragment.
 */
package app.heartrate;

import heartrate.HeartRateDetailFragment;

public interface ViewModelComponentInjector {
    void injectViewModelTarget(HeartRateDetailFragment fragment);

}
