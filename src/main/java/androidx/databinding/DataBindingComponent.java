package androidx.databinding;

/**
 * No layout uses a binding adapter that needs an instance, so the component has no getters.
 */
public interface DataBindingComponent {
}
