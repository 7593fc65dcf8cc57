// Stand-in for androidx.fragment FragmentActivity: a ComponentActivity whose FragmentManager
// follows its lifecycle and which inflates FragmentContainerView into that manager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends ComponentActivity {
    private FragmentManager mFragments;
    private final Map<Integer, Fragment> mFragmentRequests = new HashMap<>();
    private int mNextFragmentRequest = 0xfff0;

    public FragmentActivity() { super(); }

    public FragmentManager getSupportFragmentManager() {
        if (mFragments == null) mFragments = FragmentManager.create(this, null);
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportFragmentManager();
        super.onCreate(savedInstanceState);
        mFragments.dispatchStateChange(Fragment.CREATED);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = getSupportFragmentManager().onCreateView(name, context, attrs);
        if (view != null) return view;
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = getSupportFragmentManager().onCreateView(name, context, attrs);
        if (view != null) return view;
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onStart() {
        // As the real one: the fragments (and their views) come up within onStart, before the
        // activity's own lifecycle reports ON_START to its observers.
        mFragments.dispatchStateChange(Fragment.ACTIVITY_CREATED);
        mFragments.dispatchStateChange(Fragment.STARTED);
        super.onStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.dispatchStateChange(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        // Here the fragments pause before super.onPause(). The real FragmentActivity calls
        // super.onPause() first and only then pauses its fragments, and its onStop and onDestroy
        // also call super before dispatching to the fragments.
        mFragments.dispatchStateChange(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatchStateChange(Fragment.ACTIVITY_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatchDestroy();
        super.onDestroy();
    }

    public void onAttachFragment(Fragment fragment) { }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivity(intent);
            return;
        }
        int code = mNextFragmentRequest++;
        mFragmentRequests.put(code, fragment);
        fragmentRequestCodes.put(code, requestCode);
        startActivityForResult(intent, code);
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        int code = mNextFragmentRequest++;
        mFragmentRequests.put(code, fragment);
        fragmentRequestCodes.put(code, requestCode);
        requestPermissions(permissions, code);
    }

    private final Map<Integer, Integer> fragmentRequestCodes = new HashMap<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment f = mFragmentRequests.remove(requestCode);
        if (f != null) {
            f.onActivityResult(fragmentRequestCodes.remove(requestCode), resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment f = mFragmentRequests.remove(requestCode);
        if (f != null) {
            f.onRequestPermissionsResult(fragmentRequestCodes.remove(requestCode), permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
