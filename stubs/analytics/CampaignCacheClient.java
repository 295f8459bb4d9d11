// Stand-in for a Firebase In-App Messaging internal (its campaign cache) that an R8-merged branch in
// app/alarms/CallbackDispatcher reads; the app never reaches that branch.
package analytics;

import android.app.Application;

public class CampaignCacheClient {

    public Clock clock;

    public Application application;

    /** Tells the time. */
    public interface Clock {
        long now();
    }
}
