package com.brarefen.minigame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.brarefen.minigame.R;

/**
 * Views of layout activity_launcher that the code uses, looked up from the layout's root.
 */
public class ActivityLauncherBinding {
    public final FrameLayout container;

    public ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
    }
}
