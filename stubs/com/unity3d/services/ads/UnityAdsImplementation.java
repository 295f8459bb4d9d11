// Stand-in for an internal Unity Ads SDK class that an R8-merged branch in app/async/CallbackRunnable
// calls; the app never reaches that branch.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {

    public static void a(IUnityAdsTokenListener listener) {
    }
}
