/*
 * Reads a named flag from a fragment's host activity, which must be a BaseActivity for the cast;
 * returns null while the fragment has no activity.
 */
package app.fragment;

import app.events.BaseActivity;

import androidx.fragment.app.Fragment;

public abstract class FragmentHelper {
    public static final Boolean getActivityFlag(Fragment fragment, String key) {
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        if (activity != null) {
            return Boolean.valueOf(activity.isFlagSet(key));
        }
        return null;
    }
}
