/*
 * On the first context callback, marks the VIP activity as injected and runs its Hilt member
 * injection through the VipActivityInjector view of its component.
 */
package app.billing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.torvozo.bloodpressurepro.ui.activities.billing.VipActivity;

public final class VipActivityContextListener implements OnContextAvailableListener {

    public final HiltVipActivity activity;

    public VipActivityContextListener(HiltVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Set before the call so repeated callbacks, or a throwing inject, never inject twice.
            activity.injected = true;
            ((VipActivityInjector) (activity.generatedComponent()))
                    .injectVipActivity((VipActivity)(activity));
        }
    }
}
