package com.brivivel.android.app.model.features.guide.list;

/**
 * The companies of the event, listed as the sponsors are.
 */
public class CompaniesFeature extends SponsorsFeature {
}
