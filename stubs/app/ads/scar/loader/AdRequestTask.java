// Stand-in for the Unity Ads SCAR adapter's interstitial ad under the name app/ads/scar/ScarAdapter and
// InterstitialLoadRunnable use; the app never reaches them. Its load does nothing.
package app.ads.scar.loader;

import android.content.Context;

import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import app.ads.AdRequestFactory;
import app.ads.scar.model.AdConfig;
import app.ads.scar.model.AdLoadCallback;

public class AdRequestTask {

    public AdRequestTask(Context context, AdRequestFactory requestFactory, AdConfig config,
            c_2<j_2> errorFactory, ScarInterstitialAdHandler handler) {
    }

    public void load(AdLoadCallback callback) {
    }
}
