/*
 * Checks the personal centre under Robolectric. One test fills the cache with a 2048-byte file and
 * expects the size label to show it. It then clears the cache and expects 0.0MB and an empty
 * folder, and goes on to the personalisation flag, the rows that open other pages and the back
 * image, which must finish the activity. The other test sets the static channel to huawei, which
 * must hide the personalisation row.
 */
package com.brarefen.minigame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.minigame.App;
import com.brarefen.minigame.AppTest;
import com.brarefen.minigame.R;
import com.brarefen.minigame.utils.CacheDataManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

/** Personal centre job: cache size and clearing, the personalisation switch and the pages. */
public class MineActivityTest extends AppTest {

    @Test
    public void clearsCacheAndOpensItsPages() throws Exception {
        // The file must exist before setup, since the label is read straight after the activity is
        // built; 2048 bytes is the expected 2.0KB.
        File image = new File(app.getCacheDir(), "glide/image.bin");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[2048]);
        }
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        TextView cache = mine.findViewById(R.id.tv_cache);
        assertEquals("2.0KB", cache.getText().toString());

        mine.findViewById(R.id.layout_qlhc).performClick();
        assertEquals("0.0MB", cache.getText().toString());
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals("0.0MB", CacheDataManager.getTotalCacheSize(app));

        mine.findViewById(R.id.st_gxh).performClick();
        // The click must store true under personal_type in the vtb_core preferences, the file that
        // VTBEventMgr.statEventPersonalType writes to.
        assertTrue(app.getSharedPreferences("vtb_core", Context.MODE_PRIVATE).getBoolean("personal_type", false));

        mine.findViewById(R.id.layout_fk).performClick();
        next(mine, FeedbackActivity.class);
        mine.findViewById(R.id.layout_about).performClick();
        next(mine, AboutActivity.class);
        mine.findViewById(R.id.layout_yszc).performClick();
        assertEquals("privacy", next(mine, UserPrivacyOrAgreementActivity.class).getIntent().getStringExtra("type"));

        mine.findViewById(R.id.iv_mine).performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void huaweiChannelHidesPersonalisation() {
        String channel = App.viterbi_app_channel;
        App.viterbi_app_channel = "huawei";
        try {
            MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
            assertEquals(View.GONE, mine.findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            // The channel is a static field, so it is put back even when the assertion fails, or
            // later tests would run as huawei.
            App.viterbi_app_channel = channel;
        }
    }
}
