/*
 * Runs as the last step of sync and makes the merged list the helper's cached and persisted copy.
 * It collects entries with no revision and, if any exist, saves them to the server inside a
 * SocialProvider transaction. In every case it emits the merged list, or the same list after a
 * logged failure.
 */
package com.brivivel.android.app.persistance;

import android.text.TextUtils;

import com.brivivel.android.app.model.briefcase.Briefcase;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class SaveAndPushFunc implements Func1 {
    private final BriefcaseHelper helper;

    private SaveAndPushFunc(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static Func1 of(BriefcaseHelper helper) {
        return new SaveAndPushFunc(helper);
    }

    @Override
    public Object call(Object mergeResult) {
        final List<Briefcase> inMemoryCopy = (List<Briefcase>) mergeResult;
        final List<Briefcase> unpublished = new ArrayList<>();

        // Swapping and persisting under the helper lock keeps saveLocal and other locked writers
        // from interleaving.
        synchronized (helper) {
            helper.inMemoryCopy = inMemoryCopy;
            helper.saveToStorage();

            for (Briefcase briefcase : inMemoryCopy) {
                // TextUtils.isEmpty treats both null and "" as unpublished.
                if (TextUtils.isEmpty(briefcase.rev)) {
                    unpublished.add(briefcase);
                }
            }
        }

        // The empty case skips the server, since last() has nothing to emit there. Otherwise
        // last() waits for every save and keeps one response, and ConstantListFunc swaps it for
        // the list. BriefcaseIdRevAction has set ids and revs on those same objects, so
        // StoreListAction persists them again. On failure the list is still emitted, but the JSON
        // written above lacks the new revisions.
        return unpublished.isEmpty()
                ? Observable.just((List<Briefcase>) mergeResult)
                : helper.mSocialProvider.inTransaction(
                Observable.from(unpublished)
                        .flatMap(BriefcaseSaveFunc.of(helper))
                        .last())
                .map(ConstantListFunc.of(inMemoryCopy))
                .doOnNext(StoreListAction.of(helper))
                .onErrorReturn(SaveErrorFallbackFunc.of(inMemoryCopy));
    }
}
