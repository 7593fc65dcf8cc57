// Stand-in for androidx.core NotificationCompat: its Builder and BigTextStyle over the framework
// Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static final int VISIBILITY_PUBLIC = Notification.VISIBILITY_PUBLIC;
    public static final int VISIBILITY_PRIVATE = Notification.VISIBILITY_PRIVATE;
    public static final int PRIORITY_DEFAULT = Notification.PRIORITY_DEFAULT;
    public static final int PRIORITY_HIGH = Notification.PRIORITY_HIGH;

    public abstract static class Style {
        abstract void apply(Notification.Builder builder);
    }

    public static class BigTextStyle extends Style {
        private CharSequence mBigText;

        public BigTextStyle() { }

        public BigTextStyle bigText(CharSequence cs) {
            mBigText = cs;
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            builder.setStyle(new Notification.BigTextStyle().bigText(mBigText));
        }
    }

    public static class Builder {
        private final Notification.Builder mBuilder;

        public Builder(Context context, String channelId) {
            mBuilder = new Notification.Builder(context, channelId);
        }

        public Builder setWhen(long when) { mBuilder.setWhen(when); return this; }

        public Builder setContentTitle(CharSequence title) { mBuilder.setContentTitle(title); return this; }

        public Builder setContentText(CharSequence text) { mBuilder.setContentText(text); return this; }

        public Builder setAutoCancel(boolean autoCancel) { mBuilder.setAutoCancel(autoCancel); return this; }

        public Builder setSmallIcon(int icon) { mBuilder.setSmallIcon(icon); return this; }

        public Builder setContentIntent(PendingIntent intent) { mBuilder.setContentIntent(intent); return this; }

        public Builder setPriority(int priority) { mBuilder.setPriority(priority); return this; }

        /**
         * The style is applied at once, and null is ignored; the library stores the style and
         * applies it in build(), so later bigText calls take effect and null clears it.
         */
        public Builder setStyle(Style style) {
            if (style != null) style.apply(mBuilder);
            return this;
        }

        public Notification build() { return mBuilder.build(); }
    }
}
