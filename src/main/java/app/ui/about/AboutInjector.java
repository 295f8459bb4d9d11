package app.ui.about;

/**
 * The fragment's generated component is cast to this to inject a AboutInfoFragment.
 */
public interface AboutInjector {
    void injectAboutInfoFragment(AboutInfoFragment aboutInfoFragment);
}
