/*
 * A question-and-answer entry placed in a tree, adding a depth level, a child list and flags for
 * having children or an answer to the base fields. Helper methods compare parent ids and levels to
 * relate two items. update refreshes an item from a received entry. The toRequest variants turn an
 * item into a request for saving, linking or deleting.
 */
package app.model;

import app.request.QAndARequest;

import java.util.ArrayList;
import java.util.List;

public class QAndAItem extends AbstractQAndA
{
	private boolean hasChildren;
	private int level;
	private boolean hasAnswer;
	private List<QAndAItem> children;

	@Override
	public boolean equals(final Object o)
	{
		if (this == o) return true;

		if (!(o instanceof QAndAItem)) return false;

		QAndAItem item = (QAndAItem)o;

		return this.getId().equals(item.getId());
	}

	public List<QAndAItem> getChildren()
	{
		return this.children;
	}

	public int getLevel()
	{
		return this.level;
	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}

	public boolean isAnswer()
	{
		return this.type.equals("a");
	}

	public boolean isChildOf(final QAndAItem item)
	{
		// Null-safe on this item's parentId, so an item without a parent is the child of nothing.
		return this.parentId != null && this.parentId.equals(item.getId());
	}

	public boolean isHasAnswer()
	{
		return this.hasAnswer;
	}

	public boolean isHasChildren()
	{
		return this.hasChildren;
	}

	public boolean isLowerHierarchy(final QAndAItem item)
	{
		// A higher level number means deeper in the tree.
		return this.level > item.getLevel();
	}

	public boolean isParentOf(QAndAItem item)
	{
		return this.getId().equals(item.getParentId());
	}

	public boolean isQuestion()
	{
		return this.type.equals("q");
	}

	public boolean isSiblingWith(QAndAItem item)
	{
		return this.getParentId().equals(item.getParentId());
	}

	public void setChildren(List<QAndAItem> children)
	{
		this.children = children;
	}

	public void setHasAnswer(boolean hasAnswer)
	{
		this.hasAnswer = hasAnswer;
	}

	public void setHasChildren(boolean hasChildren)
	{
		this.hasChildren = hasChildren;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}

	public QAndAItem(long pageId)
	{
		super();
		this.level = 0;
		this.hasAnswer = false;
		// Starts as a depth-0 item with an empty, mutable child list.
		this.children = new ArrayList<QAndAItem>();
		this.pageId = pageId;
	}

	public QAndARequest toDeleteRequest()
	{
		QAndARequest request = this.toRequest();
		request.relatedQuesId = this.relatedQuesId;
		// Same fields as toRequest plus the related question id, with active 0 marking the
		// removal.
		request.active = 0;
		return request;
	}

	public QAndARequest toRequest()
	{
		QAndARequest request = new QAndARequest();
		request.id = this.id;
		request.pageId = this.pageId;
		request.parentId = this.parentId;
		request.text = this.text;
		request.images = this.images;
		request.flowId = this.flowId;
		request.type = this.type;
		return request;
	}

	public QAndARequest toRequest(long parentId)
	{
		QAndARequest request = this.toRequest();
		// Turns the copy into a related-question request that points at the given question id.
		request.type = "o";
		request.relatedQuesId = parentId;
		return request;
	}

	public QAndAItem update(QAndA item, QAndAItem parentItem)
	{
		this.id = item.getId();
		this.pageId = item.getPageId();
		this.parentId = item.getParentId();
		this.text = item.getText();
		this.images = item.getImages();
		this.flowId = item.getFlowId();
		this.type = item.getType();
		this.relatedQuesId = item.getRelatedQuesId();
		this.parentName = item.getParentName();
		if (parentItem != null) {
			// When a parent item is given, its text replaces the received parent name. update
			// returns this for chaining.
			this.parentName = parentItem.getText();
		}
		return this;
	}
}
