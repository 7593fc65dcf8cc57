// Stand-in for androidx.fragment Fragment: a piece of UI owned by a FragmentManager that moves it
// through attach, create, view creation (its view is inflated by onCreateView and added to its
// container), start, resume and back down; it owns a Lifecycle, a view Lifecycle, a ViewModelStore
// and a child FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.UUID;

public class Fragment implements ComponentCallbacks, LifecycleOwner, ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory, ActivityResultCaller {

    static final int INITIALIZING = -1;
    static final int ATTACHED = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int ACTIVITY_CREATED = 4;
    static final int STARTED = 5;
    static final int RESUMED = 7;

    int mState = INITIALIZING;
    Bundle mArguments;
    Bundle mSavedFragmentState;
    String mWho = UUID.randomUUID().toString();
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    Fragment mParentFragment;
    FragmentActivity mHost;
    int mFragmentId;
    int mContainerId;
    String mTag;
    boolean mAdded;
    boolean mRemoving;
    boolean mHidden;
    boolean mDetached;
    boolean mFromLayout;
    boolean mInLayout;
    int mBackStackNesting;
    ViewGroup mContainer;
    boolean mInDynamicContainer;
    View mView;
    LayoutInflater mLayoutInflater;
    Lifecycle.State mMaxState = Lifecycle.State.RESUMED;
    boolean mCalled;
    private final int mContentLayoutId;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    FragmentViewLifecycleOwner mViewLifecycleOwner;
    private final MutableLiveData<LifecycleOwner> mViewLifecycleOwnerLiveData = new MutableLiveData<>();
    private ViewModelStore mViewModelStore;
    private ViewModelProvider.Factory mDefaultFactory;
    private int mNextRequestKey;

    public Fragment() {
        mContentLayoutId = 0;
    }

    public Fragment(int contentLayoutId) {
        mContentLayoutId = contentLayoutId;
    }

    // --- identity and state ---

    public final int getId() { return mFragmentId; }

    public final String getTag() { return mTag; }

    public void setArguments(Bundle args) {
        if (mFragmentManager != null && isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        mArguments = args;
    }

    public final Bundle getArguments() { return mArguments; }

    public final Bundle requireArguments() {
        if (mArguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return mArguments;
    }

    public final boolean isStateSaved() {
        return mFragmentManager != null && mFragmentManager.isStateSaved();
    }

    public final boolean isAdded() { return mHost != null && mAdded; }

    public final boolean isDetached() { return mDetached; }

    public final boolean isRemoving() { return mRemoving; }

    public final boolean isInLayout() { return mInLayout; }

    public final boolean isResumed() { return mState >= RESUMED; }

    public final boolean isHidden() { return mHidden; }

    public final boolean isVisible() {
        return isAdded() && !isHidden() && mView != null && mView.getWindowToken() != null
                && mView.getVisibility() == View.VISIBLE;
    }

    final boolean isInBackStack() { return mBackStackNesting > 0; }

    public void onHiddenChanged(boolean hidden) { }

    /**
     * Empty in this stub. The real Fragment records whether it has a menu and, when it is added
     * and not hidden, asks its host to rebuild the options menu. setMenuVisibility below likewise
     * does nothing here.
     */
    public void setHasOptionsMenu(boolean hasMenu) { }

    public void setMenuVisibility(boolean menuVisible) { }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) { }

    public boolean onOptionsItemSelected(MenuItem item) { return false; }

    /**
     * Empty in this stub, so the enter transition is never held back. In the real Fragment it
     * stays postponed until startPostponedEnterTransition is called.
     */
    public void postponeEnterTransition() { }

    public void startPostponedEnterTransition() { }

    // --- host, context ---

    public final FragmentActivity getActivity() { return mHost; }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public Context getContext() { return mHost; }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final Object getHost() { return mHost; }

    public final Resources getResources() { return requireContext().getResources(); }

    public final CharSequence getText(int resId) { return getResources().getText(resId); }

    public final String getString(int resId) { return getResources().getString(resId); }

    public final String getString(int resId, Object... formatArgs) { return getResources().getString(resId, formatArgs); }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return mFragmentManager;
    }

    @Deprecated
    public final FragmentManager getFragmentManager() { return mFragmentManager; }

