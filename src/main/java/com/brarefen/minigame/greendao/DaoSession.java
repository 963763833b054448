/*
 * Opens one greenDAO session over the content table and owns its single GameEntityDao.
 * DaoMaster.newSession builds it from the master's config map and the chosen identity scope type.
 */
package com.brarefen.minigame.greendao;

import com.brarefen.minigame.entity.GameEntity;
import com.brarefen.minigame.greendao.gen.GameEntityDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session over the content table; hands out its GameEntityDao.
 */
public class DaoSession extends AbstractDaoSession {
    private final GameEntityDao gameEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Works on a clone so that this session's identity scope is set on its own copy. Other
        // sessions built from the same master keep their own scopes.
        DaoConfig gameEntityDaoConfig = daoConfigMap.get(GameEntityDao.class).clone();
        gameEntityDaoConfig.initIdentityScope(type);
        gameEntityDao = new GameEntityDao(gameEntityDaoConfig, this);
        // Registering the DAO under GameEntity lets the session's generic entity methods find the
        // DAO for that class.
        registerDao(GameEntity.class, gameEntityDao);
    }

    public GameEntityDao getGameEntityDao() {
        return gameEntityDao;
    }
}
