// Stands in for uuzuche's lib_zxing CodeUtils (com.uuzuche.lib_zxing.activity), a camera scanner
// that the registry does not serve: the callback a scan result enters by, and the torch switch.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

public class CodeUtils {

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }

    /** There is no camera here, so there is no torch to switch. */
    public static void isLightEnable(boolean enable) {
    }
}
