/*
 * Wraps one EditText that it creates itself, full width and wrapping its height, in a vertical
 * layout. Callers set the hint and text, read the text, or reach the field through getEditText.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A text field with its hint: the rest of the app reads and sets the field through it.
 */
public class ClearableFloatLabelEditText extends LinearLayout {

    private final EditText mEditText;

    public ClearableFloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The field is created in the constructor, so any children added later from XML stack
        // below it.
        mEditText = new EditText(context);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setHint(CharSequence hint) {
        mEditText.setHint(hint);
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
    }

    public Editable getText() {
        return mEditText.getText();
    }
}
