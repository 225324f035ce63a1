/*
 * Sets up a stage's sponsors and their level groups after parsing, with code of its own rather
 * than ItemsFeature. postParseValidate stores lists in place of null ones, then gives each sponsor
 * the feature id, the feature name and its level name before sorting by the sorting priority.
 * Level names are looked up once here and kept on each sponsor, so a later change to levels does
 * not reach them. CompaniesFeature takes over all of this unchanged.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.GroupedItem;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sponsors of the event, grouped by their levels. Once read, each sponsor knows its feature
 * and the name of its level.
 */
public class SponsorsFeature extends Feature implements HasItems<Sponsor>, BookmarkableFeature<Sponsor>,
        HasTaggableItems, GroupedFeature {

    public List<Sponsor> sponsors;
    public List<Group> levels;

    @Override
    public void postParseValidate() {
        super.postParseValidate();
        sponsors = Utils.emptyIfNull(sponsors);
        // Levels are set before the loop because getGroupName below walks them.
        levels = Utils.emptyIfNull(levels);
        for (Sponsor sponsor : sponsors) {
            sponsor.featureId = id;
            sponsor.featureName = name;
            // For example, a sponsor whose group id matches a level with id "gold-id" and name
            // "Gold" gets "Gold"; with no matching level it gets null.
            sponsor.processedLevel = getGroupName(sponsor);
        }
        Collections.sort(sponsors, new DataUtils.PriorityComparator(sorting));
    }

    @Override
    public boolean isGrouped() {
        // False when the config gives no levels.
        return !levels.isEmpty();
    }

    @Override
    public String getGroupName(GroupedItem item) {
        for (Group level : levels) {
            // Each level id must not be null; with repeated ids, the first level wins.
            if (level.id.equals(item.getGroupId())) {
                return level.name;
            }
        }
        return null;
    }

    @Override
    public List<Sponsor> getItems() {
        return sponsors;
    }

    @Override
    public List<Sponsor> getBookmarkableItems() {
        return sponsors;
    }

    @Override
    public List<Taggable> getTaggableItems() {
        // A new list on each call, so changes to it do not reach sponsors.
        return new ArrayList<Taggable>(sponsors);
    }
}
