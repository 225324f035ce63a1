/*
 * Shows attendees as mention suggestions in a list, each row with name, company, position and
 * avatar, and exposes a Filter that is built once over this adapter. The full list is kept in
 * origin, apart from what the base adapter displays, and swap updates both. Company and position
 * can be hidden by two flags that are read on each bind.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

/**
 * Adapter for {@link com.brivivel.android.app.model.attendee.Attendee} objects.
 */
public class MentionsAdapter extends ImmutableListCustomViewAdapter<Attendee, MentionsAdapter.MentionsViewHolder> implements Filterable {

    final MentionsHelper mMentionsHelper;
    private final AvatarUtils.AvatarHoldersHelper<MentionsViewHolder> mLettersAvatarHelper;
    private final Filter mFilter;
    /**
     * The unfiltered list. The constructor and swap replace it together with the displayed items.
     */
    List<Attendee> origin;
    private boolean hideProfileCompany;
    private boolean hideProfilePosition;

    public static MentionsAdapter create(Context ctx, List<Attendee> items) {
        return new MentionsAdapter(ctx, items);
    }

    private MentionsAdapter(Context ctx, List<Attendee> items) {
        super(ctx, R.layout.adapter_item_mention, items, MentionsViewHolder.class);
        mMentionsHelper = new MentionsHelper(ctx);
        mLettersAvatarHelper = new AvatarUtils.AvatarHoldersHelper<>();
        origin = items;
        // Created after origin is set; every getFilter call returns this same Filter instance.
        mFilter = createFilter();
    }


    @Override
    public void swap(List<Attendee> items) {
        // Kept in step with the shown list, so a later filter pass starts from these items rather
        // than the ones given at construction.
        origin = items;
        super.swap(items);
    }

    @Override
    protected void bindView(MentionsViewHolder holder, Attendee item, int position,
                          View cachedView, ViewGroup parent) {

        // Name, company and position go through Utils.setValueOrHide; company and position also
        // receive their hide flags.
        Utils.setValueOrHide(item.getSafeName(), holder.name);
        Utils.setValueOrHide(item.badge.attrs.company, holder.company, hideProfileCompany);
        Utils.setValueOrHide(item.badge.attrs.position, holder.position, hideProfilePosition);

        final BitmapDrawable avatarDrawable = mLettersAvatarHelper.getAvatarDrawable(
                getContext(),
                holder,
                holder.icon,
                item.badge,
                holder.dSize
        );

        // The attendee's icon URL is tried first, with the letter avatar built above as the
        // fallback.
        AvatarUtils.loadAvatarOrDefault(
                getContext(), item.badge.attrs.icon,
                holder.icon,
                avatarDrawable,
                holder.dSize);
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private Filter createFilter() {
        return new MentionsFilter(this);
    }

    public static class MentionsViewHolder {
        @BindView(R.id.name_text_view)
        TextView name;

        @BindView(R.id.company_text_view)
        TextView company;

        @BindView(R.id.position_text_view)
        TextView position;

        @BindView(R.id.icon_image_view)
        ImageView icon;

        @BindDimen(R.dimen.chat_avatar_size)
        int dSize;
    }

    /**
     * Only stores the flag. Nothing is notified here, so rows already on screen change only on
     * their next bind.
     */
    public void setHideProfileCompany(boolean hideProfileCompany) {
        this.hideProfileCompany = hideProfileCompany;
    }

    public void setHideProfilePosition(boolean hideProfilePosition) {
        this.hideProfilePosition = hideProfilePosition;
    }
}
