/*
 * Sends analytics events to Keen through its Java client, which the constructor builds once from
 * string resources and every report method then shares. Each report method fills a fresh map with
 * event fields and queues it under a set collection name with addEventAsync, so the call returns
 * without waiting for the send. Every event carries the appId given to the constructor, so all
 * events can be told apart by app.
 */
package com.brivivel.android.app.keen;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;

import java.util.HashMap;
import java.util.Map;

import io.keen.client.java.JavaKeenClientBuilder;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenProject;

/**
 * Reports the app's analytics events to Keen, one project per app.
 */
@AppStageScope
public class KeenHelper {

    private final KeenClient mClient;
    private final String mAppId;

    public KeenHelper(Context context, String appId) {
        mAppId = appId;
        mClient = new JavaKeenClientBuilder().build();
        mClient.setBaseUrl(context.getString(R.string.keen_base_url));
        // The report methods below name no project in addEventAsync, so their events go to this
        // default project, which must be set before the first report.
        mClient.setDefaultProject(new KeenProject(context.getString(R.string.keen_project_id),
                context.getString(R.string.keen_write_key), null));
    }

    /** Reports that the app was installed on this device. */
    public void reportInstall() {
        // Model and OS version are read from the running device's Build fields on each call.
        final DeviceInfo device = DeviceInfo.create();
        final Map<String, Object> event = new HashMap<>();
        event.put("appId", mAppId);
        event.put("model", device.model);
        event.put("osVersion", device.osVersion);
        mClient.addEventAsync("install", event);
    }

    /** Reports that the user opened an item's details, from where (source) and under which parent. */
    public void reportObjectDetails(String featureId, String type, String id, String parentId, String source) {
        final Map<String, Object> event = new HashMap<>();
        event.put("appId", mAppId);
        event.put("featureId", featureId);
        event.put("type", type);
        event.put("id", id);
        event.put("parentId", parentId);
        event.put("source", source);
        mClient.addEventAsync("object_details", event);
    }

    /** Reports that a quick poll came into view, and where (source) it showed. */
    public void reportViewQuickPoll(QuickPollEntry poll, String source, String sourceId) {
        final Map<String, Object> event = new HashMap<>();
        event.put("appId", mAppId);
        // Only the poll's id goes into the event, so poll must not be null.
        event.put("poll", poll.id);
        event.put("source", source);
        event.put("sourceId", sourceId);
        mClient.addEventAsync("view_quick_poll", event);
    }

    /** Reports that the user looked for the attendees with an interest. */
    public void reportTagSearch(String tagId) {
        final Map<String, Object> event = new HashMap<>();
        event.put("appId", mAppId);
        event.put("tag", tagId);
        mClient.addEventAsync("tag_search", event);
    }
}
