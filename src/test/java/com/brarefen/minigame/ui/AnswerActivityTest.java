/*
 * Drives the puzzle screen as a user would, from a category tap through question, answer and the
 * next puzzle. It reads what is on screen only through visible texts and background resource ids.
 * The image test waits on real threads because the picture loads asynchronously.
 */
package com.brarefen.minigame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.minigame.AppTest;
import com.brarefen.minigame.R;
import com.brarefen.minigame.entity.GameEntity;
import com.brarefen.minigame.greendao.DbController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Puzzle job: question and answer, the next puzzle, whole-content kinds and pictures. */
public class AnswerActivityTest extends AppTest {

    /**
     * Taps the row at that position in the category list, then opens the puzzle screen the tap
     * started.
     */
    private AnswerActivity openPuzzle(String kind, int position) {
        AnswerTypeActivity list = openCategory(kind);
        ((RecyclerView) list.findViewById(R.id.rv_content)).getChildAt(position).performClick();
        return next(list, AnswerActivity.class);
    }

    /**
     * Idles the main looper first so that pending rebinds have run. Only visible text views are
     * collected, so a row showing a picture adds nothing.
     */
    private static List<String> shownTexts(AnswerActivity puzzle) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = puzzle.findViewById(R.id.ry);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView text = items.getChildAt(i).findViewById(R.id.tv_item_msg);
            if (text.getVisibility() == View.VISIBLE) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static String text(AnswerActivity puzzle, int id) {
        return ((TextView) puzzle.findViewById(id)).getText().toString();
    }

    /**
     * The resource the background was created from tells which kind's backdrop is set.
     */
    private static int background(AnswerActivity puzzle) {
        return shadowOf(puzzle.findViewById(R.id.clayout).getBackground()).getCreatedFromResId();
    }

    /**
     * The question shows two text paragraphs. The first tap switches to a one-paragraph answer,
     * and the second returns to the same question.
     */
    @Test
    public void flipsQuestionAndAnswerAndStepsToTheLast() {
        AnswerActivity puzzle = openPuzzle("侦探推理题", 0);
        List<String> question = shownTexts(puzzle);
        assertEquals(2, question.size());
        assertEquals("　　侦探为什么不信他？", question.get(1));
        assertEquals(R.mipmap.aa_zttl_bg, background(puzzle));

        puzzle.findViewById(R.id.iv_ckda).performClick();
        assertEquals("返回问题", text(puzzle, R.id.iv_ckda));
        assertEquals(1, shownTexts(puzzle).size());
        assertTrue(shownTexts(puzzle).get(0).startsWith("　　雨刚停"));

        puzzle.findViewById(R.id.iv_ckda).performClick();
        assertEquals("查看答案", text(puzzle, R.id.iv_ckda));
        assertEquals(question, shownTexts(puzzle));

        // The answer is showing when next is tapped. The button text returning to the question
        // label shows that moving on resets the answer state.
        puzzle.findViewById(R.id.iv_ckda).performClick();
        puzzle.findViewById(R.id.iv_xyt).performClick();
        assertEquals("停住的挂钟", text(puzzle, R.id.tv_title));
        assertEquals("查看答案", text(puzzle, R.id.iv_ckda));
        assertEquals("　　这说明了什么？", shownTexts(puzzle).get(1));

        // Once the last puzzle is reached, next only shows a toast and the title stays the same.
        puzzle.findViewById(R.id.iv_xyt).performClick();
        assertEquals("已经是最后一题了", ShadowToast.getTextOfLatestToast());
        assertEquals("停住的挂钟", text(puzzle, R.id.tv_title));
    }

    /**
     * Row 1 of this kind shows its question and answer together, with no answer button.
     */
    @Test
    public void brainTeaserShowsAllWithoutAnswerButton() {
        AnswerActivity puzzle = openPuzzle("脑筋急转弯", 1);
        assertEquals(Arrays.asList("　　什么东西越洗越脏？", "　　答案：水。"), shownTexts(puzzle));
        assertEquals(View.GONE, puzzle.findViewById(R.id.iv_ckda).getVisibility());
        assertEquals(R.mipmap.aa_njjzw_bg, background(puzzle));
    }

    /**
     * The second item is an image. The test waits first for both rows to exist, then for a
     * drawable that is not the error placeholder.
     */
    @Test
    public void imageItemGetsItsPicture() throws Exception {
        AnswerActivity puzzle = openPuzzle("图形类智力题", 0);
        RecyclerView items = puzzle.findViewById(R.id.ry);
        waitFor(() -> items.getChildCount() == 2);
        ImageView image = items.getChildAt(1).findViewById(R.id.iv_item_msg);
        assertEquals(View.VISIBLE, image.getVisibility());
        waitFor(() -> {
            Drawable shown = image.getDrawable();
            return shown != null && shadowOf(shown).getCreatedFromResId() != R.drawable.ic_base_error;
        });
        // A non-zero width shows that a real bitmap was loaded, not an empty drawable.
        assertNotEquals(0, image.getDrawable().getIntrinsicWidth());

        // The answer has two paragraphs: the picture's row is rebound as text.
        puzzle.findViewById(R.id.iv_ckda).performClick();
        assertEquals(2, shownTexts(puzzle).size());
        for (int i = 0; i < items.getChildCount(); i++) {
            assertEquals(View.GONE, items.getChildAt(i).findViewById(R.id.iv_item_msg).getVisibility());
        }
    }

    /**
     * The intent is built by hand so that a whole-content puzzle is followed by a
     * question-and-answer one. This checks that stepping between kinds turns the answer button
     * back on and swaps the backdrop.
     */
    @Test
    public void nextFromBrainTeaserToQuestionOffersTheAnswer() {
        DbController db = DbController.getInstance(app);
        // The list holds one row of the first kind followed by every row of the second.
        ArrayList<GameEntity> mixed = new ArrayList<>(db.searchByWhere(null, "脑筋急转弯").subList(0, 1));
        mixed.addAll(db.searchByWhere(null, "图形类智力题"));
        Intent intent = new Intent(app, AnswerActivity.class)
                .putParcelableArrayListExtra(AnswerActivity.KEY_GAMEENTITYS, mixed);
        AnswerActivity puzzle = Robolectric.buildActivity(AnswerActivity.class, intent).setup().get();
        assertEquals(View.GONE, puzzle.findViewById(R.id.iv_ckda).getVisibility());

        puzzle.findViewById(R.id.iv_xyt).performClick();
        assertEquals(View.VISIBLE, puzzle.findViewById(R.id.iv_ckda).getVisibility());
        assertEquals(R.mipmap.aa_txlt_bg, background(puzzle));
    }
}
