/*
 * Plain stand-in for the event manager of the maker's ad and statistics SDK
 * (com.brarefen.basecore), which is not rebuilt here: splash, banner and interstitial events show
 * no ads, and the events that wait for one call back at once.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventTab(Activity activity, String tab) {
    }

    /** Keeps the user's choice for personalised recommendations on the device. */
    public void statEventPersonalType(Activity activity, boolean personal) {
        activity.getSharedPreferences("vtb_core", Context.MODE_PRIVATE).edit()
                .putBoolean("personal_type", personal).apply();
    }
}
