package com.brivivel.android.app.model.features.guide.list;

/**
 * The staff of the event, listed as the speakers are.
 */
public class StaffFeature extends SpeakersFeature {
}
