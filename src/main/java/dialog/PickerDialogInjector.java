package dialog;

/**
 * The fragment's generated component is cast to this to inject a fragment with no injected fields.
 */
public interface PickerDialogInjector {
    void injectUnusedLowerP();
}
