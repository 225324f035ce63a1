/*
 * Describes one event card: images, venue and location, a date range, visibility and an optional
 * ticketing button, and it exposes its text fields for search.
 */
package com.brivivel.android.app.model.events;

import android.text.TextUtils;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.items.SearchableItem;

import java.util.Arrays;
import java.util.List;

import org.threeten.bp.LocalDate;

public class EventCard implements SearchableItem {

    public String buttonTitle;
    public String buttonLink;
    public Image icon;
    public Image banner;
    public String visibility;
    public String about;
    public String name;
    public String address;
    public String venue;
    public String header;
    public double lat;
    public double lng;
    public LocalDate startDate;
    public LocalDate endDate;
    public String eventCode;
    public int version;

    public boolean hasCustomTicketing() {
        // Needs both link and title non-empty; TextUtils.isEmpty treats null and "" alike, so a
        // link without a title gives false.
        return !TextUtils.isEmpty(buttonLink) && !TextUtils.isEmpty(buttonTitle);
    }

    public boolean isHidden() {
        // The literal is the receiver, so a null visibility yields false here and in isProtected.
        return "hidden".equals(visibility);
    }

    public boolean isProtected() {
        return "protected".equals(visibility);
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public List<String> searchBy() {
        // A fixed-size list in this order; entries may be null where the fields are unset.
        return Arrays.asList(
                name,
                venue,
                address,
                about
        );
    }
}
