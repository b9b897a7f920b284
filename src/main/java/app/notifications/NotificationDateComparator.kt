/*
 * Orders notifications newest first by comparing dateMillis in reverse.
 */
package app.notifications

import com.talmelor.android.domain.model.notifications.Notification

class NotificationDateComparator : Comparator<Notification> {
    override fun compare(o1: Notification, o2: Notification) = compareValues(o2.dateMillis, o1.dateMillis)
}
