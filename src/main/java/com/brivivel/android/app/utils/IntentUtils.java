/*
 * Starts other apps through implicit intents to share text, write an email, dial a number, open a
 * web page or find a place on a map.
 */
package com.brivivel.android.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brivivel.android.app.R;

/**
 * Hands things to other apps.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** Lets the user pick the app that the text goes to. */
    public static void shareWith(Activity activity, String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The chooser shows every time, even when the user has a default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    public static void sendEmail(Context context, String email) {
        // SENDTO with a mailto URI limits the choice to mail apps, and fromParts encodes the
        // address.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)));
    }

    public static void showDialer(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }

    public static void openBrowser(Context context, String url) {
        // startActivity throws ActivityNotFoundException when no installed app handles the intent.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void findLocationOnMap(Activity activity, String address) {
        // The 0,0 coordinates with a q parameter ask the map app to search for the encoded
        // address.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }
}
