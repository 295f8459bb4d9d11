/*
 * Injection entry that HiltFragmentBaseTwo calls with the attached RateUsDialog.
 */
package app.export;

public interface ComponentInjector {
    void injectDetails(RateUsDialog rateUsDialog);
}
