/*
 * Injection entry point the VIP activity casts its generated component to.
 */
package app.billing;

import com.torvozo.bloodpressurepro.ui.activities.billing.VipActivity;

public interface VipActivityInjector {

    void injectVipActivity(VipActivity vipActivity);
}
