/*
 * Collects RxJava 1 helpers: predicates for filter and map, paged loading by revision, streams
 * built from preference and layout listeners, and a blocking list transform. It also holds a
 * silent observer and de-duplication of visible items. The listener-based streams register on
 * subscribe and remove their listener on unsubscribe.
 */
package com.brivivel.android.app.utils.rx;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public final class RxUtils {

    public static final Func1<Object, Boolean> notNull = value -> value != null;

    /**
     * A null Boolean input throws when it is unboxed.
     */
    public static final Func1<Boolean, Boolean> not = value -> !value;

    private RxUtils() {
    }

    /**
     * Loads page after page, each one after the revision of the previous page's last item, until a
     * page comes back empty, and emits all items in order. A null revision loads from the start.
     */
    public static <T> Observable<T> loadAllfromLastRev(String lastRev,
                                                       Func1<String, Observable<List<T>>> loadAfter,
                                                       Func1<T, String> revisionOf) {
        // Pages [a, b], then [c], then [] give a, b, c from three calls: with null, the revision
        // of b and the revision of c. defer holds back each next call until the current page's
        // items have been emitted, and concatMap keeps the pages in order.
        return loadAfter.call(lastRev)
                .concatMap(page -> page.isEmpty()
                        ? Observable.<T>empty()
                        : Observable.from(page).concatWith(Observable.defer(() -> loadAllfromLastRev(
                                revisionOf.call(page.get(page.size() - 1)), loadAfter, revisionOf))));
    }

    /**
     * Emits the key each time its preference changes, for as long as the subscription lasts.
     */
    public static Observable<String> getSharedPrefUpdateObservable(SharedPreferences preferences,
                                                                   String key) {
        return Observable.create(subscriber -> {
            final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changed) -> {
                // Only changes to this key pass through. Nothing is emitted on subscribe, so
                // callers read the current value themselves.
                if (key.equals(changed)) {
                    subscriber.onNext(changed);
                }
            };
            preferences.registerOnSharedPreferenceChangeListener(listener);
            // The subscription holds the listener, which keeps it reachable while subscribed and
            // unregisters it on unsubscribe.
            subscriber.add(Subscriptions.create(
                    () -> preferences.unregisterOnSharedPreferenceChangeListener(listener)));
        });
    }

    /** The view's visibility, and then each time it changes after a layout. */
    public static Observable<Integer> visibilityObservable(View view) {
        return Observable.create(subscriber -> {
            // Fires on every global layout pass, so the same visibility can come through many
            // times unfiltered.
            final ViewTreeObserver.OnGlobalLayoutListener listener = () -> subscriber.onNext(view.getVisibility());
            subscriber.onNext(view.getVisibility());
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            subscriber.add(Subscriptions.create(() -> view.getViewTreeObserver().removeOnGlobalLayoutListener(listener)));
        });
    }

    /** The items that the transformation makes of the list's items, in order. */
    public static <T, R> List<R> traverse(List<T> list, Func1<Observable<T>, Observable<R>> transformation) {
        // Blocks the calling thread until the transformed stream completes; an empty list gives an
        // empty list, and an error is rethrown here.
        return transformation.call(Observable.from(list)).toList().toBlocking().single();
    }

    /** An observer that takes what comes and lets errors pass unseen. */
    public static <T> Observer<T> nop() {
        return new Observer<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(T t) {
            }
        };
    }

    /**
     * The items that show in a scrolled list, each once: at each trigger, such as a scroll, the
     * visible ones that haven't shown yet.
     */
    public static <T> Observable<T> visibleScrollableItems(Observable<Void> trigger, Func0<Observable<T>> visibleItems) {
        // distinct remembers, by equals and hashCode, every item emitted for the whole
        // subscription. concatMap finishes one trigger's items before the next trigger's.
        return trigger.concatMap(ignored -> visibleItems.call()).distinct();
    }

    public static <T> Func1<List<T>, List<T>> emptyIfNull() {
        // Maps null to the shared immutable empty list, unlike Utils.emptyIfNull, which gives a
        // new modifiable one.
        return list -> list == null ? Collections.<T>emptyList() : list;
    }
}
