/*
 * Stateless Action1 singleton that passes each Throwable to the static ViewNoteFragment.logError;
 * it holds no fragment, so one shared instance serves every caller.
 */
package com.brivivel.android.app.fragments.note;

import rx.functions.Action1;

final class ViewNoteErrorAction implements Action1 {
    private static final ViewNoteErrorAction INSTANCE = new ViewNoteErrorAction();

    private ViewNoteErrorAction() {}

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object p) {
        ViewNoteFragment.logError((Throwable) p);
    }
}
