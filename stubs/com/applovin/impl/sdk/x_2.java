// Stand-in for the AppLovin SDK's internal logger under the shrunk name the R8-merged helper
// app/tasks/AdapterHelpers.logMessage calls; the app never calls that helper.
package com.applovin.impl.sdk;

public class x_2 {

    public void f(String tag, String message) {
    }
}
