/*
 * Holds the fields that every guide list item shares and answers the GuideItem, Taggable and
 * HasPriority lookups from them: name serves as both title and string form, and featureId as both
 * parent id and feature id. Parcelling goes through Java serialization of the whole object, and
 * each subclass supplies its own CREATOR.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.HasPriority;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * What the items of the guide's lists have in common: a type, an id, a name, documents and
 * priorities, and the feature that holds them, which sets featureId once the config is read. An
 * item goes into a Parcel whole.
 */
public abstract class BaseItem implements Serializable, Parcelable, GuideItem, Taggable, HasPriority {

    public String type;
    public String id;
    public String name;
    public List<FileItem> files;
    public Map<String, Double> priority;
    public String featureId;

    @Override
    public String toString() {
        return name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getParentId() {
        return featureId;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, subclass fields included, goes through Serializable, so any field a
        // subclass adds must itself be serializable or transient.
        dest.writeSerializable(this);
    }
}
