// Stand-in for androidx.appcompat AlertDialog: a dialog with a title, a message or list, an
// optional custom view and up to three buttons, laid out in a plain vertical layout.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class AlertDialog extends AppCompatDialog implements DialogInterface {
    private CharSequence mTitle;
    private CharSequence mMessage;
    private View mView;
    private CharSequence[] mItems;
    private int mCheckedItem = -1;
    private boolean mSingleChoice;
    private DialogInterface.OnClickListener mItemsListener;
    private final CharSequence[] mButtonTexts = new CharSequence[3];
    private final DialogInterface.OnClickListener[] mButtonListeners = new DialogInterface.OnClickListener[3];
    private final Button[] mButtons = new Button[3];
    private TextView mMessageView;
    private boolean mBuilt;

    protected AlertDialog(Context context) { this(context, 0); }

    protected AlertDialog(Context context, int themeResId) { super(context, themeResId); }

    private static int slot(int which) {
        switch (which) {
            case BUTTON_POSITIVE: return 0;
            case BUTTON_NEGATIVE: return 1;
            default: return 2;
        }
    }

    private static final int[] WHICH = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};

    /**
     * Builds the views on first call, so this gives a button even before the dialog is shown,
     * where the library gives null; a value other than positive or negative gives the neutral
     * button here, where the library gives null.
     */
    public Button getButton(int whichButton) {
        ensureBuilt();
        return mButtons[slot(whichButton)];
    }

    public ListView getListView() {
        ensureBuilt();
        return mListView;
    }

    private ListView mListView;

    /**
     * Once the views are built, a new title does not reach the title text view, unlike the
     * library, which updates the shown title.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        super.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        if (mMessageView != null) mMessageView.setText(message);
    }

    public void setView(View view) { mView = view; }

    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        mButtonTexts[slot(whichButton)] = text;
        mButtonListeners[slot(whichButton)] = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureBuilt();
    }

    private void ensureBuilt() {
        if (mBuilt) return;
        mBuilt = true;
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (mTitle != null) {
            TextView title = new TextView(context);
            title.setText(mTitle);
            root.addView(title);
        }
        mMessageView = new TextView(context);
        mMessageView.setId(android.R.id.message);
        if (mMessage != null) mMessageView.setText(mMessage);
        else mMessageView.setVisibility(View.GONE);
        root.addView(mMessageView);
        if (mItems != null) {
            mListView = new ListView(context);
            // Rows use a plain one-line layout even in single-choice mode, where the library shows
            // checkable rows.
            mListView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mItems));
            if (mSingleChoice) {
                mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (mCheckedItem >= 0) mListView.setItemChecked(mCheckedItem, true);
            }
            mListView.setOnItemClickListener((parent, v, position, id) -> {
                if (mItemsListener != null) mItemsListener.onClick(this, position);
                if (!mSingleChoice) dismiss();
            });
            root.addView(mListView);
        }
        if (mView != null) root.addView(mView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            Button b = new Button(context);
            final int index = i;
            b.setId(new int[]{android.R.id.button1, android.R.id.button2, android.R.id.button3}[i]);
            b.setText(mButtonTexts[i]);
            b.setVisibility(mButtonTexts[i] == null ? View.GONE : View.VISIBLE);
            b.setOnClickListener(v -> {
                if (mButtonListeners[index] != null) mButtonListeners[index].onClick(this, WHICH[index]);
                dismiss();
            });
            mButtons[i] = b;
            buttons.addView(b);
        }
        root.addView(buttons);
        setContentView(root);
    }

    public static class Builder {
        private final Context mContext;
        private final int mTheme;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private View mView;
        private CharSequence[] mItems;
        private int mCheckedItem = -1;
        private boolean mSingleChoice;
        private DialogInterface.OnClickListener mItemsListener;
        private final CharSequence[] mTexts = new CharSequence[3];
        private final DialogInterface.OnClickListener[] mListeners = new DialogInterface.OnClickListener[3];
        private boolean mCancelable = true;
        private DialogInterface.OnCancelListener mOnCancelListener;
        private DialogInterface.OnDismissListener mOnDismissListener;

        public Builder(Context context) { this(context, 0); }

        public Builder(Context context, int themeResId) {
            mContext = context;
            mTheme = themeResId;
        }

        public Context getContext() { return mContext; }

        public Builder setTitle(int titleId) { mTitle = mContext.getText(titleId); return this; }

        public Builder setTitle(CharSequence title) { mTitle = title; return this; }

        public Builder setMessage(int messageId) { mMessage = mContext.getText(messageId); return this; }

        public Builder setMessage(CharSequence message) { mMessage = message; return this; }

        /**
         * Both icon setters ignore their argument in this stub; the library shows the icon beside
         * the title.
         */
        public Builder setIcon(int iconId) { return this; }

        public Builder setIcon(Drawable icon) { return this; }

        public Builder setView(View view) { mView = view; return this; }

        public Builder setView(int layoutResId) {
            mView = android.view.LayoutInflater.from(mContext).inflate(layoutResId, null);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setButton(0, mContext.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return setButton(0, text, listener);
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setButton(1, mContext.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return setButton(1, text, listener);
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setButton(2, mContext.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return setButton(2, text, listener);
        }

        private Builder setButton(int slot, CharSequence text, DialogInterface.OnClickListener listener) {
            mTexts[slot] = text;
            mListeners[slot] = listener;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            mItems = items;
            mItemsListener = listener;
            return this;
        }

        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            return setItems(mContext.getResources().getTextArray(itemsId), listener);
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            mItems = items;
            mCheckedItem = checkedItem;
            mSingleChoice = true;
            mItemsListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) { mCancelable = cancelable; return this; }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) { mOnCancelListener = listener; return this; }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) { mOnDismissListener = listener; return this; }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext, mTheme);
            dialog.mTitle = mTitle;
            if (mTitle != null) dialog.setTitle(mTitle);
            dialog.mMessage = mMessage;
            dialog.mView = mView;
            dialog.mItems = mItems;
            dialog.mCheckedItem = mCheckedItem;
            dialog.mSingleChoice = mSingleChoice;
            dialog.mItemsListener = mItemsListener;
            for (int i = 0; i < 3; i++) {
                dialog.mButtonTexts[i] = mTexts[i];
                dialog.mButtonListeners[i] = mListeners[i];
            }
            dialog.setCancelable(mCancelable);
            if (mCancelable) dialog.setCanceledOnTouchOutside(true);
            dialog.setOnCancelListener(mOnCancelListener);
            dialog.setOnDismissListener(mOnDismissListener);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
