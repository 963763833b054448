package com.brarefen.minigame.ui;

import android.content.Context;

import com.brarefen.minigame.entity.GameEntity;
import com.brarefen.minigame.greendao.DbController;
import com.brarefen.minigame.greendao.gen.GameEntityDao;

import java.util.List;

/**
 * Presenter of the app's screens: loads puzzles of a kind and moves on once permissions are
 * settled.
 */
public class MyBasePresenter implements MyBaseContract.MyPresenter {
    private final MyBaseContract.MyBaseView view;

    public MyBasePresenter(MyBaseContract.MyBaseView view) {
        this.view = view;
    }

    /** Rows of that scd_kind, in an ArrayList so that callers can send it on as Parcelables. */
    public List<GameEntity> getGameEntitiesByScd_kind(Context context, String scd_kind) {
        return DbController.getInstance(context).searchByWhere(GameEntityDao.Properties.Scd_kind, scd_kind);
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
