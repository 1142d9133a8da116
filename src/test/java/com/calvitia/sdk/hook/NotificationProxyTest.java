package com.calvitia.sdk.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.LiteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The guest's notification client over the server's "notification" binder.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationProxyTest {

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
    }

    @Test
    public void guestNotificationsAreTaggedRecordedAndCancelledPerPackage() {
        NotificationProxy proxy = NotificationProxy.getInstance();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.sym_def_app_icon).build();

        String chatTag = proxy.dealNotificationTag(7, "msg", "com.demo.chat");
        assertEquals("com.demo.chat:msg@0", chatTag);
        assertEquals("msg", proxy.getOrgNotificationTag(7, chatTag, "com.demo.chat"));
        String mailTag = proxy.dealNotificationTag(7, null, "com.demo.mail");
        manager.notify(chatTag, 7, notification);
        manager.notify(mailTag, 7, notification);
        proxy.addNotification(7, "com.demo.chat", chatTag);
        proxy.addNotificationWithOrigin(7, 3, mailTag, "com.demo.mail", "com.demo.mail");
        assertEquals(3, (int) proxy.getOrgNotificationId(7, mailTag, "com.demo.mail"));
        assertEquals(2, shadowOf(manager).size());

        proxy.cancelAllNotifications("com.demo.chat");
        assertEquals(1, shadowOf(manager).size());
        assertEquals(null, shadowOf(manager).getNotification(chatTag, 7));

        proxy.setNotificationsEnabledForPackage("com.demo.chat", false);
        assertFalse(proxy.areNotificationsEnabledForPackage("com.demo.chat"));
        assertTrue(proxy.areNotificationsEnabledForPackage("com.demo.mail"));
    }

    @Test
    public void aPackageDeletesOnlyItsOwnChannelGroupsAndChannels() {
        NotificationProxy proxy = NotificationProxy.getInstance();
        proxy.createNotificationChannelGroups("com.demo.chat", Collections.singletonList("friends"));
        assertFalse(proxy.deleteNotificationChannelGroup("com.demo.mail", "friends"));
        assertTrue(proxy.deleteNotificationChannelGroup("com.demo.chat", "friends"));
        assertFalse(proxy.deleteNotificationChannelGroup("com.demo.chat", "friends"));
        assertFalse(proxy.deleteNotificationChannel("com.demo.chat", "__lite__com.demo.mailinbox"));
    }
}
