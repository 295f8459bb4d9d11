/*
 * Injects the owning activity once its context becomes available, by casting its generated
 * component to ActivityInjector and the owner to TrackerActivity.
 */
package app.chart.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torvozo.bloodpressurepro.ui.activities.TrackerActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {

    public final HiltBaseActivity owner;

    public ActivityInjectListener(HiltBaseActivity owner) {
        this.owner = owner;
    }

    /** Injects the Activity. */
    @Override
    public final void onContextAvailable(Context context) {
        // The flag makes later context callbacks skip injection.
        if (!owner.injected) {
            owner.injected = true;
            ((ActivityInjector) owner.generatedComponent()).injectActivity((TrackerActivity) owner);
        }
    }
}
