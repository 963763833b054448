/*
 * Holds the views of the puzzle screen, each looked up once from the inflated root. A field is
 * null when the layout has no view with that id, because findViewById returns null and the
 * constructor does not check.
 */
package com.brarefen.minigame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.minigame.R;

/**
 * Views of layout activity_answer that the code uses, looked up from the layout's root.
 */
public class ActivityAnswerBinding {
    public final View clayout;
    public final TextView tvTitle;
    public final TextView ivCkda;
    public final RecyclerView ry;
    public final FrameLayout container;

    public ActivityAnswerBinding(View root) {
        clayout = root.findViewById(R.id.clayout);
        tvTitle = root.findViewById(R.id.tv_title);
        ivCkda = root.findViewById(R.id.iv_ckda);
        ry = root.findViewById(R.id.ry);
        container = root.findViewById(R.id.container);
    }
}
