/*
 * Display model for one notification row; every field is optional.
 */
package app.notifications

data class NotificationListItem(
        val header: String? = null,
        val headerResId: Int? = null,
        val title: String? = null,
        val content: String? = null,
        val contentResId: Int? = null,
        val date: String? = null,
        val hasDivider: Boolean? = null
)
