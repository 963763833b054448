package com.brarefen.minigame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.brarefen.minigame.R;

/**
 * Views of layout activity_mine that the code uses, looked up from the layout's root.
 */
public class ActivityMineBinding {
    public final TextView tvCache;
    public final LinearLayout llGxh;
    public final Switch stGxh;
    public final FrameLayout container;

    public ActivityMineBinding(View root) {
        tvCache = root.findViewById(R.id.tv_cache);
        llGxh = root.findViewById(R.id.ll_gxh);
        stGxh = root.findViewById(R.id.st_gxh);
        container = root.findViewById(R.id.container);
    }
}
