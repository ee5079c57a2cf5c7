/* Stand-in for androidx.databinding:databinding-runtime (not served). */
package androidx.databinding;

public interface DataBindingComponent {
}
