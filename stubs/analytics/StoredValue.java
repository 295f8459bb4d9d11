// Stand-in for a Firebase In-App Messaging internal (the value analytics/CachedStore caches) that
// an R8-merged branch in app/tasks/CancelAwareResolver stores; the app never reaches that branch.
package analytics;

public class StoredValue {
}
