// Stand-in for androidx.core ShareCompat: builds an ACTION_SEND intent and starts it in a chooser.
package androidx.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.ArrayList;

public final class ShareCompat {
    private ShareCompat() { }

    public static class IntentBuilder {
        private final Context mContext;
        private final Intent mIntent;
        private CharSequence mChooserTitle;
        private final ArrayList<String> mToAddresses = new ArrayList<>();

        public IntentBuilder(Context context) {
            mContext = context;
            mIntent = new Intent().setAction(Intent.ACTION_SEND);
            Context c = context;
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) {
                    // Only the calling package is recorded; the library's builder also adds the
                    // calling activity's ComponentName.
                    mIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", c.getPackageName());
                    break;
                }
                c = ((ContextWrapper) c).getBaseContext();
            }
            mIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }

        public IntentBuilder setType(String mimeType) { mIntent.setType(mimeType); return this; }

        public IntentBuilder addEmailTo(String address) { mToAddresses.add(address); return this; }

        public IntentBuilder setChooserTitle(CharSequence title) { mChooserTitle = title; return this; }

        public IntentBuilder setText(CharSequence text) { mIntent.putExtra(Intent.EXTRA_TEXT, text); return this; }

        public IntentBuilder setSubject(String subject) { mIntent.putExtra(Intent.EXTRA_SUBJECT, subject); return this; }

        public Intent getIntent() {
            if (!mToAddresses.isEmpty()) mIntent.putExtra(Intent.EXTRA_EMAIL, mToAddresses.toArray(new String[0]));
            return mIntent;
        }

        public Intent createChooserIntent() { return Intent.createChooser(getIntent(), mChooserTitle); }

        public void startChooser() { mContext.startActivity(createChooserIntent()); }
    }
}
