/*
 * Handles a successful background save from saveLocal by taking the revision at index 1 of the
 * String[] response. It sets the revision on the saved briefcase and copies it onto every stored
 * entry with the same id, then persists. The id at index 0 is not used.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

import rx.functions.Action1;

final class BriefcaseRevUpdater implements Action1 {
    private final BriefcaseHelper helper;
    private final Briefcase briefcase;

    private BriefcaseRevUpdater(final BriefcaseHelper helper, final Briefcase briefcase) {
        this.helper = helper;
        this.briefcase = briefcase;
    }

    public static Action1 of(final BriefcaseHelper helper, final Briefcase briefcase) {
        return new BriefcaseRevUpdater(helper, briefcase);
    }

    @Override
    public void call(Object saveResponse) {
        final String[] idRev = (String[]) saveResponse;
        briefcase.rev = idRev[1];
        // Storage may have been reloaded since the save, so the stored copy takes the revision too.
        synchronized (helper) {
            // loadFromStorage replaces the helper's cached list, so this loop edits the very list
            // that saveToStorage then writes. Holding the lock keeps other locked writers out
            // between the reload and the save.
            for (Briefcase stored : helper.loadFromStorage()) {
                if (stored.id.equals(briefcase.id)) {
                    stored.rev = briefcase.rev;
                }
            }
            helper.saveToStorage();
        }
    }
}
