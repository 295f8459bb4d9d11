/*
 * HiltDialogFragmentBase casts its generated component to this to inject StressChartFragment.
 */
package app.ui.stress;

public interface StressChartFragmentInjector {
    void injectFragment(StressChartFragment fragment);
}
