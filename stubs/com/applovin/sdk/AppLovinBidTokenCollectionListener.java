// Stand-in for the AppLovin SDK's bid-token listener, which an R8-merged branch in
// app/async/DispatchRunnable casts to; the app never reaches that branch. The build does not
// include that SDK.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
