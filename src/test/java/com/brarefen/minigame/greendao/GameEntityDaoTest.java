/*
 * Tests GameEntityDao directly through greenDAO, without the bundled file. The open helper creates
 * the content table in a fresh database for each test.
 */
package com.brarefen.minigame.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.brarefen.minigame.entity.GameEntity;
import com.brarefen.minigame.greendao.gen.GameEntityDao;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** GameEntityDao through greenDAO, on a database that the open helper creates. */
@RunWith(RobolectricTestRunner.class)
public class GameEntityDaoTest {
    /**
     * A null name gives an in-memory database. JUnit builds a new test instance for each method,
     * so each test starts from an empty table.
     */
    private final Database db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), null, null)
            .getWritableDb();

    @Test
    public void rowIsWrittenAndReadBackWithItsNulls() {
        // The null id lets SQLite pick the key, and insert writes that key back into the entity.
        GameEntity row = new GameEntity(null, "智力", null, null, "标题", null);
        long id = new DaoMaster(db).newSession().getGameEntityDao().insert(row);
        assertEquals(Long.valueOf(id), row.getId());

        // A second session is used so the load reads from the database. The first session's
        // identity scope would hand back the same cached object.
        GameEntity read = new DaoMaster(db).newSession().getGameEntityDao().load(id);
        assertEquals("智力", read.getFst_kind());
        assertEquals("标题", read.getTitle());
        assertNull(read.getScd_kind());
        assertNull(read.getKind_img());
        assertNull(read.getContent());
    }

    @Test
    public void dropTableDropsTheContentTable() {
        // The query on sqlite_master confirms that the table named content no longer exists.
        GameEntityDao.dropTable(db, true);
        try (Cursor tables = db.rawQuery("select name from sqlite_master where name = 'content'", null)) {
            assertEquals(0, tables.getCount());
        }
    }
}
