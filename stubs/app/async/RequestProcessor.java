// Stand-in for CameraX's request processor under the name an R8-merged branch in
// app/async/TransportHandler builds; the app never reaches that branch.
package app.async;

import androidx.camera.core.impl.SessionProcessorSurface;

import java.util.List;

public class RequestProcessor {

    public RequestProcessor(CaptureSession session, List<SessionProcessorSurface> surfaces) {
    }
}
