// Stand-in for an internal AppLovin SDK class that an R8-merged branch in app/async/DispatchRunnable
// calls; the app never reaches that branch.
package com.applovin.impl.sdk.utils;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class m_2 {

    public static void H(AppLovinBidTokenCollectionListener listener, String token) {
    }
}
