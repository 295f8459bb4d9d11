// Stand-in for Firebase In-App Messaging's display callbacks under the name an R8-merged branch in
// app/tasks/ListenerAdapter uses; the app never reaches that branch.
package inappmessaging;

import messages.InAppMessage;

public class DisplayCallbacks {

    public MetricsLogger metricsLogger = new MetricsLogger();
    public InAppMessage message;
}
