/*
 * Keeps one random UUID per sender and scope in preferences; Play services' getToken fetches the
 * token over the network and declares IOException.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in (stubs/) for Play services' InstanceID, which no registry serves: one random token per
 * app install, kept in preferences, in place of the one Google's push service would issue.
 */
public class InstanceID {

    private final SharedPreferences mPreferences;

    private InstanceID(Context context) {
        mPreferences = context.getSharedPreferences("stub_instance_id", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context.getApplicationContext());
    }

    /** The token of this install for the sender and scope. */
    public String getToken(String authorizedEntity, String scope) {
        final String key = authorizedEntity + "/" + scope;
        String token = mPreferences.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            mPreferences.edit().putString(key, token).apply();
        }
        return token;
    }
}
