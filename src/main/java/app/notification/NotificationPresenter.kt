package app.notification

/** The notifications screen as its layout's handler (the binding's lifecycle-owner variable). */
interface NotificationPresenter
