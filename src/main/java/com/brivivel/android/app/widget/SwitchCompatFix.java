/*
 * Extends SwitchCompat with a setChecked that can skip the thumb's transition, for showing a
 * stored state without motion.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * A switch that can also be set without its animation, as when a screen shows a kept state.
 */
public class SwitchCompatFix extends SwitchCompat {

    public SwitchCompatFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
        if (!animate) {
            // Jumps the drawables to their end state, so the change shows without animating.
            jumpDrawablesToCurrentState();
        }
    }
}
