/*
 * HiltSupportFragmentBase casts its generated component to this to inject Measure2Fragment.
 */
package app.ui.stress;

public interface Measure2FragmentInjector {
    void injectFragment(Measure2Fragment fragment);
}
