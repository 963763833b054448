package com.brarefen.minigame.databinding;

import android.view.View;

/**
 * Binding of layout activity_main: the code uses none of its views by field, only their clicks.
 */
public class ActivityMainBinding {

    public ActivityMainBinding(View root) {
    }
}
