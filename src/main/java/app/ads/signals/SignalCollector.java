/*
 * Declares how ad signals are gathered into a gt0 result for an ad type and an s22 configuration,
 * with a second variant that also takes the current ad key.
 */
package app.ads.signals;

import android.content.Context;

import com.google.android.gms.internal.ads.gt0;
import com.google.android.gms.internal.ads.s22;

import app.ads.model.AdType;

public interface SignalCollector {

  /**
   * Collects the signals.
   */
  void collectSignals(
      Context context,
      AdType signalRequest,
      s22 adConfiguration,
      gt0 result);

  /**
   * Collects the signals with the given key.
   */
  void collectSignalsWithKey(
      Context context,
      String currentAdKey,
      AdType signalRequest,
      s22 adConfiguration,
      gt0 result);
}
