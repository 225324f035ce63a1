/*
 * A click handler bound to one Speaker. Each tap passes the fragment, that Speaker and the clicked
 * View to SessionFragment.onSpeakerClick, so a separate listener is needed for each speaker's
 * view.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import com.brivivel.android.app.model.features.items.Speaker;

final class SpeakerClickListener implements View.OnClickListener {

    private final SessionFragment fragment;
    private final Speaker speaker;

    private SpeakerClickListener(SessionFragment fragment, Speaker speaker) {
        this.fragment = fragment;
        this.speaker = speaker;
    }

    public static View.OnClickListener create(SessionFragment fragment, Speaker speaker) {
        return new SpeakerClickListener(fragment, speaker);
    }

    @Override
    public void onClick(View v) {
        SessionFragment.onSpeakerClick(fragment, speaker, v);
    }
}
