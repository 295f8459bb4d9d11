// Stand-in for Firebase In-App Messaging's BannerMessage under the name an R8-merged branch in
// app/tasks/ListenerAdapter reads; the app never reaches that branch.
package messages;

public class BannerMessage extends InAppMessage {

    public Object action;
}
