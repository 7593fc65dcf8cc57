/*
 * Holds the views of one notification row in final fields: title, time and body texts, an icon and
 * an action image. The protected constructor sets them after initialising ViewDataBinding. Two
 * protected variables, the notification shown and its row callback, are left null for subclass
 * binding code to set and read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.model.UserNotification;
import cz.telsatia.smilecarweb.data.ui.NotificationsItemCallback;

public abstract class NotificationItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final TextView bodyText;
    // variables
    protected UserNotification mNotification;
    protected NotificationsItemCallback mNotificationCallback;


    /**
     * Three of the arguments are TextViews, so the order of titleText, timeText and bodyText must
     * match what the subclass resolves.
     */
    protected NotificationItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView titleText
        , TextView timeText
        , ImageView iconImage
        , ImageView actionImage
        , TextView bodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.bodyText = bodyText;
    }

}
