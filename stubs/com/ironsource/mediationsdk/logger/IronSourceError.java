// Stand-in for the ironSource SDK's error, which an R8-merged branch in app/async/NativeAdRunnable
// reports; the app never reaches that branch.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
