/*
 * A speaker list item: position and company fill the two subtitle lines, the photo gives the icon,
 * and search matches the name, position and company and the biography turned into text. It
 * bookmarks under the speaker follow type.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * A speaker of the event: name, position, company, biography and photo, and the sessions where
 * the speaker speaks.
 */
public class Speaker extends BaseItem implements Bookmarkable, SearchableItem {

    public String position;
    public String company;
    public String bio;
    public Image photo;
    /** The ids of the sessions where the speaker speaks. */
    public List<String> scheduleSessions;

    public Speaker() {
        // The default before the data is read; a type in the data replaces it.
        type = "speaker";
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.speaker;
    }

    @Override
    public List<String> searchBy() {
        return Arrays.asList(name, position, company, Utils.htmlToText(bio));
    }

    @Override
    public String getSubtitle() {
        return position;
    }

    @Override
    public String getSubsubtitle() {
        return company;
    }

    @Override
    public String getIconUrl() {
        return (String) Utils.nullSafe(SpeakerLogoUrlFunc.create(this));
    }

    static Object photoUrl(Speaker speaker) {
        // Reads photo without a check; a missing photo is left to the nullSafe wrapper in
        // getIconUrl.
        return speaker.photo.getURL();
    }

    /**
     * Its own CREATOR, so unparcelling gives a Speaker.
     */
    public static final Creator<Speaker> CREATOR = DataUtils.creator(Speaker.class);
}
