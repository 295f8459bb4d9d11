/*
 * Argument-free injection entry that HiltFragmentBaseOne calls once per fragment attach.
 */
package app.export;

public interface FragmentInjector {
    void injectFragment();
}
