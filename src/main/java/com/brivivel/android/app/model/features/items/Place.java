/*
 * A map-feature item that Jackson parses polymorphically: it reads the existing type property,
 * keeps the string in the type field, and picks ExhibitMap, InteractiveMap or Place from it. After
 * parsing, setPlaceGroup links the place to its Group, whose name then serves as the subtitle and
 * as search text; until that call the subtitle is null. The icon URL comes from the icon image,
 * and the subclasses swap in their own image.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Arrays;
import java.util.List;

/**
 * A place of a map feature, in one of the feature's groups. The JSON "type" names an exhibit map
 * or an interactive map; any other type is a plain place.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type", visible = true, defaultImpl = Place.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = ExhibitMap.class, name = "exhibit-map"),
        @JsonSubTypes.Type(value = InteractiveMap.class, name = "interactive-map")
})
public class Place extends BaseItem implements Bookmarkable, GroupedItem, SearchableItem {

    public String description;
    public String group;
    public Image icon;
    /** Stands for the icon while there is none: the name of the place's group. */
    @JsonIgnore
    public String placeholderIcon;
    // Jackson ignores it; it stays null until setPlaceGroup is called.
    @JsonIgnore
    Group placeGroup;

    public Place() {
        type = "place";
    }

    @Override
    public String getGroupId() {
        return group;
    }

    public void setPlaceGroup(Group placeGroup) {
        this.placeGroup = placeGroup;
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.place;
    }

    @Override
    public List<String> searchBy() {
        // Goes through getSubtitle, so the group name is searchable only after setPlaceGroup; the
        // list may hold nulls.
        return Arrays.asList(name, getSubtitle(), Utils.htmlToText(description));
    }

    @Override
    public String getSubtitle() {
        return placeGroup == null ? null : placeGroup.name;
    }

    @Override
    public String getSubsubtitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        // The lambda dereferences icon without a check and relies on nullSafe when icon is
        // missing.
        return (String) Utils.nullSafe(() -> icon.getURL());
    }

    public static final Creator<Place> CREATOR = DataUtils.creator(Place.class);
}
