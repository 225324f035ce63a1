package com.brivivel.android.app.utils;

/**
 * The avatars of attendees.
 */
public final class AvatarUtils {

    private AvatarUtils() {
    }

    /** Keeps what the avatars of a list's holders share. */
    public static class AvatarHoldersHelper<H> {
    }
}
