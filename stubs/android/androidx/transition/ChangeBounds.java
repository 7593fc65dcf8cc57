// Stand-in for androidx.transition (ChangeBounds): animates changes of view bounds.
package androidx.transition;

public class ChangeBounds extends Transition {
}
