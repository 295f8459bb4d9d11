/*
 * Injection entry point that HiltFragmentBase casts its generated component to.
 */
package app.ui.stress;

public interface FragmentComponentInjector {
    void injectBaseFragment(HeartRateAndStressDetailFragment baseFragment);
}
