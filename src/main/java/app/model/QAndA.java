/*
 * Concrete question-and-answer entry as received, which can be turned into a tree item one level
 * deeper.
 */
package app.model;

public class QAndA extends AbstractQAndA
{
	@Override
	public boolean canEqual(final Object other)
	{
		return other instanceof QAndA;
	}

	@Override
	public boolean equals(final Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (!(o instanceof QAndA))
		{
			return false;
		}
		final QAndA other = (QAndA) o;
		if (!other.canEqual((Object) this))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		return 1;
	}

	public QAndAItem toItem(final int level)
	{
		// The item's constructor takes a primitive long, so a null pageId throws
		// NullPointerException on unboxing. The level is the given level plus one, so toItem(0)
		// yields level 1.
		final QAndAItem qAndAItem = new QAndAItem(this.pageId);
		qAndAItem.setId(this.id);
		qAndAItem.setParentId(this.parentId);
		qAndAItem.setText(this.text);
		qAndAItem.setImages(this.images);
		qAndAItem.setFlowId(this.flowId);
		qAndAItem.setType(this.type);
		qAndAItem.setActive(this.active);
		qAndAItem.setLevel(level + 1);
		return qAndAItem;
	}

	@Override
	public String toString()
	{
		return "QAndA()";
	}
}
