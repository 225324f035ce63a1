/*
 * Represents an announcement notification parsed by Jackson, with the entry's "publish" node
 * turned into publishTime by AnnouncementEntry.setPublish. getTimeStamp hands Utils.nullSafe a
 * deferred publish-time lookup together with entry.createdAt.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

import org.threeten.bp.ZonedDateTime;

public class Announcement implements Notification {

    public static class AnnouncementEntry {

        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date createdAt;
        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date updatedAt;

        public String text;

        @JsonIgnore
        ZonedDateTime publishTime;

        @JsonProperty("publish")
        public void setPublish(JsonNode publish) {
            // Only an object node sets publishTime, parsed from its "iso8601" text; any other
            // shape leaves it null. If that key is absent, path yields a missing node whose text
            // ZonedDateTime.parse rejects with an exception.
            if (publish.isObject()) {
                publishTime = ZonedDateTime.parse(publish.path("iso8601").asText());
            }
        }
    }

    public String type = "announcement-entry";
    public String id;
    public String rev;
    public String event;
    public AnnouncementEntry entry;

    @Override
    public String getEvent() {
        return event;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Date getTimeStamp() {
        // entry must be non-null, because createdAt is read while the arguments are built, before
        // any lookup runs.
        return Utils.nullSafe(AnnouncementTimeStampFunc.create(this), entry.createdAt);
    }
}
