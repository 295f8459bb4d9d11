// Stand-in for Firebase In-App Messaging's CardMessage under the name an R8-merged branch in
// app/tasks/ListenerAdapter reads; the app never reaches that branch.
package messages;

public class CardMessage extends InAppMessage {

    public Object primaryAction;
    public Object secondaryAction;
}
