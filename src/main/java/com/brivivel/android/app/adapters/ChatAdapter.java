/*
 * Binds chat messages to a RecyclerView and picks one of two row layouts by whether the sender's
 * badge id equals the user's own. New messages are inserted at index 0. Each row is compared with
 * the row at position - 1 to decide whether it opens a group, and only rows that open a group show
 * the time, avatar and bubble tail. The user's own failed messages get a warning view, a different
 * tint, a "not delivered" label and a click menu whose listeners call back into mChatController.
 * Item ids come from an IdGenerator keyed by message id or, when there is none, by the text.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;

public class ChatAdapter extends ListRecyclerViewAdapter<Message, ChatAdapter.MessageViewHolder> {

    /**
     * Builds the fallback avatar drawable that is handed to AvatarUtils.loadAvatarOrDefault for
     * each holder.
     */
    private final AvatarUtils.AvatarHoldersHelper<MessageViewHolder> mLettersAvatarHelper;
    private final String myBadgeId;
    private final Context ctx;

    /**
     * Package-private so the retry and cancel menu listeners in this package can reach the
     * controller through the adapter.
     */
    final ChatController mChatController;

    public ChatAdapter(Context ctx,
                       String badgeId,
                       ChatController chatController) {
        this.ctx = ctx;
        this.myBadgeId = badgeId;
        mChatController = chatController;
        // Starts with an empty ArrayList so add() has a list to insert into before any data
        // arrives.
        swap(new ArrayList<Message>());
        mLettersAvatarHelper = new AvatarUtils.AvatarHoldersHelper<>();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 means the user's own message (see getItemViewType), and any other value gets
        // the layout for other senders; the flag tells the holder whether to prepare a bubble
        // drawable.
        int layout = viewType == 0 ? R.layout.adapter_item_chat_my_message
                : R.layout.adapter_item_chat_not_my_message;

        return new MessageViewHolder(LayoutInflater.from(ctx).inflate(layout, parent, false), viewType == 0);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        Message message = getItem(position);
        // The first row always opens a group. Take a message at 10:00 whose row at position - 1 is
        // a newer one at 10:06 from the same sender: the gap is 360000 ms, which is at least
        // 300000, so the time shows again.
        boolean showDate = position == 0;

        if (!showDate) {
            Message prevMessage = getItem(position - 1);
            // a new group starts on another sender or after a five-minute gap
            showDate = !prevMessage.entry.fromBadge.id.equals(message.entry.fromBadge.id)
                    || prevMessage.entry.createdAt.getTime() - message.entry.createdAt.getTime() >= 300000L;
        }

        final String text = message.entry.text;
        // Each occurrence of the marker in the stored text becomes a line break on screen.
        holder.message.setText(text.replaceAll("<!-- next message --!>", "\n"));
        // This is set for every row, but the failed branch below replaces it with the "not
        // delivered" text.
        holder.time.setText(
                DateUtils.formatDateTime(
                        ctx,
                        message.entry.createdAt.getTime(),
                        DateUtils.FORMAT_SHOW_TIME));

        // The sender's icon URL is read through MessageIconSupplier and passed to Utils.nullSafe
        // with null as the fallback. The letter avatar built next is passed along as the default
        // image.
        final String icon = Utils.nullSafe(MessageIconSupplier.create(message), null);
        final BitmapDrawable avatarDrawable = mLettersAvatarHelper.getAvatarDrawable(
                ctx,
                holder,
                holder.icon,
                message.entry.fromBadge,
                holder.dSize
        );

        AvatarUtils.loadAvatarOrDefault(ctx, icon, holder.icon, avatarDrawable, holder.dSize);

        // Rows that continue a group hide the time, avatar and tail. This is set on every bind
        // because holders are reused.
        holder.time.setVisibility(showDate ? View.VISIBLE : View.GONE);
        holder.icon.setVisibility(showDate ? View.VISIBLE : View.GONE);
        holder.tailImageView.setVisibility(showDate ? View.VISIBLE : View.GONE);

        // Only own-message holders have a bubbleDrawable (see MessageViewHolder), so tinting and
        // the failed state are handled just for view type 0.
        if (getItemViewType(position) == 0) {
            holder.messageLayout.setBackgroundDrawable(holder.bubbleDrawable);
            // A failed message forces the time to be visible even in mid-group and replaces its
            // text with "not delivered". A click on it opens the retry/cancel menu.
            if (ChatController.isFailed(message)) {
                holder.warningView.setVisibility(View.VISIBLE);
                DrawableCompat.setTint(holder.bubbleDrawable, 0xFFF0E5DD);
                holder.tailImageView.setColorFilter(0xFFF0E5DD);
                holder.messageLayout.setOnClickListener(
                        MessageMenuClickListener.create(this, message)
                );
                holder.time.setTextColor(0xFFC4672E);
                holder.time.setVisibility(View.VISIBLE);
                holder.time.setText(R.string.not_delivered);
            } else {
                // Every property the failed branch changes is reset here, because a recycled
                // holder may last have shown a failed message.
                DrawableCompat.setTint(holder.bubbleDrawable, 0xFFE6E6E6);
                holder.tailImageView.setColorFilter(0xFFE6E6E6);
                holder.warningView.setVisibility(View.GONE);
                holder.messageLayout.setOnClickListener(null);
                holder.messageLayout.setClickable(false);
                holder.time.setTextColor(ctx.getResources().getColor(R.color.default_text_date_time_color));
            }
        }
    }

    private final IdGenerator<String> mIdGenerator = new IdGenerator<>();

    @Override
    public long getItemId(int position) {
        // Messages without an id are keyed by their text instead.
        String id = getItem(position).id;
        return id != null
                ? mIdGenerator.getId(id)
                : mIdGenerator.getId(getItem(position).entry.text);
    }

    @Override
    public int getItemViewType(int position) {
        return isMy(getItem(position)) ? 0 : 1;
    }

    private boolean isMy(Message message) {
        // Compares the sender's badge id with the id given at construction. This is the only test
        // for an "own" message in the adapter.
        return message.entry.fromBadge.id.equals(myBadgeId);
    }

    /**
     * Holds the bound views of one row; dSize is the avatar size in pixels, taken from the
     * chat_avatar_size dimension.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        Drawable bubbleDrawable;

        @BindDimen(R.dimen.chat_avatar_size)
        int dSize;

        @BindView(R.id.message_layout)
        ViewGroup messageLayout;

        @BindView(R.id.message_text_view)
        TextView message;

        @BindView(R.id.time_text_view)
        TextView time;

        @BindView(R.id.icon_image_view)
        ImageView icon;

        @BindView(R.id.tail_image_view)
        ImageView tailImageView;

        @BindView(R.id.warning_view)
        View warningView;

        public MessageViewHolder(View itemView, boolean my) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only own-message holders get a bubble. The drawable is wrapped with DrawableCompat
            // so that DrawableCompat.setTint in onBindViewHolder also works on older platform
            // versions.
            if (my) {
                bubbleDrawable = itemView.getContext().getResources().getDrawable(R.drawable.bg_chat_my_message);
                bubbleDrawable = DrawableCompat.wrap(bubbleDrawable);
            }
        }
    }


    /**
     * Inserts at index 0, so an earlier message moves to the row that onBindViewHolder compares
     * against position - 1.
     */
    public void add(Message message) {
        getItems().add(0, message);
        notifyItemInserted(0);
        // the message below may no longer start its group
        notifyItemChanged(1);
    }

}
