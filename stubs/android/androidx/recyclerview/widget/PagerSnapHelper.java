// Stand-in for androidx.recyclerview:recyclerview (PagerSnapHelper): snaps one item at a time to
// the centre, like a pager.
package androidx.recyclerview.widget;

public class PagerSnapHelper extends LinearSnapHelper {
}
