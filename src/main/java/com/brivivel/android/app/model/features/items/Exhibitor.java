/*
 * An exhibitor list item: its stand and website fill the two subtitle lines, its logo gives the
 * icon, and search matches the name, stand and website and the description turned into text. It
 * bookmarks under the exhibitor follow type.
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
 * An exhibitor of the event: name, stand, website, description and logo.
 */
public class Exhibitor extends BaseItem implements Bookmarkable, SearchableItem {

    public String stand;
    public String website;
    public String description;
    public Image logo;

    public Exhibitor() {
        // The default before the data is read; a type in the data replaces it.
        type = "exhibitor";
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.exhibitor;
    }

    @Override
    public List<String> searchBy() {
        // The description goes through htmlToText, so markup does not count as search text.
        return Arrays.asList(name, stand, website, Utils.htmlToText(description));
    }

    @Override
    public String getSubtitle() {
        return stand;
    }

    @Override
    public String getSubsubtitle() {
        return website;
    }

    @Override
    public String getIconUrl() {
        return (String) Utils.nullSafe(ExhibitorLogoUrlFunc.create(this));
    }

    static Object logoUrl(Exhibitor exhibitor) {
        // Dereferences logo directly, leaving a missing logo to the nullSafe wrapper in
        // getIconUrl.
        return exhibitor.logo.getURL();
    }

    public static final Creator<Exhibitor> CREATOR = DataUtils.creator(Exhibitor.class);
}
