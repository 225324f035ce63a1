/*
 * Shows notes in sections. setGroupedItems flattens (header, notes) pairs into one list in which
 * each header string is followed by its notes, and the sectioned base adapter renders them as
 * header rows and note rows. Each note row shows the text, a formatted time and at most one tag.
 * Selection mode is driven by a SparseBooleanArray keyed by adapter position: any selected entry
 * puts every note row into checkbox mode. Clicks and long clicks are forwarded, with the position
 * from binding, to an optional OnNoteClickListener.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.util.Pair;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.guide.BaseGuideSectionedAdapter;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

@SuppressWarnings("unchecked")
public class NotesAdapter extends BaseGuideSectionedAdapter<NoteBriefcase> {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Receives the position that was passed to onBindItemViewHolder for the clicked row.
     */
    public interface OnNoteClickListener {
        void onNoteClick(int itemPosition);

        void onNoteLongClick(int itemPosition);
    }

    OnNoteClickListener mOnNoteClickListener;

    public NotesAdapter(BaseAppActivity ctx) {
        super(ctx, null);
        context = ctx;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new NoteViewHolder(inflater.inflate(R.layout.adapter_item_note, parent, false));
    }

    @Override
    protected SectionHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.adapter_item_section_header, parent, false);
        return new SectionHeaderViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(BaseGuideViewHolder baseHolder, int position) {
        // Header rows and any other holder type are left untouched here.
        if (baseHolder instanceof NoteViewHolder) {
            final NoteViewHolder holder = (NoteViewHolder) baseHolder;
            final NoteBriefcase noteBriefcase = getItem(position);
            // Checkboxes show on every note row as soon as any position is selected. This row's
            // own state comes from the same array, where an absent position reads as false.
            if (isInSelectionMode()) {
                holder.selectionIcon.setVisibility(View.VISIBLE);
                if (mSelectedItemsIds.get(position)) {
                    holder.selectionIcon.setImageResource(R.drawable.ic_checkbox_active);
                } else {
                    holder.selectionIcon.setImageResource(R.drawable.ic_checkbox);
                }
            } else {
                holder.selectionIcon.setVisibility(View.GONE);
            }

            holder.description.setMaxLines(2);

            holder.description.setText(noteBriefcase.attrs.text);

            // The note's timestamp is turned into a LocalDateTime and then formatted through Utils
            // with the context.
            LocalDateTime dateTimeFromTimestamp = Utils.getDateTimeFromTimestamp(noteBriefcase.timestamp);
            final String formatedTime = Utils.formatLocalDateTime(context, dateTimeFromTimestamp);
            holder.timeView.setText(formatedTime);

            // Cleared first because a recycled holder may still hold another note's tag view.
            holder.tagsView.removeAllViews();
            if (noteBriefcase.attrs.tag == null) {
                holder.tagsView.setVisibility(View.GONE);
                // An untagged note in selection mode stretches its text to the row's full height
                // and centres it vertically; otherwise the text wraps and sits top-left.
                // forceLayout flags content for a fresh measure with the changed parameters.
                if (isInSelectionMode()) {
                    holder.content.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.description.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.description.setGravity(Gravity.CENTER_VERTICAL);
                    holder.content.forceLayout();
                } else {
                    holder.description.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.description.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.description.setGravity(Gravity.TOP | Gravity.LEFT);
                    holder.content.forceLayout();
                }
            } else {
                // a recycled row may still hold an untagged note's full height and centred text
                holder.content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.description.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.description.setGravity(Gravity.TOP | Gravity.LEFT);
                holder.content.forceLayout();
                // Only one tag per note is shown, built by TagsHelper inside tagsView.
                ObjectTag noteTag = noteBriefcase.attrs.tag;
                holder.tagsView.addView(TagsHelper.createTagView(noteTag, holder.tagsView));
                holder.tagsView.setVisibility(View.VISIBLE);
            }

            // The lambdas capture the position from this bind and report it until the row is bound
            // again. With a null listener, clicks do nothing.
            holder.itemView.setOnClickListener(view -> {
                if (mOnNoteClickListener != null) {
                    mOnNoteClickListener.onNoteClick(position);
                }
            });

            holder.itemView.setOnLongClickListener(view -> {
                if (mOnNoteClickListener != null) {
                    mOnNoteClickListener.onNoteLongClick(position);
                }
                // Long clicks are always consumed, even when no listener is set.
                return true;
            });
        }
    }

    public void setOnNoteClickListener(OnNoteClickListener listener) {
        mOnNoteClickListener = listener;
    }

    /**
     * Flips the stored state; an absent position counts as unselected, so the first call selects
     * it.
     */
    public void toggleSelection(int position) {
        selectView(position, !mSelectedItemsIds.get(position));
    }

    /**
     * Replaces the array rather than clearing it, so a SparseBooleanArray obtained earlier from
     * getSelectedIds keeps its old entries. The full refresh then hides every checkbox.
     */
    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    /**
     * Scans positions from 0 up to getItemCount and stops at the first selected one. It runs up to
     * twice for each bound note row.
     */
    private boolean isInSelectionMode() {
        boolean isSelectionMode = false;
        for (int i = 0; i < getItemCount(); i++) {
            if (mSelectedItemsIds.get(i)) {
                isSelectionMode = true;
                break;
            }
        }
        return isSelectionMode;
    }

    /**
     * Keys are adapter positions. Only true values are stored, because selectView deletes a
     * position when it is deselected.
     */
    private SparseBooleanArray mSelectedItemsIds = new SparseBooleanArray();

    private void selectView(int position, boolean value) {
        // True when nothing was selected before this change. For example, when row 3 is selected
        // first, the whole list refreshes so every row shows its checkbox; otherwise only the
        // changed row is rebound.
        boolean wasInSelectionMode = mSelectedItemsIds.size() == 0;
        if (value) {
            mSelectedItemsIds.put(position, value);
        } else {
            mSelectedItemsIds.delete(position);
        }
        if (wasInSelectionMode) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
    }

    /**
     * Counts the stored positions, which equals the number of selected rows because false values
     * are never stored.
     */
    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    /**
     * Returns the base adapter's list itself, not a copy, holding header strings and notes mixed
     * together.
     */
    public List<Object> getItems() {
        return mItems;
    }

    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    /**
     * For example, [("Today", [a, b]), ("Yesterday", [c])] becomes ["Today", a, b, "Yesterday",
     * c], which is five rows. A group with no notes still adds its header.
     */
    public void setGroupedItems(List<Pair<String, List<NoteBriefcase>>> items) {
        List<Object> groupedItems = new ArrayList<>();

        for (Pair<String, List<NoteBriefcase>> item : items) {
            groupedItems.add(item.first);
            groupedItems.addAll(item.second);
        }

        setItems(groupedItems);
    }

    // region ViewHolders

    public static class NoteViewHolder extends BaseGuideSectionedAdapter.BaseGuideViewHolder {
        @BindView(R.id.selection_icon)
        ImageView selectionIcon;

        @BindView(R.id.time_view)
        TextView timeView;

        @BindView(R.id.tags_view)
        ViewGroup tagsView;

        @BindView(R.id.description)
        TextView description;

        @BindView(R.id.content)
        View content;

        public NoteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
