/*
 * Lists the questions for one scd_kind label passed in the intent and opens AnswerActivity on the
 * tapped item. initView sets up the adapter, and initData, run on every onStart, reloads the list
 * and pushes it into that adapter. The kind "智商遗传" is loaded with DbController.searchRandom, and
 * every other kind comes from the presenter. A click waits for VTBEventMgr's statEventCommon
 * callback before passing the whole list and the clicked position on.
 */
package com.brarefen.minigame.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.minigame.R;
import com.brarefen.minigame.databinding.ActivityAnswerTypeBinding;
import com.brarefen.minigame.entity.GameEntity;
import com.brarefen.minigame.greendao.DbController;
import com.brarefen.minigame.ui.adapter.AnswerTypeAdapter;

import java.util.ArrayList;
import java.util.List;

//在做智力题目类型的题页面
public class AnswerTypeActivity extends BaseActivity<ActivityAnswerTypeBinding, MyBasePresenter> implements MyBaseContract.MyBaseView, BaseRecylerAdapter.OnItemClickLitener<GameEntity> {
    /**
     * Extra key under which callers must put the scd_kind label.
     */
    public static String KEY_SCD_KINDS_TYPE = "SCD_KINDS";
    /**
     * The empty list only seeds the adapter in initView; initData replaces this field with each
     * query result.
     */
    private List<GameEntity> gameEntitiesByScd_kind = new ArrayList<>();
    private AnswerTypeAdapter answerTypeAdapter;
    private String scd_kind;
    private DbController dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_answer_type);
        createPresenter(new MyBasePresenter(this));
    }

    @Override
    public void initView() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        answerTypeAdapter = new AnswerTypeAdapter(this, gameEntitiesByScd_kind, R.layout.item_answer_type);
        answerTypeAdapter.setOnItemClickLitener(this);
        binding.rvContent.setAdapter(answerTypeAdapter);
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets the next initData read the new kind.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    private void initData() {
        // initData calls answerTypeAdapter, so initView must already have run before onStart
        // reaches this point.
        scd_kind = getIntent().getStringExtra(KEY_SCD_KINDS_TYPE);
        binding.tvTitle.setText(scd_kind);
        answerTypeAdapter.setScd_kind(scd_kind);
        // This kind is not filtered by scd_kind; it uses searchRandom's fst_kind and id rule,
        // through a new DbController instead of the shared instance.
        if (scd_kind.equals("智商遗传")) {
            dao = new DbController(mContext);
            gameEntitiesByScd_kind = dao.searchRandom();
            answerTypeAdapter.addAllAndClear(gameEntitiesByScd_kind);
        } else {
            gameEntitiesByScd_kind = presenter.getGameEntitiesByScd_kind(this, scd_kind);
            answerTypeAdapter.addAllAndClear(gameEntitiesByScd_kind);
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {

    }


    @Override
    public void onItemClick(View view, int postion, GameEntity item) {
        // Navigation happens only inside eventFinish, so AnswerActivity opens after the event
        // manager calls back.
        VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Bundle bundle = new Bundle();
                // The cast requires the field to hold an ArrayList at runtime, and GameEntity must
                // be Parcelable for the bundle.
                bundle.putParcelableArrayList(AnswerActivity.KEY_GAMEENTITYS, (ArrayList<? extends Parcelable>) gameEntitiesByScd_kind);
                // postion indexes the same list passed above, so AnswerActivity opens on the
                // tapped item.
                bundle.putInt(AnswerActivity.KEY_POSTION, postion);
                skipAct(AnswerActivity.class, bundle);
            }
        });

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
