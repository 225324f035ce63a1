/*
 * Ties a booth name on an exhibit map to the id of the item it belongs to.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

/**
 * Where an item stands on an exhibit map: the item's id and the booth's name; map is the map that
 * lists it.
 */
public class Booth implements Serializable {

    public String target;
    public String name;
    /**
     * Jackson skips it, so it stays null until code sets it after parsing.
     */
    @JsonIgnore
    public ExhibitMap map;
}
