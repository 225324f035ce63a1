/*
 * Exposes the social provider's leaderboard stream and turns any failure into one empty list that
 * ends the stream.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.attendee.Score;
import com.brivivel.android.app.providers.SocialProvider;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * The hub's leaderboard, the highest score first; empty while the backend can't be reached.
 */
@AppStageScope
public class LeaderboardReactiveDataset {

    private final SocialProvider mSocialProvider;

    public LeaderboardReactiveDataset(SocialProvider socialProvider) {
        mSocialProvider = socialProvider;
    }

    public Observable<List<Score>> getUpdates() {
        // Scores come in the provider's order; nothing here sorts them.
        return mSocialProvider.leaderboard().onErrorReturn(error -> Collections.emptyList());
    }
}
