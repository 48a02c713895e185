/*
 * Marker type with no methods; implementers gain only this type for instanceof checks.
 */
package app.listener;

public interface Searchable {
}
