/*
 * Tests the DbController queries on the installed bundled database after adding rows of its own
 * beside the bundled ones. The expected id lists mix bundled ids with the inserted ones, so any
 * change to the bundled data changes these results.
 */
package com.brarefen.minigame.greendao;

import static org.junit.Assert.assertEquals;

import com.brarefen.minigame.AppTest;
import com.brarefen.minigame.entity.GameEntity;
import com.brarefen.minigame.greendao.gen.GameEntityDao;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Queries on the bundled database, with rows added beside its own. */
public class DbControllerTest extends AppTest {

    /**
     * Writes through a separate helper and session on the same database file, then closes that
     * helper. DbController then reads the new row from the file.
     */
    private void insert(long id, String fstKind, String scdKind, String title, String content) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, DbController.DB_NAME, null);
        new DaoMaster(helper.getWritableDatabase()).newSession().getGameEntityDao()
                .insert(new GameEntity(id, fstKind, scdKind, null, title, content));
        helper.close();
    }

    /**
     * Keeps the order of the rows as returned, so the assertions check ordering as well as
     * membership.
     */
    private static List<Long> ids(List<GameEntity> rows) {
        List<Long> ids = new ArrayList<>();
        for (GameEntity row : rows) {
            ids.add(row.getId());
        }
        return ids;
    }

    @Test
    public void searchByWhereMatchesTheKindAndLeavesOutExcludedRows() {
        insert(100, "推理", "侦探推理题", "游戏", "{}");
        insert(101, "推理", "侦探推理题", "题", "游戏");
        insert(102, "推理", "侦探推理题", "题", "推荐");
        insert(103, "推理", "侦探推理题", "题", "热门");
        insert(104, "推理", "侦探推理题", null, "{}");
        insert(105, "推理", "侦探推理题", "题", null);
        insert(106, "推理", "侦探推理题", "小游戏", "热门推荐");
        // Only row 107 has a different scd_kind. Rows 100 to 105 share the kind, yet the test
        // expects the query to leave them out.
        insert(107, "推理", "侦探推理", "题", "{}");

        List<GameEntity> rows = DbController.getInstance(app)
                .searchByWhere(GameEntityDao.Properties.Scd_kind, "侦探推理题");

        // Ids 3 and 4 are bundled rows. Of the eight inserted rows, only 106 is expected back.
        assertEquals(List.of(3L, 4L, 106L), ids(rows));
        assertEquals("侦探推理题：雨夜来客", rows.get(0).getTitle());
    }

    @Test
    public void searchRandomKeepsIqRowsWhoseIdHasASeven() {
        insert(27, "推理", "智商遗传", "题", "{}");
        insert(70, "智商", "智商遗传", "题", "{}");

        // Row 27 has a seven in its id but another fst_kind, and the test expects it left out. Row
        // 70 joins the bundled ids 7 and 17.
        assertEquals(List.of(7L, 17L, 70L), ids(DbController.getInstance(app).searchRandom()));
    }
}
