/*
 * Checks that a category list shows a kind's rows from the bundled database and that tapping a row
 * opens that puzzle at its position.
 */
package com.brarefen.minigame.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.minigame.AppTest;
import com.brarefen.minigame.R;

import org.junit.Test;

/** Category list job: a kind's rows from the bundled database, and a tap opens that puzzle. */
public class AnswerTypeActivityTest extends AppTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Row 1 must show its title and content. After the tap, the puzzle screen gets position 1
     * through KEY_POSTION and shows the same title.
     */
    @Test
    public void listsRowsOfTheKindAndOpensTheTappedOne() {
        AnswerTypeActivity list = openCategory("创意类智力题");
        RecyclerView rows = list.findViewById(R.id.rv_content);
        assertEquals("创意类智力题", text(list.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(2, rows.getChildCount());
        View row = rows.getChildAt(1);
        assertEquals("拿走的苹果", text(row, R.id.tv_title));
        assertEquals("桌上有三个苹果，你拿走了两个。现在你有几个苹果？", text(row, R.id.tv_content));

        row.performClick();

        AnswerActivity puzzle = next(list, AnswerActivity.class);
        // The default of -1 makes a missing extra fail the check instead of passing as position 0.
        assertEquals(1, puzzle.getIntent().getIntExtra(AnswerActivity.KEY_POSTION, -1));
        assertEquals("拿走的苹果", text(puzzle.getWindow().getDecorView(), R.id.tv_title));
    }

    /**
     * For this kind, the row's content text is the whole stored content, answer included.
     */
    @Test
    public void arrayKindShowsItsWholeContent() {
        RecyclerView rows = openCategory("脑筋急转弯").findViewById(R.id.rv_content);
        assertEquals("什么门永远都关不上？答案：球门。", text(rows.getChildAt(0), R.id.tv_content));
    }

    /**
     * This kind is expected to list exactly two rows, in this order.
     */
    @Test
    public void iqInheritanceListsTheRandomSearch() {
        RecyclerView rows = openCategory("智商遗传").findViewById(R.id.rv_content);
        assertEquals(2, rows.getChildCount());
        assertEquals("父母与孩子", text(rows.getChildAt(0), R.id.tv_title));
        assertEquals("双胞胎", text(rows.getChildAt(1), R.id.tv_title));
    }
}
