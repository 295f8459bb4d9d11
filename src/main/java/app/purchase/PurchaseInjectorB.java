package app.purchase;

/**
 * The fragment's generated component is cast to this to inject a RemoveAdsDialogFragment.
 */
public interface PurchaseInjectorB {
    void injectRemoveAdsDialogFragment(RemoveAdsDialogFragment removeAdsDialogFragment);
}
