package com.brivivel.android.app.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.functions.Func0;

public final class Utils {

    private Utils() {
    }

    /**
     * Drops the null entries of the list in place and returns it; a null list gives an empty one.
     */
    public static <T> List<T> filterNotNull(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        for (Iterator<T> iterator = list.iterator(); iterator.hasNext(); ) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
        return list;
    }

    /**
     * The call's result, or null when it throws a NullPointerException.
     */
    public static Object nullSafe(Func0 call) {
        return nullSafe(call, null);
    }

    /**
     * The call's result, or defaultValue when it is null or the call throws a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T nullSafe(Func0 call, T defaultValue) {
        try {
            final T result = (T) call.call();
            return result == null ? defaultValue : result;
        } catch (NullPointerException e) {
            return defaultValue;
        }
    }

    /** Shows the value in the view, or hides the view when the value is empty. */
    public static void setValueOrHide(String value, TextView view) {
        view.setText(value);
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    /** The SHA-256 of the password as lowercase hex, as the backend keeps app passwords. */
    public static String hashPassword(String password) {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A profile's "verified" value: only "false" marks it unverified. */
    public static boolean isVerified(String verified) {
        return !"false".equalsIgnoreCase(verified);
    }

    public static boolean isPrecreatedProfile(String inviteStatus) {
        return "precreated".equals(inviteStatus);
    }
}
