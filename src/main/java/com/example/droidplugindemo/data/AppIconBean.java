package com.example.droidplugindemo.data;

/**
 * A disguise icon: its picture and name.
 */
public class AppIconBean {
    private android.graphics.drawable.Drawable iconApp;
    private String title;

    public android.graphics.drawable.Drawable getIconApp() {
        return iconApp;
    }

    public void setIconApp(android.graphics.drawable.Drawable iconApp) {
        this.iconApp = iconApp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
