package app.ads.signals;

import com.google.android.gms.internal.ads.gt0;

import java.util.Map;

import org.json.JSONObject;

public abstract class SignalCollectorBase implements SignalCollector {

  /** Reports the collected signals, or the failure, to the callback. */
  public final class SignalTask implements Runnable {

    /** The signal result. */
    public final gt0 result;

    /** The signal callback. */
    public final SignalCallback callback;

    /**
     * Creates a signal task with the given result and callback.
     *
     * @param callback the signal callback.
     * @param result the signal result
     */
    public SignalTask(SignalCallback callback, gt0 result) {
      this.callback = callback;
      this.result = result;
    }

    @Override
    public final void run() {
      Map signalsMap = (Map) result.b;
      // Any non-empty map is reported as success, even if an error is also set.
      if (signalsMap.size() > 0) {
        callback.onSignalsCollected(new JSONObject(signalsMap).toString());
        return;
      }

      // no signals: report the error if there is one
      String error = result.a;
      // An empty map with no error still counts as success and is reported as an empty string.
      if (error == null) {
        callback.onSignalsCollected("");
      } else {
        callback.onSignalsCollectionFailed(error);
      }
    }
  }
}
