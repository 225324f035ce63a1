/*
 * A place whose icon is the URL of its map image, holding the booths drawn on that map.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.Collections;
import java.util.List;

/**
 * The map of an exhibition: its picture and the booths on it.
 */
public class ExhibitMap extends Place {

    public Image map;
    public List<Booth> booths = Collections.emptyList();

    @Override
    public String getIconUrl() {
        return (String) Utils.nullSafe(ExhibitMapLogoUrlFunc.create(this));
    }

    static Object mapUrl(ExhibitMap exhibitMap) {
        // Has no null check of its own; a missing map is left to the nullSafe wrapper in
        // getIconUrl.
        return exhibitMap.map.getURL();
    }

    /**
     * Its own CREATOR, typed to ExhibitMap, so unparcelling does not yield a plain Place.
     */
    public static final Creator<ExhibitMap> CREATOR = DataUtils.creator(ExhibitMap.class);
}
