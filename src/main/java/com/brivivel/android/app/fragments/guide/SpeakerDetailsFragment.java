/*
 * Shows a speaker through the shared item-details screen, using the bio as the description. It
 * also loads the speaker's sessions each time the speaker is bound with a config.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.List;

/**
 * A speaker's details, with the sessions where the speaker speaks.
 */
public class SpeakerDetailsFragment extends ItemDetailsFragment<Speaker> {

    public static SpeakerDetailsFragment newInstance(Speaker speaker) {
        return withItem(new SpeakerDetailsFragment(), speaker);
    }

    @Override
    protected List<FileItem> getFiles(Speaker item) {
        return item.files;
    }

    @Override
    protected String getDescription(Speaker item) {
        return item.bio;
    }

    @Override
    protected void bindIdentifiable(AppStageConfig config, Speaker speaker) {
        super.bindIdentifiable(config, speaker);
        // A null config still binds the speaker but skips the sessions, which need the config.
        if (config != null) {
            loadSpeakerSessions(config, speaker);
        }
    }
}
