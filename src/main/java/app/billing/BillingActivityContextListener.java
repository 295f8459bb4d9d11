/*
 * Injects the billing activity through its Hilt component the first time a context becomes
 * available, guarded by the activity's injected flag.
 */
package app.billing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.torvozo.bloodpressurepro.ui.activities.billing.BillingActivity;

public final class BillingActivityContextListener implements OnContextAvailableListener {

    public final HiltBillingActivity activity;

    public BillingActivityContextListener(HiltBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Raised before injecting, so later callbacks skip injection even if this one throws.
            activity.injected = true;
            ((BillingActivityInjector) (activity.generatedComponent()))
                    .injectBillingActivity((BillingActivity)(activity));
        }
    }
}
