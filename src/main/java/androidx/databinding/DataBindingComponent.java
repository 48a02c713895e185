package androidx.databinding;

/**
 * What the data-binding compiler generates into an app; no library holds it. The app has no
 * instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
