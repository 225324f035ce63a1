package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * The event's news page.
 */
public class NewsFeature extends Feature {
}
