package app.ui.sheets;

/**
 * The fragment's generated component is cast to this to inject a SortSugarDialog.
 */
public interface SheetHostInjector {
    void injectSortSugarDialog(SortSugarDialog sortSugarDialog);
}
