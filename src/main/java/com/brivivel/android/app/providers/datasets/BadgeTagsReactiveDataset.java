/*
 * Wraps the social provider's badge-tag stream so that any failure becomes one empty list instead
 * of an error, which spares subscribers their own error handling.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.providers.SocialProvider;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * The interests that the hub offers, hidden ones included; none while the backend can't be reached.
 */
@AppStageScope
public class BadgeTagsReactiveDataset {

    private final SocialProvider mSocialProvider;

    public BadgeTagsReactiveDataset(SocialProvider socialProvider) {
        mSocialProvider = socialProvider;
    }

    public Observable<List<BadgeTag>> getUpdates() {
        // onErrorReturn ends the stream right after the empty list, so nothing more comes after a
        // failed fetch.
        return mSocialProvider.badgeTags().onErrorReturn(error -> Collections.emptyList());
    }
}
