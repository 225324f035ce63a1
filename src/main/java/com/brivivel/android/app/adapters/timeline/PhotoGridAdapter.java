/*
 * Adapter for the grid inside a photo group card, reading the group's entries through
 * PhotoGroupViewHolder.PhotoAdapter. getView reuses or inflates a cell, resets its wheel and
 * status, and ties two streams to the group card's subscriptions. One drives the wheel from the
 * image-loading progress for the photo's URI; the other loads the photo and ends in onPhotoLoaded
 * or onPhotoLoadFailed. A tap on a failed cell calls notifyDataSetChanged, which makes the grid
 * ask for its cells again and so restarts the loads.
 */
package com.brivivel.android.app.adapters.timeline;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.TimelineDetailsFragmentBuilder;
import com.brivivel.android.app.model.timeline.TimeLineEntry;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * The grid of a group's photos, as the group's photo adapter makes it: each cell loads its
 * photo with a wheel, and says when it could not; a tap opens the photo's entry.
 */
class PhotoGridAdapter extends BaseAdapter {

    private final PhotoGroupViewHolder.PhotoAdapter mPhotoAdapter;

    PhotoGridAdapter(PhotoGroupViewHolder.PhotoAdapter photoAdapter) {
        mPhotoAdapter = photoAdapter;
    }

    @Override
    public int getCount() {
        return mPhotoAdapter.entries.size();
    }

    @Override
    public TimeLineEntry getItem(int position) {
        return mPhotoAdapter.entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id holds only for the current entries list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps the views and state of the photo it showed before, so the status
        // and wheel are reset below.
        final View cell = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_timeline_grid_photo, parent, false);
        final ImageView imageView = (ImageView) cell.findViewById(R.id.image_view);
        final ProgressWheel progressWheel = (ProgressWheel) cell.findViewById(R.id.progress_wheel);
        final View retryView = cell.findViewById(R.id.photo_status_text_view);
        final Uri uri = Uri.parse(getItem(position).photo.url);
        imageView.setContentDescription(parent.getContext().getString(R.string.timeline_photo_of, getItem(position).owner.getSafeName()));
        retryView.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        final TimelineViewHolder holder = mPhotoAdapter.holder;
        // The subscriptions are added to the group card, since a grid cell has no holder of its
        // own.
        holder.addSubscription(BaseBrivivelApplication.getApp(parent.getContext()).getImageLoadingProgress(uri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PhotoProgressUpdater.create(progressWheel)));
        holder.addSubscription(Utils.loadTimelineImageObservable(parent.getContext(), uri, imageView)
                .subscribe(PhotoGroupLoadedAction.create(this, progressWheel, convertView == null, imageView, position),
                        PhotoGroupLoadFailedAction.create(this, progressWheel, retryView, imageView)));
        return cell;
    }

    /** The title of the group opens its latest photo. */
    static void onGroupClick(PhotoGridAdapter adapter, View view) {
        onPhotoClick(adapter, 0, view);
    }

    static void onPhotoClick(PhotoGridAdapter adapter, int position, View view) {
        adapter.mPhotoAdapter.holder.getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity()
                .switchContent(new TimelineDetailsFragmentBuilder(adapter.getItem(position).id).build());
    }

    /** A loaded photo opens on a tap; one that a new cell shows fades in. */
    static void onPhotoLoaded(PhotoGridAdapter adapter, ProgressWheel progressWheel, boolean animate,
                              ImageView imageView, int position, Void loaded) {
        progressWheel.setVisibility(View.GONE);
        if (animate) {
            imageView.setAlpha(0f);
            imageView.animate().alpha(1f);
        }
        // The open tap is set only after a successful load.
        imageView.setOnClickListener(PhotoGroupItemClickListener.create(adapter, position));
    }

    /** A photo that could not load says so; a tap on it loads the grid again. */
    static void onPhotoLoadFailed(PhotoGridAdapter adapter, ProgressWheel progressWheel, View view,
                                  ImageView imageView, Throwable error) {
        Timber.e(error, "group photo not loaded");
        progressWheel.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        // Here the image tap reloads the whole grid instead of opening the entry.
        imageView.setOnClickListener(clicked -> adapter.notifyDataSetChanged());
    }
}
