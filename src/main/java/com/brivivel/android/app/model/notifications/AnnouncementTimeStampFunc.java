/*
 * When called, converts an announcement's parsed publish time into a java.util.Date through the
 * ThreeTenBP bridge; entry and publishTime are read without null checks, so either being null
 * throws.
 */
package com.brivivel.android.app.model.notifications;

import org.threeten.bp.DateTimeUtils;

import rx.functions.Func0;

final class AnnouncementTimeStampFunc implements Func0 {

    private final Announcement announcement;

    private AnnouncementTimeStampFunc(Announcement announcement) {
        this.announcement = announcement;
    }

    public static Func0 create(Announcement announcement) {
        return new AnnouncementTimeStampFunc(announcement);
    }

    @Override
    public Object call() {
        return DateTimeUtils.toDate(announcement.entry.publishTime.toInstant());
    }
}
