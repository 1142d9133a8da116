/*
 * Keeps process-wide session and profile values in static volatile fields, so a write from one
 * thread is visible to readers on others. The fields are also public, so code can read or write
 * them directly and bypass the null checks in the setters. Several fields, such as region,
 * zipCode, title, remark, timestamp, avatarUrl and phone, have a setter but no getter here. Each
 * setter is a single volatile store, and the class offers no compound update.
 */
package magic;

public final class SessionStore {
    public static volatile String address;
    public static volatile String city;
    public static volatile String country;
    public static volatile String email;
    public static volatile long timestamp;

    public static volatile int count;
    /**
     * Starts at -1; within this class only markReady writes it.
     */
    public static volatile byte status = -1;
    public static volatile String sessionId;
    public static volatile String avatarUrl;
    public static volatile String phone;
    public static volatile String region;
    public static volatile String accessKey;
    public static volatile String secret;
    public static volatile String userName;
    public static volatile String userToken;
    public static volatile String nickname;
    public static volatile String title;
    public static volatile String zipCode;
    public static volatile String remark;
    public static volatile String lastMessage;
    public static final Object lock = new Object();

    static {
        // Gives every String field an empty starting value, so the getters return "" rather than
        // null before any setter has run.
        phone = "";
        nickname = "";
        accessKey = "";
        address = "";
        secret = "";
        lastMessage = "";
        userName = "";
        city = "";
        avatarUrl = "";
        region = "";
        zipCode = "";
        title = "";
        remark = "";
        country = "";
        email = "";
        userToken = "";
        sessionId = "";
    }

    public static int getCount() {
        return count;
    }

    /**
     * The null check keeps the current value, at first the empty default, when the argument is
     * null; most String setters below use the same guard.
     */
    public static void setAccessKey(String str) {
        if (str != null) {
            accessKey = str;
        }
    }

    public static void setSecret(String str) {
        if (str != null) {
            secret = str;
        }
    }

    public static void setRemark(String str) {
        if (str != null) {
            remark = str;
        }
    }

    public static void setTitle(String str) {
        if (str != null) {
            title = str;
        }
    }

    public static void setLastMessage(String str) {
        if (str != null) {
            lastMessage = str;
        }
    }

    public static String getLastMessage() {
        return lastMessage;
    }

    public static byte getStatus() {
        return status;
    }

    /**
     * There is no increment method, so a caller that does getCount()+1 followed by setCount makes
     * two separate volatile accesses and is not synchronized on lock here.
     */
    public static void setCount(int value) {
        count = value;
    }

    public static void setTimestamp(long value) {
        timestamp = value;
    }

    public static void setSessionId(String str) {
        if (str != null) {
            sessionId = str;
        }
    }

    /**
     * Sets status to 4, the only value this class assigns besides the starting -1.
     */
    public static void markReady() {
        status = (byte) 4;
    }

    public static void setUserName(String str) {
        if (str != null) {
            userName = str;
        }
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setUserToken(String str) {
        if (str != null) {
            userToken = str;
        }
    }

    public static String getUserName() {
        return userName;
    }

    public static void setNickname(String str) {
        if (str != null) {
            nickname = str;
        }
    }

    public static String getUserToken() {
        return userToken;
    }

    /**
     * Unlike the guarded setters, this stores its argument as is, so null replaces the empty
     * default.
     */
    public static void setAvatarUrl(String str) {
        avatarUrl = str;
    }

    public static String getNickname() {
        return nickname;
    }

    /**
     * No null guard here either, so a null argument is stored.
     */
    public static void setPhone(String str) {
        phone = str;
    }

    public static String getEmail() {
        return email;
    }

    public static void setEmail(String str) {
        if (str != null) {
            email = str;
        }
    }

    public static String getAddress() {
        return address;
    }

    public static void setAddress(String str) {
        if (str != null) {
            address = str;
        }
    }

    public static String getCity() {
        return city;
    }

    public static void setCity(String str) {
        if (str != null) {
            city = str;
        }
    }

    public static String getCountry() {
        return country;
    }

    public static void setRegion(String str) {
        if (str != null) {
            region = str;
        }
    }

    public static String getAccessKey() {
        return accessKey;
    }

    public static void setCountry(String str) {
        if (str != null) {
            country = str;
        }
    }

    public static String getSecret() {
        return secret;
    }

    public static void setZipCode(String str) {
        if (str != null) {
            zipCode = str;
        }
    }
}
