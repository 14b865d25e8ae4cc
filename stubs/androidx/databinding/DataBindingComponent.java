// Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime is not served): this
// app has no binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
