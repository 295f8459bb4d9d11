// Stand-in for Firebase In-App Messaging's impression list proto under the name an R8-merged branch
// in app/tasks/ImpressionClearer rebuilds; the app never reaches that branch.
package impressions;

import java.util.List;

public class ImpressionList extends com.google.protobuf.x_2 {

    public static com.google.protobuf.x_2.a_2 newBuilder() {
        return null;
    }

    public static void addImpression(Impression impression, ImpressionList list) {
    }

    public List<Impression> getImpressions() {
        return null;
    }
}
