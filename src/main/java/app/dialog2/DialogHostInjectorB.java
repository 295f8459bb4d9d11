package app.dialog2;

/**
 * The fragment's generated component is cast to this to inject a QuitDialog.
 */
public interface DialogHostInjectorB {
    void injectQuitDialog(QuitDialog quitDialog);
}
