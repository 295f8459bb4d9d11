// Stand-in for CameraX's torch control under the name an R8-merged branch in
// app/async/MultiListenerAdapter uses; the app never reaches that branch (it turns the torch on
// through the public CameraControl).
package app.async;

import app.futures.FutureCompleterAdapter;

public class TorchController {

    public TorchControl torchControl = new TorchControl();

    /** Turns the torch on or off and completes the completer when done. */
    public static class TorchControl {
        public void enableTorch(FutureCompleterAdapter.Completer completer, boolean torch) {
        }
    }

    /** A pending torch request. */
    public static class TorchRequest {
        public TorchController controller;
    }
}
