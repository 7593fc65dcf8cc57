// Stand-in for androidx.transition (AutoTransition): fade and bounds changes together.
package androidx.transition;

public class AutoTransition extends Transition {
}
