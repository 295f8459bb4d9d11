// Stand-in for Firebase In-App Messaging's fetched-campaigns proto under the name an R8-merged
// branch in app/tasks/CameraInitializer caches; the app never reaches that branch.
package impressions;

public class FetchResponse {
}
