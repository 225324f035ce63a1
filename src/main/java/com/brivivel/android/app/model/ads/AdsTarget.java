package com.brivivel.android.app.model.ads;

/**
 * An item that sponsor ads can point at.
 */
public interface AdsTarget {
}
