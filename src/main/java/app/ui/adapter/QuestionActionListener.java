/*
 * Names the listener that QuestionAdapter callers supply; it adds nothing to
 * ExpandableItemListener.
 */
package app.ui.adapter;

import app.ui.viewholder.ExpandableItemHolder;

public interface QuestionActionListener extends ExpandableItemHolder.ExpandableItemListener {
}
