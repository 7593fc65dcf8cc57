// Stand-in for androidx.recyclerview:recyclerview (DefaultItemAnimator); changes are not animated here.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
}
