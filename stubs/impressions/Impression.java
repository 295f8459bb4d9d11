// Stand-in for Firebase In-App Messaging's campaign impression proto under the name an R8-merged
// branch in app/tasks/ImpressionClearer reads; the app never reaches that branch.
package impressions;

public class Impression {

    public String getId() {
        return null;
    }
}
