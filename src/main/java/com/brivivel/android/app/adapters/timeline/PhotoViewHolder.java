/*
 * Card for a single photo entry. bindView binds the shared content card, resets the photo's wheel,
 * status and tap, then picks a progress source. That source is image-loading progress by URI for a
 * photo on the server, or upload progress by entry id for the user's photo still on its way. The
 * photo is loaded through a deferred stream of its URI, ending in onPhotoLoaded or
 * onPhotoLoadFailed, and an entry already marked failed shows the not-sent text straight away.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.ContentTimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineEntry;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * An attendee's photo, as it loads; a tap opens it. The user's own photo shows, from the moment
 * he posts it, how far it is on its way to the server, and says so when the server didn't take it.
 */
public class PhotoViewHolder extends ContentViewHolder {

    final ImageView mImageView;
    final ProgressWheel mProgressWheel;
    final TextView mStatusTextView;
    /**
     * Kept so onPhotoLoaded can give the open tap the URI of the current bind.
     */
    Uri mUri;

    public PhotoViewHolder(BaseSocialContentAdapter adapter, AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper, ViewGroup parent) {
        super(adapter, avatarHelper, parent, R.layout.include_timeline_photo);
        mImageView = (ImageView) itemView.findViewById(R.id.image_view);
        mProgressWheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);
        mStatusTextView = (TextView) itemView.findViewById(R.id.photo_status_text_view);
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        final TimeLineEntry entry = ((ContentTimeLineItem) item).entry;
        bindEntry(entry, context);
        // a photo on its way is the user's own, not yet visible to the others
        final boolean visible = !entry.photo.local;
        final Uri uri = Uri.parse(entry.photo.url);
        mUri = uri;
        mImageView.setContentDescription(context.getString(R.string.timeline_photo_of, entry.owner.getSafeName()));
        // Reset because the holder is recycled; the previous photo's tap, progress and status must
        // not show on this one.
        mImageView.setOnClickListener(null);
        mProgressWheel.resetProgress();
        mProgressWheel.setVisibility(View.VISIBLE);
        mStatusTextView.setVisibility(View.GONE);
        // Each source has its own updater, since they are different progress streams. Both update
        // the wheel on the main thread.
        addSubscription((visible ? BaseBrivivelApplication.getApp(context).getImageLoadingProgress(uri)
                : getBaseSocialContentAdapter().mLocalTimelineManager.getUploadProgress(entry.id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible ? PhotoProgressUpdater.create(mProgressWheel) : TimelineProgressUpdater.create(mProgressWheel)));
        addSubscription(Observable.defer(PhotoEntryCallable.create(entry.photo))
                .flatMap(photoUri -> Utils.loadTimelineImageObservable(context, (Uri) photoUri, mImageView))
                .subscribe(PhotoLoadedAction.create(this, visible, context), PhotoLoadFailedAction.create(this, context, uri, visible)));
        // Checked after both subscriptions are made. A failed photo then hides the wheel and shows
        // the not-sent text in place of the progress.
        if (entry.photo.failed) {
            mProgressWheel.setVisibility(View.GONE);
            mStatusTextView.setText(R.string.photo_not_sent);
            mStatusTextView.setVisibility(View.VISIBLE);
        }
    }

    /** Where the photo is. */
    static Observable<Uri> createPhotoSource(TimeLinePhoto photo) {
        return Observable.just(Uri.parse(photo.url));
    }

    /** A photo of the server opens on a tap; the user's own, on its way, keeps its wheel. */
    static void onPhotoLoaded(PhotoViewHolder holder, boolean visible, Context context, Void loaded) {
        // A local photo keeps its wheel, which the upload progress still drives, and gets no open
        // tap.
        if (visible) {
            holder.mProgressWheel.setVisibility(View.GONE);
            holder.mImageView.setOnClickListener(PhotoOpenClickListener.create(holder, context, holder.mUri, true));
        }
    }

    /** A photo that didn't load says so, and a tap loads it again. */
    static void onPhotoLoadFailed(PhotoViewHolder holder, Context context, Uri uri, boolean visible, Throwable error) {
        Timber.e(error, "photo %s not loaded", uri);
        holder.mProgressWheel.setVisibility(View.GONE);
        holder.mStatusTextView.setText(R.string.photo_not_loaded);
        holder.mStatusTextView.setVisibility(View.VISIBLE);
        holder.mImageView.setOnClickListener(PhotoViewClickListener.create(holder, context));
    }

    /** The photo opens in the device's viewer of pictures. */
    static void onOpenClick(PhotoViewHolder holder, Context context, Uri uri, boolean visible, View view) {
        // The URI and the image MIME type are left to whatever viewer the system offers.
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*"));
    }

    static void onPhotoClick(PhotoViewHolder holder, Context context, View view) {
        // notifyItemChanged makes the list bind this position again, so a new load can start.
        holder.getBaseSocialContentAdapter().notifyItemChanged(holder.getAdapterPosition());
    }
}
