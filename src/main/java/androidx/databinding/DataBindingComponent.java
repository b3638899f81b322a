// Generated part of the build: the data binding annotation processor normally writes this class.
package androidx.databinding;

/**
 * The component that DataBindingUtil hands to the bindings. The app's layouts use no binding
 * adapters with instance methods, so it declares no getters.
 */
public interface DataBindingComponent {
}
