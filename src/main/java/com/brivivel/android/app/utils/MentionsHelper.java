/*
 * Acts as the tokenizer of a MultiAutoCompleteTextView so that completion starts at a word
 * beginning with "@". It also builds the coloured text that replaces the word once an attendee is
 * chosen.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.MultiAutoCompleteTextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;

/**
 * The mentions of a message: a word that starts with "@" is a mention being typed, and a chosen
 * attendee goes in as "@" and the name, in the mentions' colour.
 */
public class MentionsHelper implements MultiAutoCompleteTextView.Tokenizer {

    private final int mColor;

    public MentionsHelper(Context context) {
        // The colour is read once, when the helper is made.
        mColor = context.getResources().getColor(R.color.mention_color);
    }

    public CharSequence toMention(Attendee attendee) {
        final SpannableString mention = new SpannableString("@" + attendee.getSafeName());
        // The span covers the whole mention, "@" included.
        mention.setSpan(new ForegroundColorSpan(mColor), 0, mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mention;
    }

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int start = cursor;
        // Walks back to the nearest "@" or whitespace: for "hi @jo" with the cursor at 6, it stops
        // at 4, just after the "@".
        while (start > 0 && text.charAt(start - 1) != '@' && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        // Returns the position of the "@" (3 in that example) so the "@" is replaced too; a word
        // with no "@" returns the cursor, which means there is no token.
        return start > 0 && text.charAt(start - 1) == '@' ? start - 1 : cursor;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int end = cursor;
        // The token ends at the next whitespace or at the end of the text.
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
            end++;
        }
        return end;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        // The added space lets typing go on after the mention.
        final SpannableString terminated = new SpannableString(text + " ");
        if (text instanceof Spanned) {
            // Copies the colour span so that it survives the added space.
            android.text.TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, terminated, 0);
        }
        return terminated;
    }
}