    @Deprecated
    public final FragmentManager requireFragmentManager() { return getParentFragmentManager(); }

    public final FragmentManager getChildFragmentManager() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() { return mParentFragment; }

    public final Fragment requireParentFragment() {
        Fragment parent = getParentFragment();
        if (parent == null) {
            Context context = getContext();
            if (context == null) throw new IllegalStateException("Fragment " + this + " is not attached to any Fragment or host");
            throw new IllegalStateException("Fragment " + this + " is not a child Fragment, it is directly attached to " + context);
        }
        return parent;
    }

    // --- lifecycle owners ---

    @Override
    public Lifecycle getLifecycle() { return mLifecycleRegistry; }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    public LiveData<LifecycleOwner> getViewLifecycleOwnerLiveData() { return mViewLifecycleOwnerLiveData; }

    @Override
    public ViewModelStore getViewModelStore() {
        // Here the store is created lazily on the fragment itself and dropped by
        // clearViewModelStore. The real Fragment obtains its store from its FragmentManager.
        if (mFragmentManager == null) throw new IllegalStateException("Can't access ViewModels from detached fragment");
        if (mViewModelStore == null) mViewModelStore = new ViewModelStore();
        return mViewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This stub always uses a NewInstanceFactory, which needs a no-argument constructor. The
        // real Fragment supplies a SavedStateViewModelFactory built from the application and the
        // arguments, so it can also create AndroidViewModel classes and classes that take a
        // SavedStateHandle.
        if (mDefaultFactory == null) mDefaultFactory = new ViewModelProvider.NewInstanceFactory();
        return mDefaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // The extras are empty here. The real Fragment fills in the application, itself as the
        // saved-state and ViewModelStore owner, and its arguments as default args.
        return new MutableCreationExtras(CreationExtras.Empty.INSTANCE);
    }

    void clearViewModelStore() {
        if (mViewModelStore != null) {
            mViewModelStore.clear();
            mViewModelStore = null;
        }
    }

    // --- views ---

    public View getView() { return mView; }

    public final View requireView() {
        View view = getView();
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return view;
    }

