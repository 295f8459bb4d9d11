/*
 * Injection entry that HiltFragmentBaseFour calls with the attached ExportFileDialog.
 */
package app.export;

public interface ActivityInjector {
    void injectActivity(ExportFileDialog exportFileDialog);
}
