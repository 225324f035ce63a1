/*
 * A paged screen supplies a stream of item counts and a title for its tab.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;

import rx.Observable;

/**
 * A page that counts what it shows, for its tab's title.
 */
public interface CountableContainer {

    Observable<Integer> getCountsObservable();

    String getTitle(Context context);
}
