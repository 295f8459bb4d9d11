/*
 * Sets or clears only the light status bar bit, because the mask passed with val is that one flag.
 */
package app.ui.base;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {

    public static void setLightStatusBarAppearance(WindowInsetsController controller, int val) {
        controller.setSystemBarsAppearance(val, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

}
