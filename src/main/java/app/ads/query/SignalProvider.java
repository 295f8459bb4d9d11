/*
 * Produces ad query signals and reports completion through a shared countdown object. Without an
 * ad unit, collectSignals writes an unsupported-operation message into the task and counts down;
 * with one, collectSignalsWithKey maps the AdType to an AdFormat and starts QueryInfo.generate,
 * whose SignalCallback later reports success or failure.
 */
package app.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.internal.ads.ft0;
import com.google.android.gms.internal.ads.gt0;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.s22;

import app.ads.model.AdType;
import app.ads.signals.SignalCollectorBase;

/** Generates GMA query-info signals for SCAR. */
public final class SignalProvider extends SignalCollectorBase {

    public final ht0 signalFactory;

    public SignalProvider(ht0 signalFactory) {
        this.signalFactory = signalFactory;
    }

    @Override
    public final void collectSignals(Context context, AdType format, s22 barrier,
            gt0 task) {
        task.a =
                String.format(
                        "Operation Not supported: %s.",
                        "GMA v2000 - SCAR signal retrieval without a placementId not"
                                + " relevant");
        // Count down and run the completion callback once every signal is done.
        synchronized (barrier) {
            // A count of 2 needs two countdowns, here or in SignalCallback.onFailure, before the
            // runnable in b runs.
            if (--barrier.a <= 0) {
                Runnable onDone = (Runnable) barrier.b;
                if (onDone != null) {
                    onDone.run();
                }
            }
        }
    }

    @Override
    public final void collectSignalsWithKey(Context context, String adUnit, AdType format,
            s22 barrier, gt0 task) {
        AdRequest request = new AdRequest.Builder().build();
        // SignalCallback's failure path reads the barrier and task back from this holder.
        SignalCallback callback = new SignalCallback(adUnit, new ft0(barrier,
                signalFactory, task));

        // Ordinal 0 maps to INTERSTITIAL, 1 to REWARDED, and 2 or any other to BANNER.
        int i = format.ordinal();
        AdFormat a = i != 0 ? i != 1 ? i != 2 ? AdFormat.BANNER : AdFormat.BANNER : AdFormat.REWARDED
                : AdFormat.INTERSTITIAL;
        QueryInfo.generate(context, a,request, callback);
    }
}
