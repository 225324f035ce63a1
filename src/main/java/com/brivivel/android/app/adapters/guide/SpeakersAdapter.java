/*
 * Uses GuideItemsAdapter for Speaker items and adds a public way to fill a single speaker row
 * outside any adapter. bindSpeakerView passes straight through to the package-private
 * bindItemView. A SpeakerViewHolder is an ItemViewHolder, so its layout needs the same five view
 * ids.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.List;

import rx.functions.Action0;

/**
 * The speakers' rows; a speaker's row also stands alone, on a session's details.
 */
public class SpeakersAdapter extends GuideItemsAdapter<Speaker> {

    public static class SpeakerViewHolder extends ItemViewHolder {

        public SpeakerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public SpeakersAdapter(Context context, BookmarkController bookmarkController, List<Speaker> speakers) {
        super(context, bookmarkController, speakers);
    }

    public static void bindSpeakerView(SpeakerViewHolder holder, Speaker speaker, Context context,
                                       BookmarkController bookmarkController, Action0 onBookmarkChanged) {
        bindItemView(holder, speaker, context, bookmarkController, onBookmarkChanged);
    }
}
