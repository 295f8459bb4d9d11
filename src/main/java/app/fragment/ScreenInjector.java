/*
 * Injection entry point HiltFragment casts its component to, typed for HomeFragment.
 */
package app.fragment;

public interface ScreenInjector {

    void injectScreen(HomeFragment homeFragment);
}
