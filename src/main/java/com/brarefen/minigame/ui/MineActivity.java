/*
 * Personal settings page showing the cache size, a personalisation switch, a banner and links to
 * the feedback, about and privacy pages. initView fills the cache label, hides the personalisation
 * row on the huawei channel, and reports each switch change as a personal-type event.
 */
package com.brarefen.minigame.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.minigame.App;
import com.brarefen.minigame.R;
import com.brarefen.minigame.databinding.ActivityMineBinding;
import com.brarefen.minigame.utils.CacheDataManager;

public class MineActivity extends BaseActivity<ActivityMineBinding, MyBasePresenter> {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_mine);
    }

    @Override
    public void initView() {
        try {
            // A failure while reading the cache size is only printed, so the label keeps whatever
            // text the layout gave it.
            binding.tvCache.setText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // equals is called on the channel field, so that field must be non-null here.
        if (App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VTBEventMgr.getInstance().statEventPersonalType(MineActivity.this, isChecked);
            }
        });
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_mine:
                finish();
                break;
            case R.id.layout_fk:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.layout_about:
                skipAct(AboutActivity.class);
                break;
            case R.id.layout_qlhc:
                // After clearing, the label is set to a fixed 0.0MB rather than recomputed from
                // the cache.
                CacheDataManager.clearAllCache(this);
                binding.tvCache.setText("0.0MB");
                break;
            case R.id.layout_yszc:
                // Same extras as the launcher's privacy link, sent as a Bundle through skipAct
                // instead of as Intent extras.
                Bundle bundle = new Bundle();
                bundle.putString("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                bundle.putString("replayCompanyName", "Example Company");
                bundle.putString("replayAppName", "推理训练大比拼");
                bundle.putString("channelType", App.viterbi_app_channel);
                skipAct(UserPrivacyOrAgreementActivity.class, bundle);
                break;
        }
    }
}
