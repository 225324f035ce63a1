/*
 * Pairs a note with a full copy of the item it is about and with that item's event. The item is
 * written with its own fields. When read back, its existing "type" property picks the class to
 * build, so each taggable class must carry a type value that matches a name listed here, as
 * Attendee's default "attendee" does. The no-argument constructor lets the JSON reader build an
 * empty tag before filling its fields.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Company;
import com.brivivel.android.app.model.features.items.ExhibitMap;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * The item that a note is about, kept whole in the note, and the event that holds it. The item's
 * "type" tells its kind when the note is read back.
 */
public class ObjectTag {

    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type",
            visible = true)
    @JsonSubTypes({
            // Unlike Feature, this gives no defaultImpl, so under the reader's default settings a
            // note whose item type is not listed here cannot be read back.
            @JsonSubTypes.Type(value = Attendee.class, name = "attendee"),
            @JsonSubTypes.Type(value = Speaker.class, name = "speaker"),
            @JsonSubTypes.Type(value = Exhibitor.class, name = "exhibitor"),
            @JsonSubTypes.Type(value = Sponsor.class, name = "sponsor"),
            @JsonSubTypes.Type(value = Company.class, name = "company"),
            @JsonSubTypes.Type(value = Session.class, name = "session"),
            @JsonSubTypes.Type(value = Place.class, name = "place"),
            @JsonSubTypes.Type(value = ExhibitMap.class, name = "exhibit-map"),
            @JsonSubTypes.Type(value = InteractiveMap.class, name = "interactive-map")
    })
    public Taggable object;
    public String event;

    public ObjectTag() {
    }

    public ObjectTag(Taggable object, String event) {
        this.object = object;
        this.event = event;
    }
}
