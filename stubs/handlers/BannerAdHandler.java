// Stand-in for the Unity Ads SCAR adapter's banner ad under the name app/scar/load/ScarAdapter and
// BannerLoadTask use; the app never reaches them. Its load does nothing.
package handlers;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import ads.AdConfig;
import ads.AdLoadCallback;

public class BannerAdHandler {

    public BannerAdHandler(Context context, QueryInfo queryInfo, RelativeLayout container, AdConfig config,
            int width, int height, c_2<j_2> errorFactory, ScarBannerAdHandler handler) {
    }

    public void load(AdLoadCallback callback) {
    }
}
