/*
 * Plain stand-in for the core of the maker's ad and statistics SDK (com.brarefen.basecore), which
 * is not rebuilt here: it shows no ads and reports nothing; init calls back at once.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.app.Application;

public class VTBCore {
    public interface VTBCoreInitCallback {
        void initFinish();
    }

    /**
     * Called once the user has agreed to the privacy policy; before that the SDK stays off. The
     * stand-in has nothing to start.
     */
    public static void preInit(Application app) {
    }

    public static void init(Activity activity, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }
}
