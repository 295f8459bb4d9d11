// Stand-in for a Firebase In-App Messaging internal (its cache of the fetched campaigns) that an
// R8-merged branch in app/tasks/CameraInitializer writes; the app never reaches that branch.
package analytics;

import impressions.FetchResponse;

public class ResponseCache {

    public FetchResponse response;
}
