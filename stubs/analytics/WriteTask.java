// Stand-in for Firebase In-App Messaging's proto write task under the name an R8-merged branch in
// app/tasks/ImpressionClearer builds; the app never reaches that branch.
package analytics;

import java.util.concurrent.Callable;

public class WriteTask implements Callable<Object> {

    public WriteTask(ProtoStore store, com.google.protobuf.x_2 message) {
    }

    @Override
    public Object call() {
        return null;
    }
}
