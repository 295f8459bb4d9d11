// Stand-in for the Unity Ads SCAR adapter's run-on-UI-thread helper under the name
// app/ads/scar/ScarAdapter hands its loads to; the app never reaches that adapter.
package app.util;

public class TaskExecutor {

    public static void execute(Runnable runnable) {
    }
}
