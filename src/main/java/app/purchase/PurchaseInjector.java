package app.purchase;

/**
 * The fragment's generated component is cast to this to inject a PurchaseSuccessNewDialog.
 */
public interface PurchaseInjector {
    void injectPurchaseSuccessNewDialog(PurchaseSuccessNewDialog purchaseSuccessNewDialog);
}
