package com.brarefen.minigame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.minigame.R;

/**
 * Views of layout activity_answer_type that the code uses, looked up from the layout's root.
 */
public class ActivityAnswerTypeBinding {
    public final TextView tvTitle;
    public final RecyclerView rvContent;
    public final FrameLayout container;

    public ActivityAnswerTypeBinding(View root) {
        tvTitle = root.findViewById(R.id.tv_title);
        rvContent = root.findViewById(R.id.rv_content);
        container = root.findViewById(R.id.container);
    }
}
