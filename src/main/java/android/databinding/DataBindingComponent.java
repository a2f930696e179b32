package android.databinding;

/**
 * The app's binding component. No binding adapter in this app is an instance method, so it
 * declares nothing; the bindings only pass it on to DataBindingUtil and ViewDataBinding.
 */
public interface DataBindingComponent {
}
