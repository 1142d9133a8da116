package com.example.droidplugindemo.data;

/**
 * One suggestion row: icon resource, title and text.
 */
public class SuggestionBean {
    private int icon;
    private String title;
    private String content;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
