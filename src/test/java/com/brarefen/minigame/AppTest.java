package com.brarefen.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.brarefen.minigame.greendao.DbController;
import com.brarefen.minigame.ui.AnswerTypeActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests: the app as the manifest starts it, with its bundled database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // DbController keeps its first instance for the process, but each test has a new app and
        // data folder: drop the one a previous test left.
        Field instance = DbController.class.getDeclaredField("mDbController");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper until done holds, for work on real threads (countdown, Glide). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The category list of that kind, as a home tile opens it. */
    protected AnswerTypeActivity openCategory(String kind) {
        Intent intent = new Intent(app, AnswerTypeActivity.class)
                .putExtra(AnswerTypeActivity.KEY_SCD_KINDS_TYPE, kind);
        AnswerTypeActivity list = Robolectric.buildActivity(AnswerTypeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Opens the screen that from started last, after checking that the manifest declares it. */
    protected static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertNotNull("not in the manifest", from.getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
