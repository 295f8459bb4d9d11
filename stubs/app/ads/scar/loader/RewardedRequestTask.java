// Stand-in for the Unity Ads SCAR adapter's rewarded ad under the name app/ads/scar/ScarAdapter and
// RewardedLoadRunnable use; the app never reaches them. Its load does nothing.
package app.ads.scar.loader;

import android.content.Context;

import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.ads.AdRequestFactory;
import app.ads.scar.model.AdConfig;
import app.ads.scar.model.AdLoadCallback;

public class RewardedRequestTask {

    public RewardedRequestTask(Context context, AdRequestFactory requestFactory, AdConfig config,
            c_2<j_2> errorFactory, ScarRewardedAdHandler handler) {
    }

    public void load(AdLoadCallback callback) {
    }
}
