package com.calvitia.sdk.internal;

import android.app.Notification;
import android.app.Person;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.hook.NotificationHelper;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ReflectionActionHelper;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_Notification;
import com.calvitia.sdk.reflect.android.app.Ref_Person;
import com.calvitia.sdk.reflect.android.graphics.drawable.Ref_Icon;
import com.calvitia.sdk.reflect.android.widget.Ref_RemoteViews;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;
import com.calvitia.sdk.utils.BitmapUtils;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.util.ArrayList;
import java.util.List;

class NotificationFixer {
    private static final String HELPER_KEY = NotificationHelper.KEY;
    public static final String URI_KEY = "uri";
    private NotificationHelper helper;

    public NotificationFixer(NotificationHelper helper) {
        this.helper = helper;
    }

    private static void copyIcons(Context context, Notification notification, Notification.Builder builder) {
        if (Build.VERSION.SDK_INT < 23) {
            builder.setSmallIcon(notification.icon);
            builder.setLargeIcon(notification.largeIcon);
            return;
        }
        Icon smallIcon = notification.getSmallIcon();
        if (smallIcon != null) {
            Bitmap bitmap = BitmapUtils.toBitmap(smallIcon.loadDrawable(context));
            if (bitmap != null) {
                builder.setSmallIcon(Icon.createWithBitmap(bitmap));
            }
        }
        Icon largeIcon = notification.getLargeIcon();
        if (largeIcon != null) {
            Bitmap bitmap2 = BitmapUtils.toBitmap(largeIcon.loadDrawable(context));
            if (bitmap2 != null) {
                builder.setLargeIcon(Icon.createWithBitmap(bitmap2));
            }
        }
    }

    public void fillMissingViews(Context context, Notification notification) {
        Notification.Builder builder = null;
        try {
            builder = (Notification.Builder) RefHelper.findConstructorBestMatch(Notification.Builder.class, context, notification).newInstance(context, notification);
        } catch (Throwable th) {
        }
        Notification apply = builder != null ? builder.build() : notification.clone();
        if (notification.tickerView == null) {
            notification.tickerView = apply.tickerView;
        }
        if (notification.contentView == null) {
            notification.contentView = apply.contentView;
        }
        if (notification.bigContentView == null) {
            notification.bigContentView = apply.bigContentView;
        }
        if (notification.headsUpContentView == null) {
            notification.headsUpContentView = apply.headsUpContentView;
        }
    }

    // Rewrites resource-based actions of the views so they no longer depend on the guest's resources.
    // Returns whether an action targets the icon view.
    public boolean fixRemoteViews(Context context, RemoteViews remoteViews) {
        boolean z = false;
        if (remoteViews != null) {
            int smallIconId = Ref_R.id.icon.get();
            List<BitmapAction> arrayList = new ArrayList<>();
            ArrayList objectField = (ArrayList) RefHelper.getObjectField(remoteViews, "mActions");
            if (objectField != null) {
                int size = objectField.size() - 1;
                while (true) {
                    int i = size;
                    if (i < 0) {
                        break;
                    }
                    Object obj = objectField.get(i);
                    if (obj != null) {
                        if (obj.getClass().getSimpleName().endsWith("TextViewDrawableAction")) {
                            objectField.remove(obj);
                        } else if (ReflectionActionHelper.isReflectionAction(obj)) {
                            int intField = RefHelper.getIntField(obj, "viewId");
                            String str = (String) RefHelper.getObjectField(obj, "methodName");
                            int intField2 = RefHelper.getIntField(obj, "type");
                            Object objectField2 = RefHelper.getObjectField(obj, "value");
                            if (!z) {
                                z = smallIconId == intField;
                                if (z && intField2 == 4 && ((Integer) objectField2).intValue() == 0) {
                                    z = false;
                                }
                            }
                            if (str.equals("setImageResource")) {
                                arrayList.add(new BitmapAction(intField, "setImageBitmap", BitmapUtils.toBitmap(context.getResources().getDrawable(((Integer) objectField2).intValue()))));
                                objectField.remove(obj);
                            } else if (str.equals("setText") && intField2 == 4) {
                                RefHelper.setObjectField(obj, "type", 9);
                                RefHelper.setObjectField(obj, "value", context.getResources().getString(((Integer) objectField2).intValue()));
                            } else if (str.equals("setLabelFor")) {
                                objectField.remove(obj);
                            } else if (str.equals("setBackgroundResource")) {
                                objectField.remove(obj);
                            } else if (str.equals("setImageURI")) {
                                if (!((Uri) objectField2).getScheme().startsWith("http")) {
                                    objectField.remove(obj);
                                }
                            } else if (Build.VERSION.SDK_INT >= 23 && (objectField2 instanceof Icon)) {
                                fixIcon((Icon) objectField2, context);
                            }
                        }
                    }
                    size = i - 1;
                }
                for (BitmapAction bitmapAction : arrayList) {
                    remoteViews.setBitmap(bitmapAction.viewId, bitmapAction.methodName, bitmapAction.bitmap);
                }
            }
            if (Build.VERSION.SDK_INT < 21) {
                Ref_RemoteViews.mPackage.set(remoteViews, HostContext.getPackageName());
            }
        }
        return z;
    }

