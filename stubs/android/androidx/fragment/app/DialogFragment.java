// Stand-in for androidx.fragment DialogFragment: a fragment shown in its own Dialog. The dialog
// is made by onCreateDialog when the fragment needs its layout inflater, gets the fragment's view
// as content, shows while the fragment is started and removes the fragment when dismissed.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;
    public static final int STYLE_NO_FRAME = 2;
    public static final int STYLE_NO_INPUT = 3;

    private int mStyle = STYLE_NORMAL;
    private int mTheme = 0;
    private boolean mCancelable = true;
    private boolean mShowsDialog = true;
    private Dialog mDialog;
    private boolean mViewDestroyed;
    private boolean mDismissed = true;
    private boolean mShownByMe;
    private boolean mCreatingDialog;

    public DialogFragment() { super(); }

    public DialogFragment(int contentLayoutId) { super(contentLayoutId); }

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        manager.beginTransaction().add(this, tag).commit();
    }

    /**
     * The commit id is returned but not kept; the library keeps it so that a later dismiss pops
     * the back stack up to that entry instead of removing the fragment.
     */
    public int show(FragmentTransaction transaction, String tag) {
        mDismissed = false;
        mShownByMe = true;
        transaction.add(this, tag);
        mViewDestroyed = false;
        return transaction.commit();
    }

    public void showNow(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        manager.beginTransaction().add(this, tag).commitNow();
    }

    public void dismiss() { dismissInternal(false, false); }

    public void dismissNow() { dismissInternal(false, true); }

    public void dismissAllowingStateLoss() { dismissInternal(true, false); }

    private void dismissInternal(boolean allowStateLoss, boolean now) {
        if (mDismissed) return;
        mDismissed = true;
        mShownByMe = false;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
        mViewDestroyed = true;
        FragmentManager fm = mFragmentManager;
        // With no manager this returns quietly; the library throws IllegalStateException when the
        // fragment has no parent manager.
        if (fm == null) return;
        FragmentTransaction ft = fm.beginTransaction().setReorderingAllowed(true).remove(this);
        if (now) ft.commitNow();
        else if (allowStateLoss) ft.commitAllowingStateLoss();
        else ft.commit();
    }

    public Dialog getDialog() { return mDialog; }

    public final Dialog requireDialog() {
        if (mDialog == null) throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        return mDialog;
    }

    public int getTheme() { return mTheme; }

    public void setStyle(int style, int theme) {
        mStyle = style;
        if (mStyle == STYLE_NO_FRAME || mStyle == STYLE_NO_INPUT) mTheme = android.R.style.Theme_Panel;
        if (theme != 0) mTheme = theme;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) mDialog.setCancelable(cancelable);
    }

    public boolean isCancelable() { return mCancelable; }

    public void setShowsDialog(boolean showsDialog) { mShowsDialog = showsDialog; }

    public boolean getShowsDialog() { return mShowsDialog; }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    public void setupDialog(Dialog dialog, int style) {
        if (style == STYLE_NO_INPUT && dialog.getWindow() != null) {
            dialog.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        if (style != STYLE_NORMAL) dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onCancel(DialogInterface dialog) { }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!mViewDestroyed) dismissInternal(true, true);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        if (!mShowsDialog || mCreatingDialog) return inflater;
        prepareDialog(savedInstanceState);
        if (mDialog != null) inflater = inflater.cloneInContext(mDialog.getContext());
        return inflater;
    }

    private void prepareDialog(Bundle savedInstanceState) {
        if (mDialog != null) return;
        try {
            mCreatingDialog = true;
            mDialog = onCreateDialog(savedInstanceState);
            if (mShowsDialog) {
                setupDialog(mDialog, mStyle);
                mDialog.setCancelable(mCancelable);
                mDialog.setOnCancelListener(this);
                mDialog.setOnDismissListener(this);
            } else {
                mDialog = null;
            }
        } finally {
            mCreatingDialog = false;
        }
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (!mShownByMe) mDismissed = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is not read here; the library restores style, theme, cancelability,
        // showsDialog and the back stack id from it.
        mShowsDialog = mContainerId == 0;
    }

    @Override
    void performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.performCreateView(inflater, container, savedInstanceState);
        View view = getView();
        // A view that already has a parent is simply left out of the dialog; the library throws
        // IllegalStateException for a dialog fragment attached to a container view.
        if (mDialog != null && view != null && view.getParent() == null) {
            mDialog.setContentView(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mViewDestroyed = false;
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) mDialog.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            mViewDestroyed = true;
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            if (!mDismissed) onDismiss(mDialog);
            mDialog = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (!mShownByMe && !mDismissed) mDismissed = true;
    }
}
