/*
 * Argument-free injection entry that HiltFragmentBaseFive calls once per fragment attach.
 */
package app.export;

public interface HostInjector {
    void injectHost();
}
