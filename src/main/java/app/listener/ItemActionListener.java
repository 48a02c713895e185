/*
 * Callbacks for clicking a broadcast item, with its list position, and for editing or deleting
 * one.
 */
package app.listener;

import app.model.Broadcast;

public interface ItemActionListener
{
	void onItemClicked(Broadcast item , int position);

	void onItemEdited(Broadcast item);

	void onItemDeleted(Broadcast item);

}
