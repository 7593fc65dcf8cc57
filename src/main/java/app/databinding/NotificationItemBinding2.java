/*
 * Binds one notification list item to a UserNotification and a NotificationsItemCallback.
 * setNotification and setCallback set dirty bits and request a rebind. executeBindings copies the
 * title, body text, creation time and new flag into the views, and a full rebind attaches the item
 * and delete click listeners. Clicks come back through IndexedClickListener ids to clickItem,
 * which passes the current notification to the callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.model.UserNotification;
import cz.telsatia.smilecarweb.data.ui.NotificationsItemCallback;

import java.util.Date;

public class NotificationItemBinding2 extends NotificationItemBinding implements IndexedClickListener.ClickTarget {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The view with id vImage is found by id into slot 6 and handed to the superclass.
		sViewsWithIds.put(AppResources.ViewIds.vImage, 6);
	}
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final ImageView imageView;
	@Nullable
	private final View.OnClickListener itemClickListener;
	@Nullable
	private final View.OnClickListener deleteClickListener;

	/**
	 * Bits: 0x1 notification set, 0x2 callback set, 0x4 full rebind. All bits start set until
	 * invalidateAll narrows the value to 0x4.
	 */
	private long dirtyFlags = 0xffffffffffffffffL;

	public NotificationItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (ImageView) bindings[6]
			, (ImageView) bindings[2]
			, (TextView) bindings[1]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.imageView = (ImageView) bindings[5];
		this.imageView.setTag(null);
		this.titleText.setTag(null);
		this.timeText.setTag(null);
		this.actionImage.setTag(null);
		this.bodyText.setTag(null);
		setRootTag(root);
		// listeners
		this.itemClickListener = new IndexedClickListener(this, 1);
		this.deleteClickListener = new IndexedClickListener(this, 2);
		invalidateAll();
	}
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so field changes never mark this
        // binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 is the notification and id 53 is the callback; any other id returns false.
        switch(variableId) {
            case 20: {
                setNotification((UserNotification) variable);
                return true;
            }
            case 53: {
                setCallback((NotificationsItemCallback) variable);
                return true;
            }
        }
        return false;
    }

    public void setNotification(@Nullable UserNotification Notification) {
        mNotification = Notification;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no executeBindings mask; the callback is read only when a click arrives.
     */
    public void setCallback(@Nullable NotificationsItemCallback Callback) {
        mNotificationCallback = Callback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a setter called during
     * binding causes another pass. Example: after setNotification only 0x1 is set; 0x5 matches, so
     * the texts and the new indicator update, but 0x4 does not, so the listeners are not attached
     * again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserNotification userNotification = mNotification;
        String userNotificationTitle = null;
        String userNotificationText = null;
        boolean userNotificationNew = false;
        Date userNotificationCreatedDate = null;
        String userNotificationCreatedDateToLocaleString = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With no notification every value stays at its default, so the texts are set to null
            // and the new flag is false.
            if (userNotification != null) {
                // read notification.new
                userNotificationNew = userNotification.isNew();
                // read notification.title
                userNotificationTitle = userNotification.getTitle();
                // read notification.text
                userNotificationText = userNotification.getText();
                // read notification.created
                userNotificationCreatedDate = userNotification.getCreated();
            }

            // read notification.created.toLocaleString()
            if (userNotificationCreatedDate != null) {
                // Date.toLocaleString formats with the default locale and time zone; a missing
                // date leaves the time text null.
                userNotificationCreatedDateToLocaleString = userNotificationCreatedDate.toLocaleString();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewGroupBindings.bindClickListener(this.rootLayout, itemClickListener);
            // bindDelayedHide is applied to the indicator only on a full rebind, with the argument
            // 5000L.
            ViewBindings.bindDelayedHide(this.imageView, 5000L);

            this.actionImage.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The indicator's visibility follows the notification's new flag.
            ViewBindings.bindVisibleOrGone(this.imageView, userNotificationNew);
            TextViewBindingAdapter.setText(this.titleText, userNotificationTitle);
            TextViewBindingAdapter.setText(this.timeText, userNotificationCreatedDateToLocaleString);
            TextViewBindingAdapter.setText(this.bodyText, userNotificationText);
        }
    }

    /**
     * Reads the callback and the notification when the click happens. With no callback the click
     * is dropped, while a null notification is still passed through.
     */
    @Override
    public final void clickItem(int id, View view) {
        switch (id) {
            case 1: {
                NotificationsItemCallback notificationCallback = mNotificationCallback;
                UserNotification Notification = mNotification;
                // null != callback
                boolean notificationCallbackJavaLangObjectNull = false;

                notificationCallbackJavaLangObjectNull = (notificationCallback) != (null);
                if (notificationCallbackJavaLangObjectNull) {
                    notificationCallback.onItemClick(Notification);
                }
                break;
            }
            case 2: {
                NotificationsItemCallback notificationCallback = mNotificationCallback;
                UserNotification Notification = mNotification;
                // null != callback
                boolean notificationCallbackJavaLangObjectNull = false;

                notificationCallbackJavaLangObjectNull = (notificationCallback) != (null);
                if (notificationCallbackJavaLangObjectNull) {
                    notificationCallback.onDelete(Notification);
                }
                break;
            }
        }
    }
}
