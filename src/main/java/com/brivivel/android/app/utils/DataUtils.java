/*
 * Helpers for config items: a comparator that orders them by a priority per sorting key, the pin
 * resource for a map group, and a Parcelable creator that reads a Serializable item back from a
 * Parcel whole.
 */
package com.brivivel.android.app.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.items.Group;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Comparator;
import java.util.Map;

/**
 * Helpers of the config's data: the order of items by their priorities, the pin of a map group,
 * and the Parcel form of items that are Serializable.
 */
public final class DataUtils {

    /**
     * The priority key used when no sorting key is given.
     */
    public static final String DEFAULT_SORTING = "default";

    private DataUtils() {
    }

    /**
     * Orders items by their priority for a sorting key, lowest first; an item without one goes
     * after those that have one.
     */
    public static class PriorityComparator implements Comparator<Object> {

        private final String mSorting;

        public PriorityComparator() {
            this(null);
        }

        public PriorityComparator(String sorting) {
            // A null key becomes the default key, so priorityOf never looks up null.
            mSorting = sorting == null ? DEFAULT_SORTING : sorting;
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            // Double.compare gives a total order; two items without a priority tie, so a stable
            // sort keeps them in their input order.
            return Double.compare(priorityOf(lhs), priorityOf(rhs));
        }

        private double priorityOf(Object item) {
            final Map<String, Double> priority = item instanceof HasPriority ? ((HasPriority) item).getPriority() : null;
            final Double value = priority == null ? null : priority.get(mSorting);
            // A missing interface, map or key all give Double.MAX_VALUE, so such items sort after
            // every real priority: priorities 2.0, none and 1.0 sort as 1.0, 2.0, none.
            return value == null ? Double.MAX_VALUE : value;
        }
    }

    /** The pin that marks the places of the group on its map. */
    public static int getPinDrawableFromGroup(Group group) {
        // Returns the same pin resource for every group.
        return R.drawable.ic_pin;
    }

    /** The Parcelable creator of a Serializable item, which goes into a Parcel whole. */
    public static <T extends Serializable> Parcelable.Creator<T> creator(Class<T> type) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                // cast throws ClassCastException at once if the parcel holds another type.
                return type.cast(source.readSerializable());
            }

            @Override
            @SuppressWarnings("unchecked")
            public T[] newArray(int size) {
                // Array.newInstance builds a real array of the runtime type, which a generic array
                // creation can't do.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
