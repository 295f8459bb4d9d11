// Stand-in for Firebase In-App Messaging's ProtoStorageClient under the name an R8-merged branch in
// app/tasks/ImpressionClearer writes through; the app never reaches that branch.
package analytics;

public class ProtoStore {
}
