package com.example.droidplugindemo.data;

/**
 * A user review on the pay page: reviewer, avatar url, text, time (ms) and likes.
 */
public class UserReviewsBean {
    private String name;
    private String avatarAddress;
    private String content;
    private long time;
    private int like;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }
}
