// Stand-in for Firebase In-App Messaging's message, the base of the message types an R8-merged
// branch in app/tasks/ListenerAdapter reads; the app never reaches that branch.
package messages;

public class InAppMessage {

    public Metadata metadata = new Metadata();
    public MessageType messageType;

    /** The campaign's metadata. */
    public static class Metadata {
        public boolean isTest;
    }
}
