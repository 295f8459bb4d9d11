// Stand-in for an internal AppLovin SDK class that an R8-merged branch in app/tasks/TaskRunnable
// calls; the app never reaches that branch.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class l_2 {

    public static void b(ImageView view, Bitmap bitmap) {
    }
}
