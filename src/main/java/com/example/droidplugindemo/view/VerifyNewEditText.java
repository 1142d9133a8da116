/*
 * Shows a verification code as a row of boxes, while a hidden 1x1 EditText holds the real text and
 * takes keyboard input. init reads box count, colors, sizes, spacing and input type from styled
 * attributes, adds the editor first and then one TextView per box. clearContent, deleteLastChar
 * and setDefaultContent each change the editor text and the matching boxes together, so box i
 * shows character i with the filled or empty background. Tapping the row, or attaching the view to
 * a window, focuses the editor and requests the soft keyboard. setContentListener and
 * setDefaultContent pass the text to the content listener when it fills every box.
 */
package com.example.droidplugindemo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.droidplugindemo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码输入框
 */
public class VerifyNewEditText extends LinearLayout {
    public interface OnContentFilledListener {
        void onContentFilled(String content);
    }
    /**
     * Defaults used when an attribute is absent; the width and margin are in pixels, and
     * DEFAULT_TEXT_SIZE is in sp.
     */
    private static final int DEFAULT_COUNT = 4;
    private static final int DEFAULT_WIDTH = 100;
    private static final int DEFAULT_MARGIN = 50;
    private static final int DEFAULT_TEXT_SIZE = 14;
    private static final int DEFAULT_MAX_LENGTH = 200;

    private EditText inputEditText;
    private com.songsenior.verifyedittext.VerifyEditText.b contentListener;
    private Drawable emptyBackground;
    private Drawable filledBackground;
    /**
     * One box per character position, left to right; its size is the box count used for the fill
     * checks.
     */
    private final List<TextView> textViews = new ArrayList<>();
    private Context context;
    public VerifyNewEditText(Context context) {
        this(context, null);
    }

