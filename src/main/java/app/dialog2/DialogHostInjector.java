package app.dialog2;

/**
 * The fragment's generated component is cast to this to inject a UpgradeVersionDialog.
 */
public interface DialogHostInjector {
    void injectUpgradeVersionDialog(UpgradeVersionDialog upgradeVersionDialog);
}
