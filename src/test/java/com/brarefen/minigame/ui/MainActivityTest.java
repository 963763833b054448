/*
 * Checks the home screen under Robolectric. Each of the eight tiles must show the category name at
 * its index in GameEntityDao.SCD_KINDS, and clicking it must start AnswerTypeActivity with that
 * name as the KEY_SCD_KINDS_TYPE extra. The centre button must lead to MineActivity.
 */
package com.brarefen.minigame.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brarefen.minigame.AppTest;
import com.brarefen.minigame.R;
import com.brarefen.minigame.greendao.gen.GameEntityDao;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Home job: each tile opens its category, 我的 the personal centre. */
public class MainActivityTest extends AppTest {

    @Test
    public void tilesOpenTheirCategoryAndCentreOpensMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ids follow SCD_KINDS order, so tile i must match entry i, and reordering one means
        // reordering the other.
        int[] tiles = {R.id.iv_t1, R.id.iv_t2, R.id.iv_t3, R.id.iv_t4,
                R.id.iv_t5, R.id.iv_t6, R.id.iv_t7, R.id.iv_t8};
        for (int i = 0; i < tiles.length; i++) {
            TextView tile = main.findViewById(tiles[i]);
            assertEquals(GameEntityDao.SCD_KINDS[i], tile.getText().toString());
            tile.performClick();
            // Robolectric removes the intent it returns here, so each pass reads the intent of the
            // tile it just clicked and not an earlier one.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(AnswerTypeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(GameEntityDao.SCD_KINDS[i], intent.getStringExtra(AnswerTypeActivity.KEY_SCD_KINDS_TYPE));
        }
        main.findViewById(R.id.iv_t2).performClick();
        next(main, AnswerTypeActivity.class);

        main.findViewById(R.id.tv_centre).performClick();
        next(main, MineActivity.class);
    }
}
