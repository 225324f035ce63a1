/*
 * Wraps the entries the server returns; items stays null when the answer has no items field.
 */
package com.brivivel.android.app.model.briefcase;

import java.util.List;

/**
 * The server's answer to a briefcase sync: the entries changed after the given revision.
 */
public class BriefcaseListResponse {

    public List<Briefcase> items;
}
