// Stand-in for Guava's ListenableFuture under the name the R8-merged CameraX branches in
// app/tasks/SizedSurfaceRequest and TaskRunner use; the app never reaches those branches.
package listenable;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult<V> extends ListenableFuture<V> {
}
