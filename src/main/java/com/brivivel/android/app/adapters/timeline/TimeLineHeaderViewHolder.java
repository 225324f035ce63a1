/*
 * Fills the attendee header of timeline entries: name, position, company, relative time and
 * avatar. bindView sets the time and then subscribes to updates of the entry owner, starting with
 * the owner already stored in the entry. Each attendee that arrives on the main thread is written
 * into the views by fillHeaderViewWithData. Position and company obey the hide flags of the owning
 * TimeLineAdapter, and the avatar is loaded with a placeholder from the shared avatar helper.
 * Subclasses hook in through prepareViews and loadAvatar.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class TimeLineHeaderViewHolder extends TimelineViewHolder {

    @BindView(R.id.name)
    TextView badgeName;

    @BindView(R.id.position)
    TextView badgePosition;

    @BindView(R.id.company)
    TextView badgeCompany;

    @BindView(R.id.time_text_view)
    TextView time;

    @BindView(R.id.badge_icon)
    RoundedImageView badgeIcon;

    @BindView(R.id.badge_layout)
    View badgeLayout;

    @BindView(R.id.attendee_description_layout)
    View attendeeDescriptionLayout;

    /**
     * Avatar size in pixels, 56dp converted in the constructor; used both for the placeholder and
     * for the load.
     */
    protected int avatarSize;

    /**
     * Supplied by the adapter and shared across holders; it builds the placeholder drawable for
     * each badge.
     */
    protected AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper;

    public TimeLineHeaderViewHolder(BaseSocialContentAdapter adapter,
                                    AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper,
                                    View itemView) {
        super(adapter, itemView);
        avatarSize = Utils.dipToPixels(itemView.getContext(), 56);
        this.avatarHelper = avatarHelper;
    }

    public void bindView(AbstractTimeLineContentEntry entity, Context context) {
        super.bindView(null, context);

        // Runs before any data is set, so a subclass can reset or adjust its views first.
        prepareViews();

        // createdAt must be non-null; the text is relative to the time of binding and is not
        // refreshed afterwards.
        time.setText(Utils.getRelativeTimeSpanString(entity.createdAt.getTime(), context));
        // startWith shows the owner already in the entry at once, before any update arrives.
        // onErrorReturn ends the stream with one value on error, and the notNull filter drops that
        // value if it is null, so the header keeps whatever it last showed. observeOn moves
        // delivery to the main thread because the subscriber touches views.
        addSubscription(getBaseSocialContentAdapter().mReactiveDataFacade.getAttendeeUpdates(entity.owner.id)
                .onErrorReturn(TimeLineHeaderErrorFunc.getInstance())
                .filter(RxUtils.notNull)
                .startWith(entity.owner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TimeLineHeaderAttendeeAction.create(this, context),
                        TimeLineHeaderErrorAction.getInstance()));

    }

    /** Turns an error of the attendee updates into a null attendee. */
    static Attendee nullOnError(Throwable error) {
        return null;
    }

    static void onAttendeeUpdated(TimeLineHeaderViewHolder holder, Context context, Attendee attendee) {
        holder.fillHeaderViewWithData(attendee, context);
    }

    static void onFillHeaderError(Throwable error) {
        Timber.e(error, "Problem to fill header view with data");
    }

    protected void prepareViews() {
    }

    /**
     * Final so every subclass fills the same fields the same way. The attendee's badge and its
     * attrs must be non-null.
     */
    final void fillHeaderViewWithData(Attendee attendee, Context context) {
        loadAvatar(attendee, context);
        badgeName.setText(attendee.badge.attrs.name);

        String position = attendee.badge.attrs.position;
        String company = attendee.badge.attrs.company;
        // The owning adapter must be a TimeLineAdapter, or this cast throws ClassCastException.
        boolean hidePosition = ((TimeLineAdapter) getBaseSocialContentAdapter()).getHideProfilePosition();
        boolean hideCompany = ((TimeLineAdapter) getBaseSocialContentAdapter()).getHideProfileCompany();
        if (!hidePosition) {
            Utils.setValueOrHide(position, badgePosition);
        } else {
            // A set hide flag removes the view even when the attendee has a position to show.
            badgePosition.setVisibility(View.GONE);
        }
        if (!hideCompany) {
            Utils.setValueOrHide(company, badgeCompany);
        } else {
            badgeCompany.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the attendee's avatar or the default avatar if there's none
     *
     * @param user    The attendee to get the avatar's url from
     * @param context A valid context with which to load the image
     */
    protected void loadAvatar(Attendee user, Context context) {
        String avatarUrl = user.badge.attrs.icon;
        // The placeholder is built first so it can stand in while the avatar loads or when there
        // is no URL.
        BitmapDrawable placeholder = avatarHelper.getAvatarDrawable(context,
                this,
                badgeIcon,
                user.badge,
                avatarSize);
        AvatarUtils.loadAvatarOrDefault(context, avatarUrl, badgeIcon, placeholder, avatarSize);
    }
}
