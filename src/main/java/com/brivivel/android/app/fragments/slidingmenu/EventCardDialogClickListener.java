/*
 * Dialog button listener that forwards every click to LeftMenuFragment.onEventCodeDialogClick. It
 * passes the dialog and the clicked button index, together with the fragment and event card tuple
 * captured by create.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.DialogInterface;

import com.brivivel.android.app.model.events.EventCardTuple;

final class EventCardDialogClickListener implements DialogInterface.OnClickListener {

    private final LeftMenuFragment fragment;
    private final EventCardTuple tuple;

    private EventCardDialogClickListener(LeftMenuFragment f,
                                         EventCardTuple tuple) {
        fragment = f;
        this.tuple = tuple;
    }

    public static DialogInterface.OnClickListener create(LeftMenuFragment f,
                                                         EventCardTuple tuple) {
        return new EventCardDialogClickListener(f, tuple);
    }

    /**
     * The button index i passes through unchanged, so the static handler alone decides how each
     * button is treated.
     */
    @Override
    public void onClick(DialogInterface dialogInterface,
                        int i) {
        LeftMenuFragment.onEventCodeDialogClick(fragment, tuple, dialogInterface, i);
    }
}
