/*
 * Shows HTML as styled text with tappable links, and trims the trailing whitespace that
 * Html.fromHtml leaves after block elements.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

/**
 * A text view for the config's HTML texts: their markup shows as styles, their links open.
 */
public class RichTextView extends AppCompatTextView {

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without LinkMovementMethod, link spans would show but not respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Shows the HTML without the blank lines that its last paragraph leaves. */
    public void setText(String html) {
        final SpannableStringBuilder text = html == null ? null : new SpannableStringBuilder(Html.fromHtml(html));
        // Deletes one trailing whitespace character at a time, so "<p>Hi</p>", which comes back as
        // "Hi" plus newlines, ends as "Hi". A null html skips the loop.
        while (text != null && text.length() > 0 && Character.isWhitespace(text.charAt(text.length() - 1))) {
            text.delete(text.length() - 1, text.length());
        }
        // text is a SpannableStringBuilder, so this resolves to TextView's setText(CharSequence),
        // not back to this method; null leaves the view empty.
        setText(text);
    }
}
