// Stand-in for androidx.fragment FragmentContainerView: a FrameLayout that, inflated from a
// layout with android:name (or class), adds that fragment to the FragmentManager of whoever
// inflates it (the activity, or the fragment whose layout holds it).
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class FragmentContainerView extends FrameLayout {
    static final int FRAGMENT_TAG_KEY = 0x7fff0001;
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    FragmentContainerView(Context context, AttributeSet attrs, FragmentManager fm) {
        super(context, attrs);
        String name = attrs.getAttributeValue(ANDROID_NS, "name");
        if (name == null) name = attrs.getAttributeValue(null, "class");
        String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        if (getId() == NO_ID && name != null) {
            throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment " + name);
        }
        fm.onContainerInflated(this, name, tag, attrs);
    }

    @SuppressWarnings("unchecked")
    public <F extends Fragment> F getFragment() {
        Object tag = getChildCount() > 0 ? getChildAt(0).getTag(FRAGMENT_TAG_KEY) : null;
        return (F) tag;
    }
}
