/*
 * Stand-in for PermissionsDialog of the maker's common library (com.brarefen.common): the consent
 * dialog of the first start, with links to the privacy policy and the user agreement and agree and
 * disagree buttons, each of which closes it.
 */
package com.brarefen.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends AlertDialog {

    public interface Callback {
        /** Agreed. */
        void onYes();

        /** Disagreed. */
        void onNo();

        /** Privacy policy link. */
        void onYinsi();

        /** User agreement link. */
        void onXieyi();
    }

    public PermissionsDialog(Context context, final Callback callback) {
        super(context);
        setTitle("用户协议和隐私政策");
        setMessage("感谢您的信任！请阅读并同意下面的隐私政策和用户协议后开始使用。");
        setCancelable(false);
        LinearLayout links = new LinearLayout(context);
        links.setOrientation(LinearLayout.VERTICAL);
        links.addView(link(context, "《隐私政策》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onYinsi();
            }
        }));
        links.addView(link(context, "《用户协议》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onXieyi();
            }
        }));
        setView(links);
        setButton(BUTTON_POSITIVE, "同意", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onYes();
            }
        });
        setButton(BUTTON_NEGATIVE, "不同意", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onNo();
            }
        });
    }

    private static TextView link(Context context, String text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFF1565C0);
        view.setPadding(48, 16, 16, 16);
        view.setOnClickListener(listener);
        return view;
    }
}
