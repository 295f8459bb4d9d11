// Stand-in for the Unity Ads SDK's token listener, which an R8-merged branch in
// app/async/CallbackRunnable casts to; the app never reaches that branch. The build does not
// include that SDK.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}