    public void fixSmallIcon(Resources resources, RemoteViews remoteViews, boolean z, Notification notification) {
        if (remoteViews != null && notification.icon != 0) {
            if (this.helper.acceptsRemoteViews(remoteViews)) {
                try {
                    int smallIconId = Ref_R.id.icon.get();
                    if (!z && notification.largeIcon == null) {
                        Bitmap bitmap = null;
                        try {
                            Drawable drawable = resources.getDrawable(notification.icon);
                            drawable.setLevel(notification.iconLevel);
                            bitmap = BitmapUtils.toBitmap(drawable);
                        } catch (Throwable th) {
                        }
                        remoteViews.setImageViewBitmap(smallIconId, bitmap);
                        if (AndroidVersionCompat.isEMUI() && notification.largeIcon == null) {
                            notification.largeIcon = bitmap;
                        }
                    }
                } catch (Throwable th2) {
                    AppLogger.w(th2);
                }
            }
        }
    }

    public void fixNotification(Context context, Notification notification) {
        try {
            fixNotificationIcons(context, notification);
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    // Turns resource icons into bitmap icons and routes uri icons through the content provider proxy.
    public void fixIcon(Icon icon, Context context) {
        try {
            if (icon == null) {
                return;
            }
            int intValue = Ref_Icon.mType.get(icon).intValue();
            if (intValue == 2) {
                Bitmap bitmap = BitmapUtils.toBitmap(icon.loadDrawable(context));
                if (bitmap != null) {
                    Ref_Icon.mObj1.set(icon, bitmap);
                    Ref_Icon.mString1.set(icon, null);
                    Ref_Icon.mType.set(icon, 1);
                }
            } else if (intValue == 4) {
                String str = Ref_Icon.mString1.get(icon);
                if (!TextUtils.isEmpty(str)) {
                    Ref_Icon.mString1.set(icon, ContentProviderProxyUtils.getDefaultProxyUri(Uri.parse(str), VirtualClient.getInst().getUserId()).toString());
                }
            }
        } catch (Throwable th) {
            AppLogger.w(th);
        }
    }

    private boolean isMessagingStyle(Notification notification) {
        String string;
        if (Build.VERSION.SDK_INT >= 24 && (string = notification.extras.getString("android.template")) != null && !TextUtils.isEmpty(string)) {
            return Notification.MessagingStyle.class.getName().equals(string);
        }
        return false;
    }

    private boolean isContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme());
    }

    private boolean isContentUriString(String str) {
        return !TextUtils.isEmpty(str) && "content".equals(Uri.parse(str).getScheme());
    }

    private void fixUriExtras(Notification notification, String str) {
        Bundle bundle = notification.extras;
        if (bundle != null && isMessagingStyle(notification)) {
            Object obj = bundle.get(str);
            try {
                if (obj instanceof Bundle[]) {
                    for (Bundle bundle2 : (Bundle[]) obj) {
                        if (bundle2.containsKey(URI_KEY)) {
                            bundle2.putParcelable(URI_KEY, ContentProviderProxyUtils.getDefaultProxyUri((Uri) bundle2.get(URI_KEY), VirtualClient.getInst().getUserId()));
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.e("error fixNotificationExtraUri !", e);
            }
        }
    }

    private void fixNotificationIcons(Context context, Notification notification) {
        if (notification != null && Build.VERSION.SDK_INT >= 24) {
            Bundle bundle = notification.extras;
            if (bundle != null) {
                fixUriExtras(notification, "android.messages");
                if (Build.VERSION.SDK_INT >= 26) {
                    fixUriExtras(notification, "android.messages.historic");
                }
                fixIcon((Icon) bundle.getParcelable("android.largeIcon.big"), context);
                if (Build.VERSION.SDK_INT >= 31) {
                    fixIcon((Icon) bundle.getParcelable("android.pictureIcon"), context);
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    Object obj = bundle.get("android.audioContents");
                    if (obj instanceof Uri) {
                        bundle.putParcelable("android.audioContents", ContentProviderProxyUtils.getDefaultProxyUri((Uri) obj, VirtualClient.getInst().getUserId()));
                    } else if (obj instanceof String) {
                        bundle.putString("android.audioContents", ContentProviderProxyUtils.getDefaultProxyUri(Uri.parse((String) obj), VirtualClient.getInst().getUserId()).toString());
                    }
                }
                if (bundle.containsKey("android.backgroundImageUri")) {
                    bundle.putString("android.backgroundImageUri", ContentProviderProxyUtils.getDefaultProxyUri(Uri.parse(bundle.getString("android.backgroundImageUri")), VirtualClient.getInst().getUserId()).toString());
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    ArrayList<Person> parcelableArrayList = bundle.getParcelableArrayList("android.people.list");
                    if (!(parcelableArrayList == null || parcelableArrayList.isEmpty())) {
                        for (Person person : parcelableArrayList) {
                            fixIcon(Ref_Person.mIcon.get(person), context);
                        }
                    }
                    Person person2 = (Person) bundle.getParcelable("android.messagingUser");
                    if (person2 != null) {
                        fixIcon(Ref_Person.mIcon.get(person2), context);
                    }
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    Notification.BubbleMetadata bubbleMetadata = Ref_Notification.mBubbleMetadata.get(notification);
                    if (bubbleMetadata != null) {
                        fixIcon(bubbleMetadata.getIcon(), context);
                    }
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    Person person3 = (Person) bundle.getParcelable("android.callPerson");
                    if (person3 != null) {
                        fixIcon(Ref_Person.mIcon.get(person3), context);
                    }
                }
            }
        }
    }

    public static class BitmapAction {
        public Bitmap bitmap;
        public String methodName;
        public int viewId;

        public BitmapAction(int i, String str, Bitmap bitmap2) {
            this.viewId = i;
            this.methodName = str;
            this.bitmap = bitmap2;
        }
    }
}
