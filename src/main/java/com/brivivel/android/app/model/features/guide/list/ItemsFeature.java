/*
 * Gives list features one shared setup and shared item views over a single list field, which each
 * subclass names through items() and setItems(). postParseValidate stores a list in place of a
 * null one, stamps every item with this feature's id, then sorts the list in place by the sorting
 * priority. getItems and getBookmarkableItems return that same list, while getTaggableItems
 * returns a new copy.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.BaseItem;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A feature that lists items the user can bookmark and tag notes with. Once read, each item
 * knows its feature, and the items stand in the order of their priorities.
 */
public abstract class ItemsFeature<I extends BaseItem> extends Feature
        implements HasItems<I>, BookmarkableFeature<I>, HasTaggableItems {

    /** The items as the JSON lists them, under the name that each subclass gives. */
    protected abstract List<I> items();

    protected abstract void setItems(List<I> items);

    @Override
    public void postParseValidate() {
        super.postParseValidate();
        setItems(Utils.emptyIfNull(items()));
        // Reads the list back through items() after setItems, so the loop and the sort act on the
        // list just stored.
        for (I item : items()) {
            item.featureId = id;
        }
        // Sorts in place, so the stored list must be modifiable.
        Collections.sort(items(), new DataUtils.PriorityComparator(sorting));
    }

    @Override
    public List<I> getItems() {
        return items();
    }

    @Override
    public List<I> getBookmarkableItems() {
        return items();
    }

    @Override
    public List<Taggable> getTaggableItems() {
        return new ArrayList<Taggable>(items());
    }
}
