/*
 * A sponsor-ads timeline entry whose ads string chooses among three layouts of ad card.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.config.Image;

import java.util.Collections;
import java.util.List;

/**
 * The sponsors' ads: an image each, with the page that its tap opens.
 */
public class SponsorAdsTimeLineItem implements TimeLineItem {

    public String id;
    /** "simple", "session" or "gallery". */
    public String ads;
    public List<Image> images = Collections.emptyList();
    public List<String> links = Collections.emptyList();

    @Override
    public String getId() {
        return id;
    }

    @Override
    public EntryType getTimeLineType() {
        // equals is called on the constant, so a null ads falls through to SPONSOR_ADS_SIMPLE, as
        // does any unknown value.
        return "gallery".equals(ads) ? EntryType.SPONSOR_ADS_GALLERY
                : "session".equals(ads) ? EntryType.SPONSOR_ADS_SESSION : EntryType.SPONSOR_ADS_SIMPLE;
    }
}
