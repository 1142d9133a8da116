package com.example.droidplugindemo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码输入框: a row of boxes, one per character, over a hidden 1x1 EditText that holds the
 * text. The input listener hears the text once every box is filled.
 */
public class VerifyEditText extends LinearLayout {
    public interface OnInputListener {
        void onComplete(String content);
    }

    private static final int DEFAULT_COUNT = 4;
    private static final int COLOR_EMPTY = Color.parseColor("#FFDDDDDD");
    private static final int COLOR_FILLED = Color.parseColor("#FF2C64FD");
    private static final int COLOR_ERROR = Color.parseColor("#FFF04848");

    private final EditText inputEditText;
    private final List<TextView> textViews = new ArrayList<>();
    private OnInputListener inputListener;
    private boolean error;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        inputEditText = new EditText(context);
        inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputEditText.setLayoutParams(new LayoutParams(1, 1));
        inputEditText.setCursorVisible(false);
        inputEditText.setBackground(null);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onContentChanged(s.toString());
            }
        });
        addView(inputEditText);
        setVerify_count(DEFAULT_COUNT);
    }

    /** Sets the number of boxes (at least 2); the text is cut to that length. */
    public void setVerify_count(int count) {
        int n = Math.max(count, 2);
        for (TextView tv : textViews) removeView(tv);
        textViews.clear();
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(n)});
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < n; i++) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            textView.setTextColor(Color.BLACK);
            LayoutParams params = new LayoutParams(size, size);
            if (i > 0) params.leftMargin = space;
            textView.setLayoutParams(params);
            addView(textView);
            textViews.add(textView);
        }
        onContentChanged(getContent());
    }

    private void onContentChanged(String content) {
        if (!content.isEmpty()) error = false;
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            boolean filled = i < content.length();
            textView.setText(filled ? String.valueOf(content.charAt(i)) : "");
            GradientDrawable box = new GradientDrawable();
            box.setCornerRadius(8f);
            box.setStroke(2, error ? COLOR_ERROR : filled ? COLOR_FILLED : COLOR_EMPTY);
            textView.setBackground(box);
        }
        if (inputListener != null && !textViews.isEmpty() && content.length() == textViews.size()) {
            inputListener.onComplete(content);
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.inputListener = listener;
    }

    /** The hidden field that holds the text. */
    public EditText getEditText() {
        return inputEditText;
    }

    /** The text typed so far, never null. */
    private String getContent() {
        return inputEditText.getText().toString();
    }

    /** Replaces the text; the listener hears it when it fills every box. */
    public void setDefaultContent(String content) {
        inputEditText.setText(content);
        inputEditText.setSelection(inputEditText.getText().length());
    }

    /** Empties every box. */
    public void clear() {
        inputEditText.setText("");
    }

    /** Empties the boxes and outlines them in red until the next character. */
    public void showError() {
        error = true;
        inputEditText.setText("");
    }
}
