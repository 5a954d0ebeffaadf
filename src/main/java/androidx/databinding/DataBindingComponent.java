package androidx.databinding;

/**
 * The component interface that data binding makes for each app; this app's layouts use no
 * binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
