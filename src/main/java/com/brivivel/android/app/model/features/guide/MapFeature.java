/*
 * Models a map feature parsed from JSON as a list of places and a list of groups. After parsing,
 * postParseValidate stamps each place with the feature id and sorts the places by priority using
 * the feature's sorting value. It then gives each group a pin drawable, links places to their
 * group by id, and sorts the groups by name with the uncategorized group last. The list references
 * are final, and getItems and getBookmarkableItems both return the same places list.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func2;

import timber.log.Timber;

public class MapFeature extends Feature implements BookmarkableFeature<Place>,
        HasItems<Place>, HasTaggableItems {

    /**
     * sortGroups wraps it in GroupComparatorAdapter so it can be used as a Comparator.
     */
    public static final Func2<Group, Group, Integer> GROUPS_SORT_FUNC = GroupSortFunction.getInstance();

    public final List<Place> places;
    public final List<Group> groups;

    @JsonCreator
    public MapFeature(
            @JsonProperty("places") List<Place> places,
            @JsonProperty("groups") List<Group> groups,
            @JsonProperty("sorting") String sorting) {

        // Missing JSON arrays become empty lists, so the setup loops can iterate without null
        // checks.
        this.places = Utils.emptyIfNull(places);
        this.groups = Utils.emptyIfNull(groups);
        this.sorting = sorting;
    }

    @Override
    public void postParseValidate() {
        super.postParseValidate();
        setupPlaces();
        setupGroupIcons();
        setupGroups();
        sortGroups();
    }

    private void setupPlaces() {
        for (Place place : places) {
            place.featureId = id;
        }
        Collections.sort(places, new DataUtils.PriorityComparator(sorting));
    }

    private void sortGroups() {
        Collections.sort(groups, GroupComparatorAdapter.create(GROUPS_SORT_FUNC));
    }

    private void setupGroupIcons() {
        // Getting icon drawable for group with icon id
        for (Group group: groups) {
            group.iconId = DataUtils.getPinDrawableFromGroup(group);
        }
    }

    private void setupGroups() {
        try {
            // Keyed by group id; if two groups share an id, the later one wins, since put replaces
            // the earlier entry.
            Map<String, Group> groupMap = new HashMap<>();
            for (Group groupItem : groups) {
                groupMap.put(groupItem.id, groupItem);
            }
            for (Place place: places) {
                // Places with no group id, or with an id that matches no group, keep their current
                // group and placeholderIcon.
                if (place.getGroupId() != null) {
                    Group group = groupMap.get(place.getGroupId());
                    if (group != null) {
                        place.setPlaceGroup(group);
                        place.placeholderIcon = group.name;
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the linking part way; places already handled keep their group,
            // and the error is only logged.
            Timber.e(e, "can not setup groups for places");
        }
    }

    @Override
    public List<Place> getBookmarkableItems() {
        return places;
    }

    @Override
    public List<Place> getItems() {
        return places;
    }

    @Override
    public List<Taggable> getTaggableItems() {

        // A fresh copy on each call, so changes to it do not affect places.
        return new ArrayList<Taggable>(places);
    }

}
