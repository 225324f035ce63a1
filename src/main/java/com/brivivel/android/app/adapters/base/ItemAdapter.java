/*
 * Lets a caller read the item at a row position from any implementing adapter.
 */
package com.brivivel.android.app.adapters.base;

/**
 * An adapter that gives the item of each of its rows.
 */
public interface ItemAdapter<T> {

    T getItem(int position);
}
