// Stand-in for androidx.fragment BackStackRecord: a committed transaction, and an entry of the
// back stack when added to it.
package androidx.fragment.app;

import java.util.ArrayList;

final class BackStackRecord extends FragmentTransaction implements FragmentManager.BackStackEntry {
    final FragmentManager mManager;
    boolean mCommitted;
    int mIndex = -1;
    /** Fragments that a REPLACE removed when it ran, so popping can put them back. */
    final ArrayList<Op> mExpanded = new ArrayList<>();

    BackStackRecord(FragmentManager manager) { mManager = manager; }

    @Override
    public int getId() { return mIndex; }

    @Override
    public String getName() { return mName; }

    @Override
    public int commit() { return commitInternal(false); }

    @Override
    public int commitAllowingStateLoss() { return commitInternal(true); }

    /**
     * Same path as commitNowAllowingStateLoss, so unlike the library this does not throw once the
     * manager's state has been saved.
     */
    @Override
    public void commitNow() { commitNowAllowingStateLoss(); }

    @Override
    public void commitNowAllowingStateLoss() {
        disallowAddToBackStack();
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
        mManager.execSingleAction(this);
    }

    /**
     * allowStateLoss is ignored here; the library passes it on when enqueuing, so its plain commit
     * throws after the manager's state is saved.
     */
    int commitInternal(boolean allowStateLoss) {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
        mIndex = mAddToBackStack ? mManager.allocBackStackIndex() : -1;
        mManager.enqueueAction(this);
        return mIndex;
    }

    void bumpBackStackNesting(int amt) {
        if (!mAddToBackStack) return;
        for (Op op : mExpanded) {
            if (op.fragment != null) op.fragment.mBackStackNesting += amt;
        }
    }

    /** Runs the operations forward, recording in mExpanded what each actually did. */
    void executeOps() {
        mExpanded.clear();
        for (Op op : mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_REPLACE: {
                    for (Fragment old : new ArrayList<>(mManager.mAdded)) {
                        if (old.mContainerId == f.mContainerId && old != f) {
                            if (old == mManager.mPrimaryNav) {
                                mExpanded.add(new Op(OP_UNSET_PRIMARY_NAV, old));
                                mManager.mPrimaryNav = null;
                            }
                            mExpanded.add(new Op(OP_REMOVE, old));
                            mManager.removeFragment(old);
                        }
                    }
                    // The library drops a replace whose fragment is already added in that
                    // container; this adds f again even then.
                    mExpanded.add(new Op(OP_ADD, f));
                    mManager.addFragment(f);
                    break;
                }
                case OP_SET_MAX_LIFECYCLE: {
                    Op e = new Op(OP_SET_MAX_LIFECYCLE, f);
                    e.oldMaxState = f.mMaxState;
                    e.currentMaxState = op.currentMaxState;
                    mExpanded.add(e);
                    f.mMaxState = op.currentMaxState;
                    break;
                }
                case OP_SET_PRIMARY_NAV: {
                    Fragment previous = mManager.mPrimaryNav;
                    if (previous != null) mExpanded.add(new Op(OP_UNSET_PRIMARY_NAV, previous));
                    mExpanded.add(new Op(OP_SET_PRIMARY_NAV, f));
                    mManager.mPrimaryNav = f;
                    break;
                }
                // Removing or detaching the primary navigation fragment leaves mPrimaryNav set
                // here, unlike the library, which clears it.
                default:
                    mExpanded.add(op);
                    applyForward(op.cmd, f);
            }
        }
    }

    private void applyForward(int cmd, Fragment f) {
        switch (cmd) {
            case OP_ADD: mManager.addFragment(f); break;
            case OP_REMOVE: mManager.removeFragment(f); break;
            case OP_HIDE: mManager.hideFragment(f); break;
            case OP_SHOW: mManager.showFragment(f); break;
            case OP_DETACH: mManager.detachFragment(f); break;
            case OP_ATTACH: mManager.attachFragment(f); break;
            case OP_UNSET_PRIMARY_NAV: mManager.mPrimaryNav = null; break;
            default: break;
        }
    }

    /** Undoes the recorded operations, last first. */
    void executePopOps() {
        for (int i = mExpanded.size() - 1; i >= 0; i--) {
            Op op = mExpanded.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD: mManager.removeFragment(f); break;
                case OP_REMOVE: mManager.addFragment(f); break;
                case OP_HIDE: mManager.showFragment(f); break;
                case OP_SHOW: mManager.hideFragment(f); break;
                case OP_DETACH: mManager.attachFragment(f); break;
                case OP_ATTACH: mManager.detachFragment(f); break;
                case OP_SET_PRIMARY_NAV: mManager.mPrimaryNav = null; break;
                case OP_UNSET_PRIMARY_NAV: mManager.mPrimaryNav = f; break;
                case OP_SET_MAX_LIFECYCLE: f.mMaxState = op.oldMaxState; break;
                default: break;
            }
        }
    }
}
