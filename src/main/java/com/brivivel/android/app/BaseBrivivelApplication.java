package com.brivivel.android.app;

import android.app.Application;
import android.content.Context;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerAppStageComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * The application of every white-label build: it keeps one component per app id and stage id.
 */
public class BaseBrivivelApplication extends Application {

    private final Map<String, AppStageComponent> mComponents = new HashMap<>();

    public static BaseBrivivelApplication getApp(Context context) {
        return (BaseBrivivelApplication) context.getApplicationContext();
    }

    public synchronized AppStageComponent getOrCreateAppStageComponent(String appId, String stageId) {
        final String key = appId + "/" + stageId;
        AppStageComponent component = mComponents.get(key);
        if (component == null) {
            component = new DaggerAppStageComponent(this, appId, stageId);
            mComponents.put(key, component);
        }
        return component;
    }
}
