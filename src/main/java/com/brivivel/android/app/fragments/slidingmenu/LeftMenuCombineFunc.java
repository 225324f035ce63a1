/*
 * Stateless Func4 that joins four stream values into one LeftMenuFragment.combineMenu call,
 * casting them in order to AppStageConfig, HubSettings and two Booleans.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func4;

final class LeftMenuCombineFunc implements Func4 {

    /**
     * The class holds no state, so this one shared instance serves every caller of getInstance.
     */
    private static final LeftMenuCombineFunc INSTANCE = new LeftMenuCombineFunc();

    private LeftMenuCombineFunc() {
    }

    public static Func4 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object appStageConfig,
                    Object hubSettings,
                    Object isReadyForLoading,
                    Object isRefresh) {
        // Values arrive by position, so sources must be listed as config, hub settings, ready
        // flag, refresh flag; swapping the first two fails the casts, but swapping the two
        // Booleans is not caught.
        return LeftMenuFragment.combineMenu(
                (AppStageConfig) appStageConfig,
                (HubSettings) hubSettings,
                (Boolean) isReadyForLoading,
                (Boolean) isRefresh);
    }
}
