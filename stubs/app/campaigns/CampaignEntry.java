// Stand-in for a Firebase In-App Messaging internal (a cached campaign) that an R8-merged branch in
// app/alarms/CallbackDispatcher reads; the app never reaches that branch.
package app.campaigns;

public class CampaignEntry {

    public long getExpiration() {
        return 0L;
    }
}
