// Stand-in for the ironSource SDK's error builder, which an R8-merged branch in
// app/async/NativeAdRunnable calls; the app never reaches that branch.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ErrorBuilder {

    public static IronSourceError buildInitFailedError(String message, String adUnit) {
        return new IronSourceError();
    }
}
