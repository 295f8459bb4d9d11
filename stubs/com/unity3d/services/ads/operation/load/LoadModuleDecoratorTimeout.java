// Stand-in for an internal Unity Ads SDK class that an R8-merged branch in
// app/async/LoadTaskRunnable calls; the app never reaches that branch.
package com.unity3d.services.ads.operation.load;

public class LoadModuleDecoratorTimeout {

    public static void a(LoadOperationState state) {
    }
}
