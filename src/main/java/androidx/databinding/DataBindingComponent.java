package androidx.databinding;

/** Empty: no binding adapter of the app is an instance method. */
public interface DataBindingComponent {
}
