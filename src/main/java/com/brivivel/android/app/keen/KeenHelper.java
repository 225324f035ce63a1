package com.brivivel.android.app.keen;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.DeviceInfo;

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
        mClient.setDefaultProject(new KeenProject(context.getString(R.string.keen_project_id),
                context.getString(R.string.keen_write_key), null));
    }

    /** Reports that the app was installed on this device. */
    public void reportInstall() {
        final DeviceInfo device = DeviceInfo.create();
        final Map<String, Object> event = new HashMap<>();
        event.put("appId", mAppId);
        event.put("model", device.model);
        event.put("osVersion", device.osVersion);
        mClient.addEventAsync("install", event);
    }
}
