/*
 * Pages through a list of ad images in a ViewPager. Each page is a pooled photo-item layout with
 * its footer, text and hidden layout turned off. instantiateItem starts a progress subscription
 * and an image load, keeps both in one CompositeSubscription stored as the layout's tag, and
 * destroyItem unsubscribes it before returning the layout to the pool. A loaded page reports
 * clicks by position to the AdsClickListener, while a page whose load failed turns a click into a
 * reload. setImages replaces the list and triggers the pager's refresh.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.net.Uri;
import android.support.v4.util.Pools;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class AdsGalleryPagerAdapter extends PagerAdapter {

    private List<Image> images;
    /**
     * Up to 10 detached page layouts are kept for reuse; a layout released while the pool is full
     * is not kept.
     */
    private Pools.Pool<RelativeLayout> pool = new Pools.SimplePool<>(10);
    /**
     * May be null, in which case clicks on loaded pages do nothing; it is read at click time, so a
     * listener set later still applies to existing pages.
     */
    AdsClickListener adsClickListener = null;

    public void setAdsClickListener(AdsClickListener adsClickListener) {
        this.adsClickListener = adsClickListener;
    }

    @Override
    public int getItemPosition(Object object) {
        // A page object is the layout returned by instantiateItem; when indexOf does not find it,
        // -1 becomes POSITION_NONE, and the pager destroys and rebuilds that page after
        // notifyDataSetChanged.
        int index = images != null ? images.indexOf(object) : POSITION_NONE;
        return index == -1 ? POSITION_NONE : index;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // A layout taken from the pool may carry visibility and click state from a previous page,
        // which the steps below reset.
        RelativeLayout layout = pool.acquire();
        if(null == layout) {
            // Inflated with a null parent because container.addView attaches it further down.
            layout = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.timeline_photo_item, null);
        }

        final RelativeLayout layoutFinal = layout;
        final ProgressWheel progressWheel = (ProgressWheel) layout.findViewById(R.id.progress_wheel);
        final View retryHolder = layout.findViewById(R.id.retry_holder);
        final RoundedImageView imageView = (RoundedImageView) layout.findViewById(R.id.image_view);
        final View hiddenLayout = layout.findViewById(R.id.hidden_layout);
        // Footer, text and hidden layout are hidden on every bind, since a pooled layout may still
        // show them from another use.
        layout.findViewById(R.id.timeline_photo_footer).setVisibility(View.GONE);
        layout.findViewById(R.id.text).setVisibility(View.GONE);
        hiddenLayout.setVisibility(View.GONE);

        // Requires position to be within images; the parsed uri is shared by the progress
        // subscription and every load attempt.
        final Uri uri = Uri.parse(images.get(position).getURL());
        final CompositeSubscription subscription = new CompositeSubscription();

        // Progress values are delivered on the main thread because they update the ProgressWheel.
        subscription.add(BaseBrivivelApplication.getApp(container.getContext())
                .getImageLoadingProgress(uri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progressWheel::setProgress));

        // Loads the image; on failure a click on the item retries the load
        new Action0() {
            @Override
            public void call() {
                // Turning clicks off during the load stops a click from starting a second load
                // while one is running.
                layoutFinal.setClickable(false);
                retryHolder.setVisibility(View.GONE);
                // Resetting the progress makes a retry start the wheel from the beginning.
                progressWheel.resetProgress();
                progressWheel.setVisibility(View.VISIBLE);

                // Each load, retries included, is added to the same composite, so destroyItem
                // cancels whichever load is running.
                subscription.add(Utils.loadTimelineImageObservable(container.getContext(), uri, imageView).subscribe(val -> {
                    progressWheel.setVisibility(View.GONE);
                    // Setting a listener makes the layout clickable again; the click reports the
                    // page position captured when the page was created.
                    layoutFinal.setOnClickListener(v -> {
                        if(adsClickListener!=null) {
                            adsClickListener.onAdClicked(position);
                        }
                    });
                }, err -> {
                    progressWheel.setVisibility(View.GONE);
                    retryHolder.setVisibility(View.VISIBLE);
                    // Here this is the anonymous Action0, not the adapter, so a click reruns the
                    // whole load sequence for the same uri.
                    layoutFinal.setOnClickListener(v -> {
                        this.call();
                    });
                }));
            }
        }.call();

        // destroyItem reads this tag to find the subscriptions to cancel for this page.
        layoutFinal.setTag(subscription);
        container.addView(layoutFinal, 0);
        return layoutFinal;
    }

    /**
     * Receives the index, in the images list, of a loaded ad that was clicked.
     */
    public interface AdsClickListener {
        public void onAdClicked(int index);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The tag set in instantiateItem is unsubscribed before release, so a pending load or
        // progress update cannot later write into a layout that has been reused for another page.
        RelativeLayout layout = (RelativeLayout) object;
        ((Subscription) layout.getTag()).unsubscribe();
        container.removeView(layout);
        pool.release(layout);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return null == images ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by the layout itself, since instantiateItem returns the view as the
        // page key.
        return view.equals(object);
    }

    public void setImages(List<Image> images) {
        // The list is held by reference, not copied; notifyDataSetChanged makes the pager recount
        // pages and ask getItemPosition again.
        this.images = images;
        notifyDataSetChanged();
    }
}
