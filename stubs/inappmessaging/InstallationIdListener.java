// Stand-in for a Firebase In-App Messaging listener under the name an R8-merged branch in
// app/tasks/ListenerAdapter builds; the app never reaches that branch.
package inappmessaging;

import com.google.android.gms.tasks.OnSuccessListener;

import messages.InAppMessage;

public class InstallationIdListener implements OnSuccessListener<String> {

    public InstallationIdListener(MetricsLogger logger, InAppMessage message) {
    }

    @Override
    public void onSuccess(String id) {
    }
}
