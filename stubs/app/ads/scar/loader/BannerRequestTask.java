// Stand-in for the Unity Ads SCAR adapter's banner ad under the name app/ads/scar/ScarAdapter and
// BannerLoadRunnable use; the app never reaches them. Its load does nothing.
package app.ads.scar.loader;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import app.ads.AdRequestFactory;
import app.ads.scar.model.AdConfig;
import app.ads.scar.model.AdLoadCallback;

public class BannerRequestTask {

    public BannerRequestTask(Context context, RelativeLayout container, AdRequestFactory requestFactory,
            AdConfig config, int width, int height, c_2<j_2> errorFactory, ScarBannerAdHandler handler) {
    }

    public void load(AdLoadCallback callback) {
    }
}
