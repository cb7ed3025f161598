package com.api.common.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/**
 * Switches the status bar content between dark icons (light mode) and light icons (dark mode).
 */
public class QMUIStatusBarHelper {

    /**
     * Dark status bar icons and text, for light backgrounds. Returns false below Android 6, where
     * the icon colour can't be changed.
     */
    public static boolean setStatusBarLightMode(Activity activity) {
        return setLightStatusBar(activity, true);
    }

    /**
     * Light status bar icons and text, for dark backgrounds.
     */
    public static boolean setStatusBarDarkMode(Activity activity) {
        return setLightStatusBar(activity, false);
    }

    @SuppressWarnings("deprecation")
    private static boolean setLightStatusBar(Activity activity, boolean light) {
        // A null activity, or an API level below 23, reports false and leaves the window
        // untouched.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        Window window = activity.getWindow();
        // The bar colour is only drawn by the window, and so only follows the flag, when it is
        // not translucent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The light-status-bar flag only has an effect when the window draws the system bar
        // backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // Read, change one bit, write back, so the other system UI flags already set stay as they
        // are.
        int visibility = decorView.getSystemUiVisibility();
        if (light) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(visibility);
        // From Android 11 the appearance is also set through the insets controller. The mask
        // limits the change to the status bar bit and leaves the navigation bar appearance alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = window.getInsetsController();
            // If no controller is returned, only the older visibility flag set above applies.
            if (controller != null) {
                controller.setSystemBarsAppearance(
                        light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        }
        return true;
    }
}
