/*
 * Helpers around Google Play services. checkPlayServices turns an unusable status into a GcmError
 * with a title, a button text and, when the user can resolve the error, a PendingIntent.
 * attemptToRegisterGCM fetches an instance ID token in the background and passes it to
 * SocialProvider.deviceDescribe. It stores the token in the default shared preferences only after
 * that call answers. The stored token is the only state, and its presence stops later attempts.
 */
package com.brivivel.android.app.gcm;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.preference.PreferenceManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.providers.SocialProvider;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.ConnectionErrorMessages;
import com.google.android.gms.iid.InstanceID;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Google Play services: checks that they can be used and registers the device for push messages.
 */
public final class GcmUtils {

    /**
     * This is the preference key of the sent token; only its presence is checked, never its value.
     */
    private static final String PREF_PUSH_TOKEN = "gcm_push_token";
    /**
     * This is the request code of the resolution PendingIntent, which the activity receives back
     * with the result.
     */
    private static final int RECOVER_REQUEST_CODE = 9000;

    private GcmUtils() {
    }

    /** Why Play services can't be used, and how the user can mend it. */
    public static class GcmError {
        /**
         * These are the error title for the status code and the button text; recoverPendingIntent
         * is null when the user cannot resolve the error.
         */
        public final CharSequence errorMessage;
        public final CharSequence recoverActionString;
        public final PendingIntent recoverPendingIntent;

        GcmError(CharSequence errorMessage, CharSequence recoverActionString, PendingIntent recoverPendingIntent) {
            this.errorMessage = errorMessage;
            this.recoverActionString = recoverActionString;
            this.recoverPendingIntent = recoverPendingIntent;
        }
    }

    /** Null when Play services can be used. */
    public static GcmError checkPlayServices(Activity activity) {
        final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        final int code = availability.isGooglePlayServicesAvailable(activity);
        // SUCCESS gives null, and every other status code gives a GcmError.
        if (code == ConnectionResult.SUCCESS) {
            return null;
        }
        // The PendingIntent is built only for user-resolvable codes, so callers have to check
        // recoverPendingIntent for null.
        return new GcmError(ConnectionErrorMessages.getErrorTitle(activity, code),
                ConnectionErrorMessages.getErrorDialogButtonMessage(activity, code),
                availability.isUserResolvableError(code)
                        ? availability.getErrorResolutionPendingIntent(activity, code, RECOVER_REQUEST_CODE)
                        : null);
    }

    /**
     * With Play services at hand and no token sent yet, gets the device's push token and sends it
     * to the backend in the background.
     */
    public static void attemptToRegisterGCM(Context context, SocialProvider socialProvider) {
        // Only the application context is captured by the background work, so the passed activity
        // or context is not held.
        final Context app = context.getApplicationContext();
        // This returns early when Play services are unusable or a token is already stored. A
        // failed attempt stores nothing, so the next call tries again.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) != ConnectionResult.SUCCESS
                || PreferenceManager.getDefaultSharedPreferences(app).contains(PREF_PUSH_TOKEN)) {
            return;
        }
        // getToken blocks, so subscribeOn(Schedulers.io()) runs it off the calling thread; "GCM"
        // is the scope passed to getToken.
        Observable.fromCallable(() -> InstanceID.getInstance(app).getToken(app.getString(R.string.gcm_sender_id), "GCM"))
                .subscribeOn(Schedulers.io())
                .flatMap(token -> {
                    // A new DeviceInfo from create carries the token to the backend.
                    final DeviceInfo device = DeviceInfo.create();
                    device.pushToken = token;
                    // The answer of deviceDescribe is discarded and replaced by the token, so the
                    // token reaches the subscriber only after the backend call has emitted.
                    return socialProvider.deviceDescribe(device).map(answer -> token);
                })
                .subscribe(token -> PreferenceManager.getDefaultSharedPreferences(app).edit()
                                .putString(PREF_PUSH_TOKEN, token).apply(),
                        error -> Timber.e(error, "can not register for push messages"));
    }
}
