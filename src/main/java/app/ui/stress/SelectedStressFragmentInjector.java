/*
 * HiltInjectedFragmentBase casts its generated component to this to inject SelectedStressFragment.
 */
package app.ui.stress;

public interface SelectedStressFragmentInjector {
    void injectFragment(SelectedStressFragment fragment);
}
