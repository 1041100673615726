package com.ixvitia.parent.ui.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field of the one-time pin: its length is limited to the pin length, and it can be put into
 * an error state, which shows its text in red until it is reset.
 */
public class PinEditText extends AppCompatEditText {

    /** Paint of the typed characters; its text size can be animated. */
    public Paint mLastCharPaint;

    private ColorStateList mTextColors;

    public PinEditText(Context context) {
        super(context);
        init();
    }

    public PinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLastCharPaint = getPaint();
        mTextColors = getTextColors();
    }

    /** Clears the pin and the error state. */
    public void reset() {
        setText("");
        setError((CharSequence) null);
        setError(false);
    }

    public void setMaxLength(int maxLength) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setError(boolean error) {
        if (error) {
            setTextColor(Color.RED);
        } else {
            setTextColor(mTextColors);
        }
    }
}
