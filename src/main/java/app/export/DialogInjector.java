/*
 * Argument-free injection entry that HiltDialogBase calls once per fragment attach.
 */
package app.export;

public interface DialogInjector {
    void injectDialog();
}
