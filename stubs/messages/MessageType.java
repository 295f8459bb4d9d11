// Stand-in for Firebase In-App Messaging's message type under the name an R8-merged branch in
// app/tasks/ListenerAdapter reads; the app never reaches that branch.
package messages;

public enum MessageType {
    UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD
}
