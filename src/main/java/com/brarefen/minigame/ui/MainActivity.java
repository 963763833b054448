/*
 * Home screen with eight category tiles and a link to the personal page. initView reads every
 * stored game entity only to log how many there are, then reports first-open and home-tab events.
 * A click on tv_centre opens MineActivity directly. Any other click first passes through the
 * common statistics event, and only when that reports back does btnClickEvent map the tile to a
 * category and open AnswerTypeActivity.
 */
package com.brarefen.minigame.ui;

import android.os.Bundle;
import android.view.View;

import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.utils.LogUtil;
import com.brarefen.minigame.R;
import com.brarefen.minigame.databinding.ActivityMainBinding;
import com.brarefen.minigame.greendao.DbController;
import com.brarefen.minigame.greendao.gen.GameEntityDao;

import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MyBasePresenter> implements MyBaseContract.MyBaseView {

    private static final String TAG = MainActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        createPresenter(new MyBasePresenter(this));
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
      // The result is used only for its size in the debug log and is not kept.
      List gameEntityList=  DbController.getInstance(this).searchAll();
        LogUtil.d(TAG,"searchAll: "+gameEntityList.size());

        VTBEventMgr.getInstance().statEventFirst(this);
        VTBEventMgr.getInstance().statEventTab(this,EventStatConstant.PAGE_TAB_HOME);

    }

    @Override
    public void onClickCallback(View v) {

            // Only the personal-page link skips the event wrapper. Every other clicked view,
            // including ids that btnClickEvent does not list, triggers statEventCommon first.
            if (v.getId() == R.id.tv_centre) {
                skipAct(MineActivity.class);
            } else {
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        btnClickEvent(v);
                    }
                });
            }

    }

    /**
     * Maps tiles iv_t1 to iv_t8 onto SCD_KINDS indexes 0 to 7; for example, iv_t3 puts
     * SCD_KINDS[2] under KEY_SCD_KINDS_TYPE. Unlisted ids fall through the switch and open
     * nothing. SCD_KINDS must hold at least eight entries for iv_t8 to work.
     */
    private void btnClickEvent(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_t1:
                bundle.putString(AnswerTypeActivity.KEY_SCD_KINDS_TYPE, GameEntityDao.SCD_KINDS[0]);
                skipAct(AnswerTypeActivity.class, bundle);
                break;
            case R.id.iv_t2:
                bundle.putString(AnswerTypeActivity.KEY_SCD_KINDS_TYPE, GameEntityDao.SCD_KINDS[1]);
                skipAct(AnswerTypeActivity.class, bundle);
                break;
            case R.id.iv_t3:
                bundle.putString(AnswerTypeActivity.KEY_SCD_KINDS_TYPE, GameEntityDao.SCD_KINDS[2]);
                skipAct(AnswerTypeActivity.class, bundle);
                break;
            case R.id.iv_t4:
                bundle.putString(AnswerTypeActivity.KEY_SCD_KINDS_TYPE, GameEntityDao.SCD_KINDS[3]);
                skipAct(AnswerTypeActivity.class, bundle);
                break;
            case R.id.iv_t5:
                bundle.putString(AnswerTypeActivity.KEY_SCD_KINDS_TYPE, GameEntityDao.SCD_KINDS[4]);
                skipAct(AnswerTypeActivity.class, bundle);
                break;
            case R.id.iv_t6:
                bundle.putString(AnswerTypeActivity.KEY_SCD_KINDS_TYPE, GameEntityDao.SCD_KINDS[5]);
                skipAct(AnswerTypeActivity.class, bundle);
                break;
            case R.id.iv_t7:
                bundle.putString(AnswerTypeActivity.KEY_SCD_KINDS_TYPE, GameEntityDao.SCD_KINDS[6]);
                skipAct(AnswerTypeActivity.class, bundle);
                break;
            case R.id.iv_t8:
                bundle.putString(AnswerTypeActivity.KEY_SCD_KINDS_TYPE, GameEntityDao.SCD_KINDS[7]);
                skipAct(AnswerTypeActivity.class, bundle);
                break;
        }
    }


    @Override
    public void toMain() {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
