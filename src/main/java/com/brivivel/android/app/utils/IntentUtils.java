package com.brivivel.android.app.utils;

import android.app.Activity;
import android.content.Intent;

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
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
