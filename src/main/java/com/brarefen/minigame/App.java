package com.brarefen.minigame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brarefen.basecore.VTBCore;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.minigame.greendao.DbController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Application: puts the bundled puzzle database in place, tracks the open screens for exit, and
 * starts the third-party SDKs once the user has agreed to the privacy policy.
 */
public class App extends Application {
    /** Channel this build is published on. */
    public static String viterbi_app_channel = "official";
    private static App instance;
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        copyDatabase();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        // Consent given on an earlier start: the SDKs may start at once.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /** Starts what may only run after the user's consent. */
    public void initThirdSdk() {
        VTBCore.preInit(this);
    }

    /** Closes every open screen and ends the process. */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** Copies the bundled puzzle database from the assets on first start, before anything opens it. */
    private void copyDatabase() {
        File db = getDatabasePath(DbController.DB_NAME);
        if (db.exists()) {
            return;
        }
        db.getParentFile().mkdirs();
        try (InputStream in = getAssets().open(DbController.DB_NAME);
             OutputStream out = new FileOutputStream(db)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            db.delete();
            throw new IllegalStateException("Cannot install " + DbController.DB_NAME, e);
        }
    }
}
