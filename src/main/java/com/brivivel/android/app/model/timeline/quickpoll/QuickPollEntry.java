/*
 * A quick poll as the server sends it, plus votedAt, which is set on the device and never read
 * from JSON. QuickPollTimeLineItem reads hidden, myAnswers and votedAt to pick the card.
 */
package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A quick poll: its question and answers, whether one or several answers may be given, the
 * user's own answers once he has voted, and the count of each answer's votes.
 */
public class QuickPollEntry {

    public String id;
    public String question;
    public List<String> answers = Collections.emptyList();
    public boolean multiple;
    /** "draft" until the poll is published. */
    public String status;
    public Briefcase.Hidden hidden;
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;
    /**
     * Null means the user has not voted, and the card shows the question.
     */
    public List<String> myAnswers;
    public Map<String, Integer> results = Collections.emptyMap();
    /** When this device voted, in milliseconds; the card thanks the user for a while after it. */
    @JsonIgnore
    public Long votedAt;
}
