package app.ui.sheets;

/**
 * The fragment's generated component is cast to this to inject a fragment with no injected fields.
 */
public interface SheetHostInjectorB {
    void injectUnusedR();
}
