/*
 * Contract for any object that can be asked to reload its content.
 */
package app.ui.listeners;

public interface Refreshable {
    void refresh();
}
