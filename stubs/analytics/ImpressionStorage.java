// Stand-in for Firebase In-App Messaging's ImpressionStorageClient under the name an R8-merged
// branch in app/tasks/ImpressionClearer uses; the app never reaches that branch.
package analytics;

import impressions.ImpressionList;

public class ImpressionStorage {

    public static ImpressionList EMPTY_LIST;

    public ProtoStore store;
}
