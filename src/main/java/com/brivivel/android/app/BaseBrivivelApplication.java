/*
 * Keeps the app-wide state: one dependency component for each pair of app id and stage id, made on
 * first request and reused after that, and a single Picasso instance whose downloader reports how
 * far each image has loaded. Activities reach this object through getApp. The downloader writes
 * progress into the same map of subjects that getImageLoadingProgress reads, so a caller can
 * subscribe before a download starts or after it ends. Every accessor is synchronized on the
 * application, which covers the download threads as well as the main thread.
 */
package com.brivivel.android.app;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerAppStageComponent;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The application of every white-label build: it keeps one component per app id and stage id.
 */
public class BaseBrivivelApplication extends Application {

    /**
     * Entries are keyed by "appId/stageId" and nothing here ever removes them, so each component
     * lives as long as the process.
     */
    private final Map<String, AppStageComponent> mComponents = new HashMap<>();
    private final Map<Uri, BehaviorSubject<Integer>> mImageLoadingProgress = new HashMap<>();
    private Picasso mPicasso;

    public static BaseBrivivelApplication getApp(Context context) {
        return (BaseBrivivelApplication) context.getApplicationContext();
    }

    public synchronized AppStageComponent getOrCreateAppStageComponent(String appId, String stageId) {
        // For example, app id "a" with stage "b" gives "a/b", and a null stage id gives "a/null"
        // by string concatenation.
        final String key = appId + "/" + stageId;
        AppStageComponent component = mComponents.get(key);
        if (component == null) {
            component = new DaggerAppStageComponent(this, appId, stageId);
            mComponents.put(key, component);
        }
        return component;
    }

    /** How far the image at the address has loaded, in percent, from when it starts to load. */
    public synchronized Observable<Integer> getImageLoadingProgress(Uri uri) {
        return progressOf(uri).asObservable();
    }

    /**
     * Each subject starts at 0, so a new subscriber sees 0 until bytes arrive. The same subject is
     * returned on every later call for that address.
     */
    private synchronized BehaviorSubject<Integer> progressOf(Uri uri) {
        BehaviorSubject<Integer> progress = mImageLoadingProgress.get(uri);
        if (progress == null) {
            progress = BehaviorSubject.create(0);
            mImageLoadingProgress.put(uri, progress);
        }
        return progress;
    }

    /** The loader of the timeline's images, which tells how far each one has loaded. */
    public synchronized Picasso getPicasso() {
        if (mPicasso == null) {
            mPicasso = new Picasso.Builder(this).downloader(new Downloader() {
                @Override
                public Response load(Uri uri, int networkPolicy) throws IOException {
                    // Any status of 300 or above, redirects included, ends the load with a
                    // ResponseException carrying that status.
                    final HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                    if (connection.getResponseCode() >= 300) {
                        throw new ResponseException(connection.getResponseMessage(), networkPolicy, connection.getResponseCode());
                    }
                    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // This is -1 when the server sends no length. In that case no progress is
                    // reported while reading, and only the final 100 is sent.
                    final int length = connection.getContentLength();
                    try (InputStream in = connection.getInputStream()) {
                        final byte[] buffer = new byte[4096];
                        for (int read; (read = in.read(buffer)) != -1; ) {
                            bytes.write(buffer, 0, read);
                            if (length > 0) {
                                // The percentage is computed in integer arithmetic. For example,
                                // with a length of 10000, the first 4096-byte read reports 40.
                                progressOf(uri).onNext(bytes.size() * 100 / length);
                            }
                        }
                    }
                    // Sent after the stream ends whatever the length, so every successful load
                    // finishes at 100.
                    progressOf(uri).onNext(100);
                    // The whole body is held in memory and handed to Picasso as marked not loaded
                    // from cache, with its size in bytes.
                    return new Response(new ByteArrayInputStream(bytes.toByteArray()), false, bytes.size());
                }

                @Override
                public void shutdown() {
                }
            }).build();
        }
        return mPicasso;
    }
}
