// Stand-in for the app's generated androidx.databinding.DataBindingComponent. The app declares no
// instance binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
