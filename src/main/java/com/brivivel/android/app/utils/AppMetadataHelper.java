/*
 * Serves the app's information: from preferences once Houston's copy has been saved, and from the
 * bundled asset before that. getAppSettingsObservable fetches a fresh copy, stores the raw JSON
 * and reads it back through the same path that every getter uses, so all getters see the latest
 * kept copy. Each getter parses the JSON anew on every call.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.AppInfo;
import com.brivivel.android.app.providers.HoustonProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import rx.Observable;

/**
 * The app's information: the copy this build ships in its assets (app_info.json), replaced by the
 * one Houston serves, which is kept in preferences so that it is at hand at the next start.
 */
@AppStageScope
public class AppMetadataHelper {

    private static final String PREF_APP_INFO = "app_info";
    private static final String ASSET_APP_INFO = "app_info.json";

    private final Context mContext;
    private final HoustonProvider mHoustonProvider;
    private final SharedPreferences mPreferences;
    private final ObjectMapper mMapper;

    public AppMetadataHelper(Context context, HoustonProvider houstonProvider,
                             SharedPreferences preferences, ObjectMapper mapper) {
        mContext = context;
        mHoustonProvider = houstonProvider;
        mPreferences = preferences;
        mMapper = mapper;
    }

    /**
     * Fetches the app's information, keeps it and emits its settings. When Houston can't be
     * reached, the kept settings, or the build's, come instead.
     */
    public Observable<AppInfo.Settings> getAppSettingsObservable() {
        // The raw JSON is saved before the map step, which reads it back through getAppInfo;
        // SharedPreferences makes it visible in memory at once.
        return mHoustonProvider.pullAppInfo()
                .doOnNext(json -> mPreferences.edit().putString(PREF_APP_INFO, json).apply())
                .map(json -> getAppInfo().settings)
                .onErrorReturn(error -> getAppInfo().settings);
    }

    /** The settings of the app's information as last kept. */
    public AppInfo.Settings getAppSettings() {
        return getAppInfo().settings;
    }

    public String getSplashUrl() {
        return getAppInfo().splashUrl;
    }

    public boolean isSocial() {
        return getAppInfo().social;
    }

    public String getApplicationName() {
        final String name = getAppInfo().name;
        // A null name in the information falls back to the app_name string resource.
        return name == null ? mContext.getString(R.string.app_name) : name;
    }

    public Drawable getApplicationIconDrawable() {
        // The icon comes from the package manager, not from the app's information.
        return mContext.getPackageManager().getApplicationIcon(mContext.getApplicationInfo());
    }

    private AppInfo getAppInfo() {
        final String json = mPreferences.getString(PREF_APP_INFO, null);
        try {
            // The kept copy always wins over the asset, so the asset is read only until the first
            // successful fetch.
            return json != null ? mMapper.readValue(json, AppInfo.class)
                    : mMapper.readValue(mContext.getAssets().open(ASSET_APP_INFO), AppInfo.class);
        } catch (IOException e) {
            // Wrapped in an unchecked exception, so the getters declare no IOException and a
            // caller gets IllegalStateException instead.
            throw new IllegalStateException("no app information", e);
        }
    }
}
