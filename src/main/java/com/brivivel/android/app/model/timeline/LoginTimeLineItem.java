/*
 * A built-in timeline card that is not among the JSON subtypes, with a fixed id and type.
 */
package com.brivivel.android.app.model.timeline;

/**
 * The card that asks a user who is not signed in to sign in.
 */
public class LoginTimeLineItem implements TimeLineItem {

    @Override
    public String getId() {
        return "login";
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.LOGIN;
    }
}
