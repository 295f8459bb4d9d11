// Stand-in for the Unity Ads SCAR adapter's signals collector under the name
// app/ads/scar/ScarAdapter builds from its request factory; the app never reaches that adapter.
package app.ads.scar.cache;

import android.content.Context;

import com.google.android.gms.internal.ads.gt0;
import com.google.android.gms.internal.ads.s22;

import app.ads.AdRequestFactory;
import app.ads.model.AdType;
import app.ads.signals.SignalCollectorBase;

public class AdCacheStore extends SignalCollectorBase {

    public AdCacheStore(AdRequestFactory requestFactory) {
    }

    @Override
    public void collectSignals(Context context, AdType format, s22 barrier, gt0 task) {
    }

    @Override
    public void collectSignalsWithKey(Context context, String adUnit, AdType format, s22 barrier, gt0 task) {
    }
}
