package app.ui.viewholder;

/**
 * Marks an object that follows an adapter's data and keeps per-row state for it.
 */
public interface ObserverMarker {
}
