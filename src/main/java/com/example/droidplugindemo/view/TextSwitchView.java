package com.example.droidplugindemo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 文字轮播：setResources 给出文字，每条停留 setTextStillTime 毫秒后换下一条。
 */
public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private String[] resources = new String[0];
    private int index = -1;
    private long stillTime = 3000;
    private Timer timer;

    public TextSwitchView(Context context) {
        super(context);
        setFactory(this);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
    }

    /** Shows the first text at once; the rest follow while the timer runs. */
    public void setResources(String[] resources) {
        this.resources = resources == null ? new String[0] : resources;
        index = -1;
        nextText();
        schedule();
    }

    public void setTextStillTime(long stillTime) {
        this.stillTime = stillTime;
        schedule();
    }

    /** The timer that switches the texts; null while fewer than two texts are set. */
    public Timer getTimer() {
        return timer;
    }

    private void schedule() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (resources.length < 2 || stillTime <= 0) {
            return;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                post(TextSwitchView.this::nextText);
            }
        }, stillTime, stillTime);
    }

    private void nextText() {
        if (resources.length == 0) {
            return;
        }
        index = (index + 1) % resources.length;
        setText(resources[index]);
    }

    @Override
    public android.view.View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        return textView;
    }
}
