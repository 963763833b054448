/*
 * Stand-in for the privacy policy / user agreement page of the maker's common library
 * (com.brarefen.common): shows the policy or the agreement of the app and company named in the
 * extras.
 */
package com.brarefen.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String app = getIntent().getStringExtra("replayAppName");
        String company = getIntent().getStringExtra("replayCompanyName");
        String channel = getIntent().getStringExtra("channelType");
        String body = privacy
                ? "《" + app + "》隐私政策\n\n" + company + "重视您的个人信息保护。本应用不收集您的个人信息，"
                + "题库保存在您的设备上；个性化推荐可以在个人中心关闭。"
                + (channel == null ? "" : "\n\n渠道：" + channel)
                : "《" + app + "》用户协议\n\n本应用由" + company + "提供。使用本应用即表示您同意遵守本协议，"
                + "题目内容仅供学习和娱乐。";
        TextView text = new TextView(this);
        text.setText(body);
        text.setPadding(40, 40, 40, 40);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
