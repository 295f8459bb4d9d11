/*
 * Injection entry point the billing activity casts its generated component to.
 */
package app.billing;

import com.torvozo.bloodpressurepro.ui.activities.billing.BillingActivity;

public interface BillingActivityInjector {

    void injectBillingActivity(BillingActivity billingActivity);
}
