/*
 * Maps GameEntity objects to the six-column "content" table for greenDAO. The AbstractDao base
 * calls bindValues to put an entity's fields into an insert or update statement. It calls readKey
 * and readEntity to build entities from cursor rows that begin at a given offset, and
 * updateKeyAfterInsert to copy the new row id back. Column order must agree everywhere: the
 * Property ordinals, the CREATE TABLE list, the bind positions 1 to 6 and the cursor offsets 0 to
 * 5. Changing one without the others shifts values into the wrong fields.
 */
package com.brarefen.minigame.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarefen.minigame.entity.GameEntity;
import com.brarefen.minigame.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "content".
 */

public class GameEntityDao extends AbstractDao<GameEntity, Long> {

    public static final String TABLENAME = "content";

    /**
     * Fixed list of eight scd_kind labels, kept in this order.
     */
    public static final String[] SCD_KINDS = {
            "创意类智力题", "侦探推理题", "逻辑思维训练题", "图形类智力题",
            "数学类智力题", "智商遗传", "想象力", "脑筋急转弯"};

    /**
     * Properties of entity GameEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal equals the cursor offset used in readEntity. Only _id is the key, and
         * its column is named "id".
         */
        public final static Property _id = new Property(0, Long.class, "id", true, "id");
        public final static Property Fst_kind = new Property(1, String.class, "fst_kind", false, "fst_kind");
        public final static Property Scd_kind = new Property(2, String.class, "scd_kind", false, "scd_kind");
        public final static Property Kind_img = new Property(3, String.class, "kind_img", false, "kind_img");
        public final static Property Title = new Property(4, String.class, "title", false, "title");
        public final static Property Content = new Property(5, String.class, "content", false, "content");

    }


    public GameEntityDao(DaoConfig config) {
        super(config);
    }

    public GameEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "content", so
        // running it against an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert that leaves id unbound gets a
        // new id from SQLite, larger than any id used before in this table.
        db.execSQL("CREATE TABLE " + constraint + "\"content\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"fst_kind\" TEXT," + // 1: fst_kind
                "\"scd_kind\" TEXT," + // 2: scd_kind
                "\"kind_img\" TEXT," + // 3: kind_img
                "\"title\" TEXT," + // 4: title
                "\"content\" TEXT );"); // 5: content

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"content\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GameEntity entity) {
        // Clearing first stops a reused statement from keeping a value from the previous entity.
        // Any field skipped below because it is null is then written as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 unbound, so SQLite assigns the id on insert.
            stmt.bindLong(1, id);
        }

        String fst_kind = entity.getFst_kind();
        if (fst_kind != null) {
            stmt.bindString(2, fst_kind);
        }

        String scd_kind = entity.getScd_kind();
        if (scd_kind != null) {
            stmt.bindString(3, scd_kind);
        }

        String kind_img = entity.getKind_img();
        if (kind_img != null) {
            stmt.bindString(4, kind_img);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }


    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GameEntity entity) {
        // Same binding as the DatabaseStatement overload above; the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fst_kind = entity.getFst_kind();
        if (fst_kind != null) {
            stmt.bindString(2, fst_kind);
        }

        String scd_kind = entity.getScd_kind();
        if (scd_kind != null) {
            stmt.bindString(3, scd_kind);
        }

        String kind_img = entity.getKind_img();
        if (kind_img != null) {
            stmt.bindString(4, kind_img);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }


    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in the cursor row; a NULL id is
        // returned as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public GameEntity readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field, not 0 or an empty string, so callers must null-check
        // text such as title or content.
        GameEntity entity = new GameEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fst_kind
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // scd_kind
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // kind_img
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GameEntity entity, int offset) {
        // Fills an existing entity in place using the same offsets as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFst_kind(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScd_kind(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKind_img(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));


    }

    @Override
    protected final Long updateKeyAfterInsert(GameEntity entity, long rowId) {
        // Writes the row id from the insert back into the entity, so later updates and deletes on
        // the same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GameEntity entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GameEntity entity) {
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
