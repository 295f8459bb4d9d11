// Stand-in for the Unity Ads SDK's banner view, which an R8-merged branch in
// com/applovin/impl/adview/activity/b/p_2 calls; the app never reaches that branch. The build does
// not include that SDK.
package com.unity3d.services.banners;

public class BannerView {

    public static void a(BannerView view) {
    }
}
