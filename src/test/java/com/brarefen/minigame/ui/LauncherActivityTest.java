/*
 * Runs the launch screen from the manifest's launcher intent and covers both first and later
 * starts. Consent is kept in SharedPreferencesUtil: the dialog appears only while it is unset.
 * Agreeing stores it and opens MainActivity, and refusing ends the process.
 */
package com.brarefen.minigame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.minigame.App;
import com.brarefen.minigame.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;

/** Launch job: the countdown, the consent dialog of the first start, and on to the home screen. */
public class LauncherActivityTest extends AppTest {

    /**
     * Confirms that the manifest's launch intent targets LauncherActivity, then creates, starts
     * and resumes the activity with that intent.
     */
    private ActivityController<LauncherActivity> startFromLauncherIntent() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LauncherActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup();
    }

    private LauncherActivity launch() {
        return startFromLauncherIntent().get();
    }

    /**
     * The dialog comes after the countdown, which runs on a real thread, so the test polls until
     * one is showing.
     */
    private AlertDialog consentDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Dialog buttons answer through the main looper. */
    private static void clickButton(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Requires exactly one view carrying the text, so a link text that appears twice in the dialog
     * fails here.
     */
    private static void clickText(AlertDialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    @Test
    public void firstStartAsksConsentThenOpensHome() throws Exception {
        LauncherActivity launcher = launch();
        AlertDialog dialog = consentDialog();
        assertTrue(dialog.isShowing());

        // The positive button must close the dialog, store consent, start MainActivity and finish
        // the launcher.
        clickButton(dialog, AlertDialog.BUTTON_POSITIVE);

        assertFalse(dialog.isShowing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
        MainActivity main = next(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());
        System.out.println("LauncherActivity reached " + main.getClass().getSimpleName());
    }

    @Test
    public void laterStartGoesHomeWithoutDialog() throws Exception {
        // With consent already stored, the launcher goes on without asking. The test waits until
        // the start is queued.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        LauncherActivity launcher = launch();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);

        next(launcher, MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void closingDuringCountdownStopsIt() throws Exception {
        // The activity is destroyed before the countdown ends. Sleeping and then idling lets any
        // late tick run, and the test checks that no dialog and no start followed.
        ActivityController<LauncherActivity> launcher = startFromLauncherIntent();
        launcher.pause().stop().destroy();
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
    }

    @Test
    public void disagreeingEndsTheApp() throws Exception {
        LauncherActivity launcher = launch();
        // Refusing must finish the launcher and kill the process, which Robolectric's
        // ShadowProcess records, while leaving consent unset.
        clickButton(consentDialog(), AlertDialog.BUTTON_NEGATIVE);

        assertTrue(launcher.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void linksOpenPrivacyPolicyAndAgreement() throws Exception {
        LauncherActivity launcher = launch();
        AlertDialog dialog = consentDialog();

        // Each link starts the policy screen with its type and the build channel. next consumes
        // each started intent, so the second call sees the second start.
        clickText(dialog, "《隐私政策》");
        Intent privacy = next(launcher, UserPrivacyOrAgreementActivity.class).getIntent();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));

        clickText(dialog, "《用户协议》");
        Intent agreement = next(launcher, UserPrivacyOrAgreementActivity.class).getIntent();
        assertEquals("agreement", agreement.getStringExtra("type"));
        // Opening the links must leave the consent dialog on screen.
        assertTrue(dialog.isShowing());
    }
}
