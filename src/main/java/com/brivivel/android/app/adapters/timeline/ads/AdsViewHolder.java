/*
 * Shows a sponsor ad item's images in a ViewPager. Its pager adapter is created with the card and
 * reused across binds. Each bind gives that adapter the item's images and a listener that opens
 * the tapped image's link through an ACTION_VIEW intent.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.TimelineViewHolder;
import com.brivivel.android.app.model.timeline.SponsorAdsTimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.AvatarUtils;

/**
 * The sponsors' ads of the timeline, one after the other; a tap on one opens its page.
 */
public class AdsViewHolder extends TimelineViewHolder {

    private final ViewPager mPager;
    private final AdsGalleryPagerAdapter mAdapter = new AdsGalleryPagerAdapter();

    public AdsViewHolder(BaseSocialContentAdapter adapter, AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper,
                         ViewGroup parent, TimeLineItem.EntryType type) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_timeline_ads, parent, false));
        mPager = (ViewPager) itemView.findViewById(R.id.ads_pager);
        mPager.setAdapter(mAdapter);
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        super.bindView(item, context);
        final SponsorAdsTimeLineItem ads = (SponsorAdsTimeLineItem) item;
        // The tapped index is looked up in links, so links needs an entry for every image index.
        // Each bind replaces the listener, so taps follow the item bound last.
        mAdapter.setAdsClickListener(index -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads.links.get(index)))));
        mAdapter.setImages(ads.images);
    }
}
