// Stands in for androidx.databinding's DataBindingComponent (databinding-runtime is not served here).
package androidx.databinding;

public interface DataBindingComponent {
}
