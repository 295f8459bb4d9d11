// Stand-in for the Unity Ads SCAR adapter's rewarded ad under the name app/scar/load/ScarAdapter and
// RewardedLoadTask use; the app never reaches them. Its load does nothing.
package handlers;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.AdConfig;
import ads.AdLoadCallback;

public class RewardedAdHandler {

    public RewardedAdHandler(Context context, QueryInfo queryInfo, AdConfig config, c_2<j_2> errorFactory,
            ScarRewardedAdHandler handler) {
    }

    public void load(AdLoadCallback callback) {
    }
}
