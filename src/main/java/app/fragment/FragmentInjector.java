/*
 * Injection entry point HiltNavFragment casts its component to, typed for MeasureHomeFragment.
 */
package app.fragment;

public interface FragmentInjector {

    void injectFragment(MeasureHomeFragment fragment);
}
