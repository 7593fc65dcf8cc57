// Stand-in for MoEngage's notification look.
package com.moengage.core.config

class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean,
)
