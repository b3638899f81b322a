// Stands in for com.poovam:pinedittextfield's PinField (the base of CirclePinField), which no
// registry reached here serves. Only the members that the app calls; own code.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A masked numeric field of a fixed number of digits ({@code app:noOfFields}, 4 when not set).
 * When the last digit is typed the listener gets the whole text; when it answers true the
 * keyboard is hidden.
 */
public class PinField extends AppCompatEditText {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    /** Told when every field holds a digit. */
    public interface OnTextCompleteListener {
        /** Returns true to close the keyboard, false to keep it open. */
        boolean onTextComplete(String enteredText);
    }

    private int numberOfFields = 4;
    private OnTextCompleteListener onTextCompleteListener;

    public PinField(Context context) {
        super(context);
        init(null);
    }

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            numberOfFields = attrs.getAttributeIntValue(APP_NS, "noOfFields", numberOfFields);
        }
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(numberOfFields)});
        setMaxLines(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == numberOfFields && onTextCompleteListener != null
                        && onTextCompleteListener.onTextComplete(s.toString())) {
                    InputMethodManager imm =
                            (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindowToken(), 0);
                    }
                }
            }
        });
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        this.onTextCompleteListener = listener;
    }
}
