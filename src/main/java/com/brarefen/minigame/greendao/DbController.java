/*
 * Opens the greenDAO database file through a DevOpenHelper, builds a DaoMaster and DaoSession on a
 * writable connection, and keeps that session's GameEntityDao for queries on the "content" table.
 * searchAll and searchRandom go through the DAO query builder. searchByWhere instead runs raw SQL
 * on the session's database and copies each cursor row, column by column, into a new GameEntity.
 * One shared instance comes from getInstance, while the public constructor opens a fresh helper,
 * session and DAO each time it is called.
 */
package com.brarefen.minigame.greendao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brarefen.minigame.entity.GameEntity;
import com.brarefen.minigame.greendao.gen.GameEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;

public class DbController {
    public static final String DB_NAME = "xuexili.db";
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private Context context;
    /**
     * Created on the first getInstance call with the context passed then; later calls return it
     * and ignore their context argument.
     */
    private static DbController mDbController;
    private GameEntityDao gameEntityDao;

    /**
     * 使用单例模式获得操作数据库的对象
     */
    public static DbController getInstance(Context context) {
        if (mDbController == null) {
            synchronized (DbController.class) {
                if (mDbController == null) {
                    mDbController = new DbController(context);
                }
            }
        }
        return mDbController;
    }

    /**
     * Opening the writable database here means the file is created or upgraded during
     * construction, before any query method can run.
     */
    public DbController(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        gameEntityDao = mDaoSession.getGameEntityDao();
    }


    /**
     * 判断数据库是否存在，如果不存在 则创建
     */
    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        }
        return mHelper.getReadableDatabase();
    }

    /**
     * 判断数据库是否存在，如果不存在 则创建
     */
    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        }
        return mHelper.getWritableDatabase();
    }

    /**
     * 查询所有
     */
    public List<GameEntity> searchAll() {
        return gameEntityDao.queryBuilder().list();
    }

    /**
     * Returns a new list, empty when no row matches; the column name "scd_kind" is fixed in the
     * SQL text. String.valueOf turns a null argument into the text "null", which then matches only
     * rows holding that literal text.
     */
    public List<GameEntity> searchByWhere(Property property, String scd_kind) {
        List<GameEntity> list = new ArrayList<>();
        // Matches rows whose scd_kind equals the argument. The LIKE patterns have no wildcards, so
        // each one excludes only an exact match of its word. Rows with a NULL title or content are
        // also dropped, because NOT LIKE on NULL is never true.
        String sql = "select * from content where " + "scd_kind" + "=?" + " and title not like '游戏' and  content not like '游戏' and  content not like '推荐'  and  content not like '热门' ";
        Cursor cursor = mDaoSession.getDatabase().rawQuery(sql, new String[]{String.valueOf(scd_kind)});
        while (cursor.moveToNext()) {
            GameEntity gameEntity = new GameEntity();
            // Values are read by column name, so renaming a column in the table must be mirrored
            // in these strings.
            gameEntity.setId(cursor.getInt(cursor.getColumnIndex("id")));
            gameEntity.setContent(cursor.getString(cursor.getColumnIndex("content")));

            gameEntity.setFst_kind(cursor.getString(cursor.getColumnIndex("fst_kind")));
            gameEntity.setKind_img(cursor.getString(cursor.getColumnIndex("kind_img")));
            gameEntity.setScd_kind(cursor.getString(cursor.getColumnIndex("scd_kind")));
            gameEntity.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            list.add(gameEntity);
        }
        cursor.close();
        return list;
    }


    /**
     * Both conditions are ANDed and the result is fixed, not random: it returns rows with fst_kind
     * "智商" whose id, compared as text, contains the digit 7, such as ids 7, 17, 70 or 172.
     */
    public List<GameEntity> searchRandom() {
        return gameEntityDao.queryBuilder().where(GameEntityDao.Properties.Fst_kind.eq("智商"), GameEntityDao.Properties._id.like("%7%")).list();
    }
}
