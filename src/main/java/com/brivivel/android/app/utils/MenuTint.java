/*
 * Gives every icon of a menu one colour.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;

/**
 * Tints the icons of a menu, so that they read on the toolbar's colour.
 */
public final class MenuTint {

    private MenuTint() {
    }

    public static void colorIcons(Context context, Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            final Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // mutate keeps the filter off other uses of the same drawable; SRC_IN keeps the
                // icon's shape and fills it with the colour.
                icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
