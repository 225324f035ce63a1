/*
 * The single id getter declared here is what GuideItem inherits.
 */
package com.brivivel.android.app.data;

/**
 * Anything known by an id.
 */
public interface Identifiable {

    String getId();
}
