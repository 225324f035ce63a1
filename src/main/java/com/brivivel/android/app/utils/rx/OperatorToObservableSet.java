/*
 * Turns a finite stream into one Set of its distinct items, for use with Observable.lift. The set
 * is emitted only on completion; errors pass straight through.
 */
package com.brivivel.android.app.utils.rx;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;

/**
 * Collects the items into one set, emitted when they end.
 */
public final class OperatorToObservableSet<T> implements Observable.Operator<Set<T>, T> {

    /**
     * One shared instance serves every type, since each subscriber holds its own set.
     */
    private static final OperatorToObservableSet<Object> INSTANCE = new OperatorToObservableSet<>();

    @SuppressWarnings("unchecked")
    public static <T> OperatorToObservableSet<T> instance() {
        return (OperatorToObservableSet<T>) INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super Set<T>> child) {
        // Passing child to the constructor shares its subscription, so unsubscribing downstream
        // also stops upstream.
        return new Subscriber<T>(child) {
            final Set<T> items = new HashSet<>();

            @Override
            public void onNext(T item) {
                items.add(item);
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                // An empty stream still emits an empty set; order is lost, and equal items
                // collapse into one.
                child.onNext(items);
                child.onCompleted();
            }
        };
    }
}
