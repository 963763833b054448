/*
 * Shows one GameEntity at a time from a list and start index received as intent extras. On each
 * onStart, initData picks a background by keywords in the title, sets the trimmed title, and fills
 * a RecyclerView with ContentBean items built from the content text by FilterStringUtils. The
 * toggle button swaps the list between question and answer text, tracking which side is shown in
 * its view tag ("ckda" or "fhwt"). The next button moves postion forward and runs initData again.
 * postion is reset to -1 on create and on a new intent, so only then is the index read from the
 * intent again.
 */
package com.brarefen.minigame.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.minigame.R;
import com.brarefen.minigame.databinding.ActivityAnswerBinding;
import com.brarefen.minigame.entity.ContentBean;
import com.brarefen.minigame.entity.GameEntity;
import com.brarefen.minigame.ui.adapter.MessageAdapter;
import com.brarefen.minigame.utils.FilterStringUtils;

import java.util.ArrayList;
import java.util.List;

public class AnswerActivity extends BaseActivity<ActivityAnswerBinding, MyBasePresenter> implements MyBaseContract.MyBaseView {
    private List<GameEntity> gameEntities;
    private List<ContentBean> list;
    private MessageAdapter adapter;
    /**
     * -1 means "take the index from the intent"; any other value is the item currently shown.
     */
    private int postion = -1;
    private int scrollX_old, scrollY_old;

    /**
     * Extra keys that the sending screen must use for the start index and the Parcelable entity
     * list.
     */
    public static String KEY_POSTION = "KEY_POSTION";
    public static String KEY_GAMEENTITYS = "KEY_GAMEENTITYS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_answer);
        createPresenter(new MyBasePresenter(this));
        postion = -1;

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resetting before setIntent makes the next initData read the index from the new intent,
        // not keep the old position.
        postion = -1;
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }


    private void initData() {
        // Keeps the current item across stop and start. For example, the intent index is 2 and the
        // user taps next twice, giving 4; after leaving and returning, onStart still shows item 4.
        if (postion == -1) {
            // Falls back to 0 when the extra is absent. The index must be valid for the list read
            // on the next line.
            postion = getIntent().getIntExtra(KEY_POSTION, 0);
        }
        gameEntities = getIntent().getParcelableArrayListExtra(KEY_GAMEENTITYS);
        // Keywords are checked in this order and the first match wins. A title with both "创意" and
        // "推理" gets the first background, and any title matching none uses the last one.
        if (gameEntities.get(postion).getTitle().contains("创意")) {
            binding.clayout.setBackgroundResource(R.mipmap.aa_jttl_bg4);
        } else if (gameEntities.get(postion).getTitle().contains("推理")) {
            binding.clayout.setBackgroundResource(R.mipmap.aa_zttl_bg);
        } else if (gameEntities.get(postion).getTitle().contains("逻辑")) {
            binding.clayout.setBackgroundResource(R.mipmap.aa_ljsw_bg);
        } else if (gameEntities.get(postion).getTitle().contains("图形")) {
            binding.clayout.setBackgroundResource(R.mipmap.aa_txlt_bg);
        } else if (gameEntities.get(postion).getTitle().contains("遗传")) {
            binding.clayout.setBackgroundResource(R.mipmap.aa_zsycs_bg);
        } else if (gameEntities.get(postion).getTitle().contains("想象力")) {
            binding.clayout.setBackgroundResource(R.mipmap.aa_cyt_bg);
        } else {
            binding.clayout.setBackgroundResource(R.mipmap.aa_njjzw_bg);
        }
        binding.tvTitle.setText(FilterStringUtils.subTitle(gameEntities.get(postion).getTitle()));
        // The list below is the question side, so the toggle starts there.
        binding.ivCkda.setTag("ckda");
        binding.ivCkda.setText("查看答案");
        // The same list object is reused and cleared, so each initData shows only the current
        // item's content.
        if (list == null) list = new ArrayList<>();
        list.clear();

        // These two kinds show the whole content at once and hide the toggle; every other kind
        // starts with the question part only.
        if (gameEntities.get(postion).getScd_kind().equals("脑筋急转弯") ||
                gameEntities.get(postion).getScd_kind().equals("想象力")) {
            list.addAll(FilterStringUtils.formatContentString(gameEntities.get(postion).getContent()));
            binding.ivCkda.setVisibility(View.GONE);
        } else {
            list.addAll(FilterStringUtils.formatContentString_Q(gameEntities.get(postion).getContent()));
            binding.ivCkda.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every initData, replacing the one from the previous item.
        adapter = new MessageAdapter(mContext, list, R.layout.item_content);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.ry.setLayoutManager(manager);
        binding.ry.setAdapter(adapter);
    }

    @Override
    public void initView() {
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_ckda:
                // The tag holds the side now shown: "ckda" switches to the answer and "fhwt"
                // switches back to the question. Any other tag only shows a toast and leaves the
                // list as it was.
                if (v.getTag().equals("ckda")) {
                    //讲标签置为 返回问题
                    v.setTag("fhwt");
                    binding.ivCkda.setText("返回问题");
                    list.clear();

                    list.addAll(FilterStringUtils.formatContentString_A(gameEntities.get(postion).getContent()));

                } else if (v.getTag().equals("fhwt")) {
                    v.setTag("ckda");
                    binding.ivCkda.setText("查看答案");
                    list.clear();
                    list.addAll(FilterStringUtils.formatContentString_Q(gameEntities.get(postion).getContent()));
                } else {
                    showToast("v.getTag 标签异常");
                }
                // Pushes the rebuilt list into the current adapter so the RecyclerView shows the
                // other side.
                if (adapter != null) adapter.addAllAndClear(list);
                break;
            case R.id.iv_xyt:
                // Advances only while a later item exists. For example, with 5 items and postion 4
                // the toast is shown instead.
                if (postion < gameEntities.size() - 1) {
                    postion++;
                    // initData shows the new item as onStart does: background, title, answer
                    // button, and the toggle on the question side.
                    initData();
                } else {
                    showToast(getString(R.string.yijingshizuihouyitil));
                }
                break;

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
}