    public final LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) return performGetLayoutInflater(null);
        return mLayoutInflater;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (mHost == null) throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        LayoutInflater result = mHost.getLayoutInflater().cloneInContext(mHost);
        result.setFactory2(mChildFragmentManager.getLayoutInflaterFactory());
        return result;
    }

    LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        mLayoutInflater = onGetLayoutInflater(savedInstanceState);
        return mLayoutInflater;
    }

    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        mCalled = true;
    }

    // --- callbacks ---

    public void onAttach(Context context) { mCalled = true; }

    @Deprecated
    public void onAttach(Activity activity) { mCalled = true; }

    public void onCreate(Bundle savedInstanceState) { mCalled = true; }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentLayoutId != 0) return inflater.inflate(mContentLayoutId, container, false);
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) { }

    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) { mCalled = true; }

    public void onViewStateRestored(Bundle savedInstanceState) { mCalled = true; }

    public void onStart() { mCalled = true; }

    public void onResume() { mCalled = true; }

    public void onSaveInstanceState(Bundle outState) { }

    @Override
    public void onConfigurationChanged(Configuration newConfig) { mCalled = true; }

    public void onPause() { mCalled = true; }

    public void onStop() { mCalled = true; }

    @Override
    public void onLowMemory() { mCalled = true; }

    public void onDestroyView() { mCalled = true; }

    public void onDestroy() { mCalled = true; }

    public void onDetach() { mCalled = true; }

    @Deprecated
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    @Deprecated
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { }

    // --- activity helpers ---

    public void startActivity(Intent intent) { startActivity(intent, null); }

    public void startActivity(Intent intent, Bundle options) {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        mHost.startActivity(intent, options);
    }

    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    @Deprecated
    public final void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return mHost != null && mHost.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            final ActivityResultContract<I, O> contract, final ActivityResultCallback<O> callback) {
        // No state check is made here. The real Fragment throws IllegalStateException when this is
        // called after the fragment has been created, so callers there must register during
        // initialization, onAttach or onCreate.
        final String key = "fragment_" + mWho + "_rq#" + (mNextRequestKey++);
        final ActivityResultLauncher<I>[] registered = new ActivityResultLauncher[1];
        // The launcher is registered with the activity's registry once the fragment is created.
        getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    registered[0] = requireActivity().getActivityResultRegistry().register(key, contract, callback);
                } else if (event == Lifecycle.Event.ON_DESTROY && registered[0] != null) {
                    registered[0].unregister();
                    getLifecycle().removeObserver(this);
                }
            }
        });
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                if (registered[0] == null) throw new IllegalStateException("Operation cannot be started before fragment is in created state");
                registered[0].launch(input);
            }

            @Override
            public void unregister() {
                if (registered[0] != null) registered[0].unregister();
            }

            @Override
            public ActivityResultContract<I, ?> getContract() { return contract; }
        };
    }

    // --- state transitions driven by the FragmentManager ---

    void performAttach() {
        mChildFragmentManager = FragmentManager.create(mHost, this);
        // The callbacks reset and set mCalled, but no perform step in this stub checks it
        // afterwards. The real Fragment throws SuperNotCalledException when an override skips
        // super. Both onAttach overloads are called directly here, whereas the real
        // onAttach(Context) forwards to onAttach(Activity) itself.
        mCalled = false;
        onAttach(mHost);
        onAttach((Activity) mHost);
        mState = ATTACHED;
    }

    void performCreate(Bundle savedInstanceState) {
        // None of this stub's perform steps drive mChildFragmentManager. The real Fragment passes
        // each step on to its child manager, so that nested fragments follow their parent.
        mState = CREATED;
        mCalled = false;
        onCreate(savedInstanceState);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewLifecycleOwner = new FragmentViewLifecycleOwner(this);
        mView = onCreateView(inflater, container, savedInstanceState);
        // Unlike the real Fragment, this stub sets no view-tree lifecycle, ViewModelStore or
        // saved-state owner on mView. The real one attaches them before it publishes the view
        // lifecycle owner.
        if (mView != null) {
            mViewLifecycleOwnerLiveData.setValue(mViewLifecycleOwner);
        } else {
            mViewLifecycleOwner = null;
        }
    }

    void performViewCreated() {
        if (mView != null) onViewCreated(mView, mSavedFragmentState);
        mState = VIEW_CREATED;
    }

    void performActivityCreated(Bundle savedInstanceState) {
        mState = ACTIVITY_CREATED;
        onActivityCreated(savedInstanceState);
        onViewStateRestored(savedInstanceState);
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performStart() {
        mState = STARTED;
        onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    void performResume() {
        mState = RESUMED;
        onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    void performPause() {
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mState = STARTED;
        onPause();
    }

    void performStop() {
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mState = ACTIVITY_CREATED;
        onStop();
    }

    void performDestroyView() {
        // As the real one: a view lifecycle that never reached CREATED (removed while its view was
        // being made) gets no ON_DESTROY.
        if (mViewLifecycleOwner != null && mViewLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        mState = CREATED;
        onDestroyView();
    }

    void performDestroy() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mState = ATTACHED;
        onDestroy();
    }

    void performDetach() {
        mState = INITIALIZING;
        onDetach();
        mLayoutInflater = null;
    }

    void clearViewLifecycle() {
        mView = null;
        mViewLifecycleOwner = null;
        mViewLifecycleOwnerLiveData.setValue(null);
        mInLayout = false;
    }

    /** A fragment that was removed for good starts over if it is added again. */
    void initState() {
        mLifecycleRegistry = new LifecycleRegistry(this);
        mWho = UUID.randomUUID().toString();
        mAdded = false;
        mRemoving = false;
        mFromLayout = false;
        mInLayout = false;
        mBackStackNesting = 0;
        mFragmentManager = null;
        mChildFragmentManager = null;
        mHost = null;
        mFragmentId = 0;
        mContainerId = 0;
        mTag = null;
        mHidden = false;
        mDetached = false;
    }

    @Override
    public final boolean equals(Object o) { return super.equals(o); }

    @Override
    public final int hashCode() { return super.hashCode(); }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append("{")
                .append(Integer.toHexString(System.identityHashCode(this))).append("}");
        if (mFragmentId != 0) sb.append(" id=0x").append(Integer.toHexString(mFragmentId));
        if (mTag != null) sb.append(" tag=").append(mTag);
        return sb.toString();
    }
}
