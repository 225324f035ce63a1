/*
 * Fetches JSON from Houston over HTTP, sending the saved access token, and keeps each fetched
 * stage config as a string in preferences through PersistenceManager. getApplicationConfig joins
 * the kept config with a fresh pull, and the colour getters map either one to a background and
 * foreground pair. Every fetch goes through get, which turns refusal statuses into
 * SecurityApiException; pulls run on the io scheduler.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Pair;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Houston, the backend's config service: it serves the app's information and the config of each
 * app stage. The config of the last pull is kept in preferences, per stage.
 */
@AppStageScope
public class HoustonProvider {

    private static final int TIMEOUT_MILLIS = 15000;

    private final String mEndpoint;
    private final String mConfigPath;
    private final SharedPreferences mPreferences;
    private final ObjectMapper mMapper;
    private final AccessManager mAccessManager;
    private final Pair<Integer, Integer> mDefaultColors;

    /**
     * endpoint is Houston's address for this app; a null stageId stands for the app itself. The
     * default colours stand while no config gives the app's.
     */
    public HoustonProvider(String endpoint, String stageId, SharedPreferences preferences,
                           ObjectMapper mapper, AccessManager accessManager, Pair<Integer, Integer> defaultColors) {
        mEndpoint = endpoint;
        // For stageId "abc" the path is "config/abc" and the kept name "houston_config/abc";
        // mEndpoint is joined straight to the path, so it needs its own trailing slash.
        mConfigPath = stageId == null ? "config" : "config/" + stageId;
        mPreferences = preferences;
        mMapper = mapper;
        mAccessManager = accessManager;
        mDefaultColors = defaultColors;
    }

    /**
     * Fetches the stage's config and saves it. Fails with SecurityApiException when Houston does
     * not accept the saved access token.
     */
    public Observable<AppStageConfig> pullAndCache() {
        return Observable.fromCallable(() -> {
            final String json = get(mConfigPath);
            // Parsing comes before keeping, so a body that doesn't map to AppStageConfig throws
            // and is never saved.
            final AppStageConfig config = mMapper.readValue(json, AppStageConfig.class);
            PersistenceManager.keep(mPreferences, configName(), json);
            return config;
        }).subscribeOn(Schedulers.io());
    }

    /** Emits the config of the last pull, or null when there was none. */
    public Observable<AppStageConfig> getSavedConfigObservable() {
        // A null string is passed on as a null config without parsing; only getApplicationConfig
        // filters it out.
        return PersistenceManager.kept(mPreferences, configName()).flatMap(json -> Observable.fromCallable(
                () -> json == null ? null : mMapper.readValue(json, AppStageConfig.class)));
    }

    /**
     * The stage's config: the kept one at once, then the server's once it answers, on the main
     * thread. A pull that fails leaves the kept one.
     */
    public Observable<AppStageConfig> getApplicationConfig() {
        // The null from an empty store is filtered out, so a first launch emits only the pulled
        // config. concatWith starts the pull only after the kept one is emitted, and any pull
        // error, SecurityApiException included, just ends the stream.
        return getSavedConfigObservable()
                .filter(RxUtils.notNull)
                .concatWith(pullAndCache()
                        .onErrorResumeNext(Observable.empty())
                        .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * The app's colours as its appearance gives them: the background, then what stands on it. A
     * config without them gives the default ones.
     */
    public Observable<Pair<Integer, Integer>> getApplicationColors() {
        return getApplicationConfig().map(this::colorsOf);
    }

    /** The colours of the kept config, at once. */
    public Observable<Pair<Integer, Integer>> getSavedApplicationColors() {
        return getSavedConfigObservable().map(this::colorsOf);
    }

    private Pair<Integer, Integer> colorsOf(AppStageConfig config) {
        // Any missing link from config to the appearance's colour gives the defaults, so the null
        // config from an empty store is handled too.
        if (config == null || !(config.data instanceof AppConfigDetails) || ((AppConfigDetails) config.data).appearance == null
                || ((AppConfigDetails) config.data).appearance.color == null) {
            return mDefaultColors;
        }
        final Appearance appearance = ((AppConfigDetails) config.data).appearance;
        // A missing foreground gives white; Color.parseColor throws IllegalArgumentException for a
        // colour string it can't read.
        return Pair.create(Color.parseColor(appearance.color),
                appearance.customFG == null ? Color.WHITE : Color.parseColor(appearance.customFG));
    }

    /** The app's information as JSON. */
    public Observable<String> pullAppInfo() {
        return Observable.fromCallable(() -> get("info")).subscribeOn(Schedulers.io());
    }

    private String configName() {
        return "houston_" + mConfigPath;
    }

    private String get(String path) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(mEndpoint + path).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            final String token = mAccessManager.getSavedAccessToken();
            if (token != null) {
                connection.setRequestProperty("X-Access-Token", token);
            }
            final int status = connection.getResponseCode();
            // Only 401 and 403 become SecurityApiException; other error statuses make
            // getInputStream throw an IOException.
            if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new SecurityApiException("Houston refused " + path + " with " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                // The body is parsed and written back out, so a body that isn't JSON fails here
                // and the string returned is compact JSON.
                return mMapper.readTree(in).toString();
            }
        } finally {
            connection.disconnect();
        }
    }
}
