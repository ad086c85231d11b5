/*
 * Checks how MyFirebaseMessagingService handles incoming messages. deliver wraps a bundle in a
 * MESSAGING_EVENT intent, runs the service's create and start-command steps, and returns the app's
 * NotificationManager, whose Robolectric shadow records what was posted. A bundle with title and
 * body keys must post one notification that opens Splash. A bundle with only other keys must post
 * none.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import static com.calrodor.Byte.GurbaniSchoolSundarGutka.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    private static NotificationManager deliver(Bundle data) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(data);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return app().getSystemService(NotificationManager.class);
    }

    @Test
    public void aNotificationMessageIsShown() throws Exception {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("title", "Gurpurab");
        data.putString("body", "Join the kirtan tonight");
        NotificationManager manager = deliver(data);
        // The notification is looked up by id 123. If it was posted under any other id this gives
        // null, and the next line fails.
        Notification shown = shadowOf(manager).getNotification(123);
        assertEquals("Gurpurab", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Join the kirtan tonight", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("my_channel_id", shown.getChannelId());
        // A nonzero masked result means the auto-cancel bit is set, so tapping the notification
        // dismisses it.
        assertNotEquals(0, shown.flags & Notification.FLAG_AUTO_CANCEL);
        // Sending the content intent starts its activity, which Robolectric records so that
        // nextStarted can read it.
        shown.contentIntent.send();
        assertEquals(Splash.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Example Academy", manager.getNotificationChannel("my_channel_id").getName());
        // 3 is NotificationManager.IMPORTANCE_DEFAULT.
        assertEquals(3, manager.getNotificationChannel("my_channel_id").getImportance());
    }

    @Test
    public void aDataOnlyMessageShowsNothing() {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("lesson", "5");
        // A size of 0 means the shadow recorded no posted notification at all.
        assertEquals(0, shadowOf(deliver(data)).size());
    }
}
