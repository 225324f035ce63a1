/*
 * Shows Session rows and handles their reminder toggling and taps. The framework's
 * onBindViewHolder forwards to the three-argument overload, passing a callback that redraws the
 * changed row. That overload fills the time, title, place, my-schedule label and bell, then wires
 * the bell and the row. The flags set by setPersonalized and setChangeItemWithoutConfirmation are
 * read at bind or tap time and never trigger a redraw themselves. SearchSessionAdapter overrides
 * formatTime to add the day.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ItemAdapter;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * Rows of sessions: each with its time, title and place, the bell that sets or cancels its
 * reminder, and, in a personalized schedule, whether it is on the user's schedule.
 */
public abstract class BaseSessionsAdapter extends RecyclerView.Adapter<BaseSessionsAdapter.SessionsAdapterViewHolder>
        implements ItemAdapter<Session> {

    /**
     * Gets the tapped session and the position it was bound at.
     */
    public interface SessionClickListener {

        void onSessionClick(Session session, int position);
    }

    public static class SessionsAdapterViewHolder extends RecyclerView.ViewHolder {

        final TextView mTimeTextView;
        final TextView mTitleTextView;
        final TextView mLocationTextView;
        final TextView mMyScheduleTextView;
        final ImageView mReminderImageView;

        public SessionsAdapterViewHolder(View itemView) {
            super(itemView);
            mTimeTextView = (TextView) itemView.findViewById(R.id.session_time_text_view);
            mTitleTextView = (TextView) itemView.findViewById(R.id.session_title_text_view);
            mLocationTextView = (TextView) itemView.findViewById(R.id.session_location_text_view);
            mMyScheduleTextView = (TextView) itemView.findViewById(R.id.session_my_schedule_text_view);
            mReminderImageView = (ImageView) itemView.findViewById(R.id.session_reminder_image_view);
        }
    }

    protected final Context mContext;
    private final SessionReminderController mSessionReminderController;
    /**
     * Starts empty, so the adapter can be attached before setItems, which then keeps the given
     * list itself.
     */
    private List<Session> mItems = Collections.emptyList();
    private boolean mChangeItemWithoutConfirmation;
    private boolean mPersonalized;
    private SessionClickListener mSessionClickListener;

    public BaseSessionsAdapter(Context context, SessionReminderController sessionReminderController) {
        mContext = context;
        mSessionReminderController = sessionReminderController;
    }

    public void setItems(List<Session> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /** Whether a reminder goes off without the user confirming it first. */
    public void setChangeItemWithoutConfirmation(boolean changeItemWithoutConfirmation) {
        // Defaults to false, so cancelling a set reminder asks for confirmation until this is set
        // to true.
        mChangeItemWithoutConfirmation = changeItemWithoutConfirmation;
    }

    public void setPersonalized(boolean personalized) {
        // Defaults to false, which hides the my-schedule label on every row.
        mPersonalized = personalized;
    }

    public void setSessionClickListener(SessionClickListener sessionClickListener) {
        mSessionClickListener = sessionClickListener;
    }

    @Override
    public Session getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public SessionsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SessionsAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_item_session, parent, false));
    }

    @Override
    public void onBindViewHolder(SessionsAdapterViewHolder holder, int position) {
        // The raw Action1 hands over the position as an Object, hence the cast to Integer before
        // notifyItemChanged.
        onBindViewHolder(holder, position, changedPosition -> notifyItemChanged((Integer) changedPosition));
    }

    /** When the session takes place, as its row says it. */
    protected String formatTime(Session session) {
        // Fills the time_range string with both ends in local time; the wording depends on that
        // resource and on Utils.formatLocalTime.
        return mContext.getString(R.string.time_range,
                Utils.formatLocalTime(mContext, session.startTime), Utils.formatLocalTime(mContext, session.endTime));
    }

    /** Binds the row; a change of its reminder calls onChanged with its position. */
    public void onBindViewHolder(SessionsAdapterViewHolder holder, int position, Action1 onChanged) {
        final Session session = getItem(position);
        holder.mTimeTextView.setText(formatTime(session));
        holder.mTitleTextView.setText(session.title);
        Utils.setValueOrHide(session.location, holder.mLocationTextView);
        // The && stops before the cast, so mContext has to be a BaseAppActivity only when
        // personalized. The label then shows whenever the briefcase helper reports the session as
        // on the user's schedule.
        holder.mMyScheduleTextView.setVisibility(mPersonalized
                && ((BaseAppActivity) mContext).getBriefcaseHelper().isInMySchedule(session) ? View.VISIBLE : View.GONE);
        // Read once at bind time; after a toggle, onChanged redraws the row, and the new bind
        // reads it again.
        final boolean reminderSet = mSessionReminderController.isReminderSet(session);
        holder.mReminderImageView.setImageResource(reminderSet ? R.drawable.ic_alarm_on : R.drawable.ic_alarm_off);
        holder.mReminderImageView.setContentDescription(
                mContext.getString(reminderSet ? R.string.cancel_reminder : R.string.remind_me));
        // Shared by the dialog path and the direct path, so both toggle the reminder and then
        // report the bound position in the same way.
        final Runnable toggleReminder = () -> {
            mSessionReminderController.toggleReminder(session);
            onChanged.call(position);
        };
        holder.mReminderImageView.setOnClickListener(view -> {
            // Only cancelling a set reminder can ask first, and only while
            // mChangeItemWithoutConfirmation is false; setting a reminder never asks. Declining
            // just closes the dialog and toggles nothing.
            if (reminderSet && !mChangeItemWithoutConfirmation) {
                new AlertDialog.Builder(mContext)
                        .setMessage(mContext.getString(R.string.cancel_reminder_of, session.title))
                        .setPositiveButton(R.string.cancel_reminder, (dialog, which) -> toggleReminder.run())
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else {
                toggleReminder.run();
            }
        });
        holder.itemView.setOnClickListener(view -> {
            if (mSessionClickListener != null) {
                // Passes the position captured at bind time, not the holder's current one.
                mSessionClickListener.onSessionClick(session, position);
            }
        });
    }
}
