/*
 * Shows the photo of a story's entry inside the story card. bind parses the photo URL, then ties
 * two streams to the card's subscriptions: one drives the progress wheel from the app's
 * image-loading progress for that URI, and the other, deferred, loads the photo and hides the
 * wheel when it is done. createPhotoSource reads the context, URI and image view that bind stored,
 * so it must run only after bind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineEntry;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * The photo that a story is about, inside the story's card, as it loads.
 */
class AttachedPhotoViewHolder {

    private final TimelineViewHolder mCard;
    private final ImageView mImageView;
    private final ProgressWheel mProgressWheel;
    private Context mContext;
    private Uri mUri;

    AttachedPhotoViewHolder(TimelineViewHolder card, View view) {
        mCard = card;
        mImageView = (ImageView) view.findViewById(R.id.image_view);
        mProgressWheel = (ProgressWheel) view.findViewById(R.id.progress_wheel);
        // The status text is hidden for good here, since a failed load in a story is only logged.
        view.findViewById(R.id.photo_status_text_view).setVisibility(View.GONE);
    }

    void bind(TimeLineEntry entry, Context context) {
        mContext = context;
        mUri = Uri.parse(entry.photo.url);
        mCard.addSubscription(BaseBrivivelApplication.getApp(context).getImageLoadingProgress(mUri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LikeReplyProgressUpdater.create(mProgressWheel)));
        mCard.addSubscription(Observable.defer(AttachedPhotoCallable.create(this))
                .subscribe(loaded -> mProgressWheel.setVisibility(View.GONE),
                        error -> Timber.e((Throwable) error, "attached photo not loaded")));
    }

    /** The photo, loading into its view. */
    static Observable<Void> createPhotoSource(AttachedPhotoViewHolder holder) {
        return Utils.loadTimelineImageObservable(holder.mContext, holder.mUri, holder.mImageView);
    }
}
