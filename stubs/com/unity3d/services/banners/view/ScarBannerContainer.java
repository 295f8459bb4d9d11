// Stand-in for an internal Unity Ads SDK class that an R8-merged branch in
// com/applovin/impl/adview/activity/b/q calls; the app never reaches that branch.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {

    public static void a(ScarBannerContainer container) {
    }
}