    public VerifyNewEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyNewEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // 属性按 R.styleable.DH 中的下标读取
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DH);
        emptyBackground = ta.getDrawable(0);
        filledBackground = ta.getDrawable(1);
        int textColor = ta.getColor(8,
                ContextCompat.getColor(context, android.R.color.black));
        int itemViewCount = ta.getInt(2, DEFAULT_COUNT);
        int inputType = ta.getInt(4, InputType.TYPE_CLASS_NUMBER);
        ta.getInt(7, DEFAULT_MAX_LENGTH);
        // With no height attribute the height is 0, which later makes each box WRAP_CONTENT.
        int itemWidth = (int) ta.getDimension(10, DEFAULT_WIDTH);
        int itemHeight = (int) ta.getDimension(3, 0);
        int itemSpace = (int) ta.getDimension(5, DEFAULT_MARGIN);
        // The size is read in px, with DEFAULT_TEXT_SIZE sp converted to px as the default, and
        // turned back into sp for TextView.setTextSize(float); at scaledDensity 2.0 the default
        // goes from 14 sp to 28 px and back to 14.
        float textSize = pxToSp(context, ta.getDimension(9,
                spToPx(context, DEFAULT_TEXT_SIZE)));
        ta.getBoolean(6, false);
        // The array must not be used after recycling, so every value is read before this.
        ta.recycle();

        // 输入框数量至少2个
        itemViewCount = itemViewCount >= 2 ? itemViewCount : 2;

        // 初始化输入框
        inputEditText = new EditText(context);
        inputEditText.setInputType(inputType);
        // A 1x1 size keeps the editor practically invisible while it can still take focus and
        // keyboard input.
        inputEditText.setLayoutParams(new LayoutParams(1, 1));
        inputEditText.setCursorVisible(false);
        inputEditText.setBackground(null);
        // Caps the text at the box count, which also applies to setText, so box lookups by text
        // position stay in range; with four boxes, setting "123456" keeps "1234".
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemViewCount)});
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(inputEditText);
        setOnClickListener(VerifyNewEditText.this::onRootClicked);

        // 初始化文本框
        for (int i = 0; i < itemViewCount; i++) {
            TextView textView = new TextView(context);
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);
            LayoutParams params = new LayoutParams(
                    itemWidth, itemHeight == 0 ? LayoutParams.WRAP_CONTENT : itemHeight);
            if (i == 0) {
                params.leftMargin = -1;
            } else {
                params.leftMargin = itemSpace;
            }
            textView.setLayoutParams(params);
            // Boxes start empty; setBoxBackground leaves the default background when no drawable
            // was supplied.
            setBoxBackground(textView, emptyBackground);
            addView(textView);
            textViews.add(textView);
        }
    }

    private void onRootClicked(View rootView) {
        showKeyboard();
    }


    /**
     * Divides by scaledDensity and rounds to the nearest integer by adding 0.5 before truncating;
     * 45 px at 3.0 gives 15.5, truncated to 15.
     */
    private int pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Inverse of pxToSp with the same rounding; 14 sp at 1.5 gives 21.5, truncated to 21.
     */
    private int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * A null drawable is skipped, so the box keeps whatever background it already has.
     */
    private void setBoxBackground(TextView textView, Drawable background) {
        if (background != null) {
            textView.setBackground(background);
        }
    }

    /**
     * If the editor already holds a value filling every box, the new listener is called at once
     * with it.
     */
    public void setContentListener(com.songsenior.verifyedittext.VerifyEditText.b listener) {
        this.contentListener = listener;
        Editable editable = inputEditText.getText();
        if (!TextUtils.isEmpty(editable) && editable.toString().length() == textViews.size()) {
            contentListener.a(editable.toString());
        }
    }
    /**
     * 清空输入框内容
     */
    public void clearContent() {
        inputEditText.setText("");
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            textView.setText("");
            setBoxBackground(textView, emptyBackground);
        }
    }

    //强制删除
    public void deleteLastChar() {
        String str =  inputEditText.getText().toString();
        if (str.length() == 0) {
            return;
        }
        String str2 = str.substring(0, str.length() - 1);
        Log.e("inputDel","更新后的数据  " + str2);
        inputEditText.setText(str2);
        inputEditText.setSelection(inputEditText.getText().length());
        // The removed character sat at index length-1, which is also the box to clear; "123"
        // becomes "12" and box 2 is emptied.
        TextView textView = textViews.get(str.length() - 1);

        Log.e("inputDel","更新后的数据xy  " + textView.getText().toString());
        textView.setText("");
        setBoxBackground(textView, emptyBackground);
    }

    /**
     * 获取验证码内容
     */
    public String getContent() {

        return TextUtils.isEmpty(inputEditText.getText()) ? "" : inputEditText.getText().toString();
    }

    public EditText getEditText() {
        return inputEditText;
    }

    private void showKeyboard() {
        // The editor gets focus before showSoftInput so the keyboard targets it.
        inputEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(inputEditText, 2);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requests the keyboard 500 ms after attachment, through the editor's message queue.
        inputEditText.postDelayed(this::showKeyboard, 500L);
    }

    // 设置默认内容
    public void setDefaultContent(String content) {
        // The length filter may shorten content here, so the editor can hold fewer characters than
        // content.
        inputEditText.setText(content);
        inputEditText.setSelection(inputEditText.getText().length());
        char[] chars = content.toCharArray();
        // Fills only as many boxes as both the content and the box count allow; later boxes keep
        // their previous state.
        int size = Math.min(chars.length, textViews.size());
        for (int i = 0; i < size; i++) {
            String c = String.valueOf(chars[i]);
            TextView textView = textViews.get(i);
            textView.setText(c);
            setBoxBackground(textView, filledBackground);
        }
        // Fires only when every box was filled, with content cut to the box count; four boxes and
        // "123456" report "1234".
        if (contentListener != null && size == textViews.size()) {
            contentListener.a(content.substring(0, size));
        }
    }
}
