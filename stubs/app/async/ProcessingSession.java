// Stand-in for CameraX's processing capture session under the name R8-merged branches in
// app/async/TransportHandler, CallbackRunnable and LoadTaskRunnable use; the app never reaches
// those branches.
package app.async;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;

import java.util.ArrayList;
import java.util.List;

import cameraimpl.DeferredSurface;

public class ProcessingSession {

    /** Surfaces opened by all processing sessions. */
    public static final List<DeferredSurface> openSurfaces = new ArrayList<>();

    public CaptureSession captureSession;
    public int state;
    public Config processorConfig = new Config();
    public RequestProcessor requestProcessor;
    public Processor processor = new Processor();
    public SessionConfig sessionConfig;
    public List<CaptureConfig> pendingCaptureConfigs;

    public void applySessionConfig(SessionConfig config) {
    }

    public void issueCaptureRequests(List<CaptureConfig> configs) {
    }

    /** The session processor's configuration. */
    public static class Config {
        public List<Object> getSurfaces() {
            return new ArrayList<>();
        }
    }

    /** The session processor. */
    public static class Processor {
        public void startSession() {
        }

        public void deInitSession() {
        }
    }
}
