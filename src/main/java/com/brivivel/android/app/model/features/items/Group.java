/*
 * A named group that items point to by id, as Place does through its group field.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

/**
 * A group of a feature's items, such as the places of one kind on a map; iconId is the pin that
 * marks its places.
 */
public class Group implements Serializable {

    public String id;
    public String name;
    /**
     * Not read from JSON; it stays 0 until code sets it.
     */
    @JsonIgnore
    public int iconId;
}
