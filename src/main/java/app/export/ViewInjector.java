/*
 * Injection entry that HiltFragmentBaseThree calls with the attached TextSizeDialog.
 */
package app.export;

public interface ViewInjector {
    void injectView(TextSizeDialog textSizeDialog);
}
