package androidx.databinding;

/**
 * The app-level binding component interface that the data-binding classes take in their
 * constructors and inflate/bind methods. This project declares no instance @BindingAdapter
 * methods, so the component has no getters; DataBindingUtil's default component stays null.
 */
public interface DataBindingComponent {
}
