/*
 * Creates NotificationChannel objects by passing the given id, name and importance straight to the
 * platform constructor, with nothing added or checked.
 */
package app.resources;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
