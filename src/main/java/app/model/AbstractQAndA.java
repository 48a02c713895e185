/*
 * Base data model for a question-and-answer entry exchanged as JSON. Gson SerializedName keys map
 * snake_case names such as parent_id and fb_page_id onto the fields. New instances start active
 * with type "q". equals and hashCode cover the same ten fields, so equal objects give equal
 * hashes. canEqual lets a subclass refuse equality with other instances by overriding it. The
 * fields are public and used directly by subclasses, alongside the plain getters and setters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public abstract class AbstractQAndA
{
	/**
	 * Values of the type field: question, answer, or related question, the last tied to another
	 * entry through relatedQuesId.
	 */
	public static final String TYPE_QUESTION = "q";
	public static final String TYPE_ANSWER = "a";
	public static final String TYPE_RELATED_QUESTION = "o";
	/**
	 * The ids are boxed Longs and may be null; equals and hashCode treat null as a value of its
	 * own.
	 */
	@SerializedName("id")
	public Long id;
	@SerializedName("parent_id")
	public Long parentId;
	@SerializedName("parent_name")
	public String parentName;
	@SerializedName("text")
	public String text;
	@SerializedName("flow_id")
	public Long flowId;
	@SerializedName("fb_page_id")
	public Long pageId;
	/**
	 * An int flag: 1 after construction, while delete requests built from items carry 0.
	 */
	@SerializedName("active")
	public int active;
	@SerializedName("type")
	public String type;
	/**
	 * Kept as the single string received; this class does no splitting or parsing.
	 */
	@SerializedName("images")
	public String images;
	@SerializedName("related_ques_id")
	public Long relatedQuesId;

	/**
	 * These defaults make a new entry an active question until a setter or direct field write
	 * changes them.
	 */
	public AbstractQAndA()
	{
		super();
		this.active = 1;
		this.type = "q";
	}

	/**
	 * True for any instance of this class or a subclass; subclasses override it to narrow the
	 * match.
	 */
	protected boolean canEqual(final Object other)
	{
		return other instanceof AbstractQAndA;
	}

	public boolean equals(final Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (!(o instanceof AbstractQAndA))
		{
			return false;
		}
		final AbstractQAndA other = (AbstractQAndA) o;
		// Asks the other object whether it accepts this one, so a subclass that narrows canEqual
		// makes the comparison fail in both directions.
		if (!other.canEqual((Object) this))
		{
			return false;
		}
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Each labelled block compares one field null-safely. Both null, or equal, breaks out to
		// the next field; anything else returns false. Fields are checked in declaration order
		// from id to relatedQuesId, and active is compared as a plain int.
		idChecked:
		{
			if (this$id == null)
			{
				if (other$id == null)
				{
					break idChecked;
				}
			}
			else if (this$id.equals(other$id))
			{
				break idChecked;
			}
			return false;
		}
		final Object this$parentId = this.getParentId();
		final Object other$parentId = other.getParentId();
		parentIdChecked:
		{
			if (this$parentId == null)
			{
				if (other$parentId == null)
				{
					break parentIdChecked;
				}
			}
			else if (this$parentId.equals(other$parentId))
			{
				break parentIdChecked;
			}
			return false;
		}
		final Object this$parentName = this.getParentName();
		final Object other$parentName = other.getParentName();
		parentNameChecked:
		{
			if (this$parentName == null)
			{
				if (other$parentName == null)
				{
					break parentNameChecked;
				}
			}
			else if (this$parentName.equals(other$parentName))
			{
				break parentNameChecked;
			}
			return false;
		}
		final Object this$text = this.getText();
		final Object other$text = other.getText();
		textChecked:
		{
			if (this$text == null)
			{
				if (other$text == null)
				{
					break textChecked;
				}
			}
			else if (this$text.equals(other$text))
			{
				break textChecked;
			}
			return false;
		}
		final Object this$flowId = this.getFlowId();
		final Object other$flowId = other.getFlowId();
		flowIdChecked:
		{
			if (this$flowId == null)
			{
				if (other$flowId == null)
				{
					break flowIdChecked;
				}
			}
			else if (this$flowId.equals(other$flowId))
			{
				break flowIdChecked;
			}
			return false;
		}
		final Object this$pageId = this.getPageId();
		final Object other$pageId = other.getPageId();
		pageIdChecked:
		{
			if (this$pageId == null)
			{
				if (other$pageId == null)
				{
					break pageIdChecked;
				}
			}
			else if (this$pageId.equals(other$pageId))
			{
				break pageIdChecked;
			}
			return false;
		}
		if (this.getActive() != other.getActive())
		{
			return false;
		}
		final Object this$type = this.getType();
		final Object other$type = other.getType();
		typeChecked:
		{
			if (this$type == null)
			{
				if (other$type == null)
				{
					break typeChecked;
				}
			}
			else if (this$type.equals(other$type))
			{
				break typeChecked;
			}
			return false;
		}
		final Object this$images = this.getImages();
		final Object other$images = other.getImages();
		imagesChecked:
		{
			if (this$images == null)
			{
				if (other$images == null)
				{
					break imagesChecked;
				}
			}
			else if (this$images.equals(other$images))
			{
				break imagesChecked;
			}
			return false;
		}
		final Object this$relatedQuesId = this.getRelatedQuesId();
		final Object other$relatedQuesId = other.getRelatedQuesId();
		// Last field, so its outcome decides the result directly instead of breaking to a further
		// check.
		if (this$relatedQuesId == null)
		{
			if (other$relatedQuesId == null)
			{
				return true;
			}
		}
		else if (this$relatedQuesId.equals(other$relatedQuesId))
		{
			return true;
		}
		return false;
	}

	public int getActive()
	{
		return this.active;
	}

	public Long getFlowId()
	{
		return this.flowId;
	}

	public Long getId()
	{
		return this.id;
	}

	public String getImages()
	{
		return this.images;
	}

	public Long getPageId()
	{
		return this.pageId;
	}

	public Long getParentId()
	{
		return this.parentId;
	}

	public String getParentName()
	{
		return this.parentName;
	}

	public Long getRelatedQuesId()
	{
		return this.relatedQuesId;
	}

	public String getText()
	{
		return this.text;
	}

	public String getType()
	{
		return this.type;
	}

	public int hashCode()
	{
		int result = 1;
		final Object $id = this.getId();
		// Starts at 1, and for each field multiplies by 59 and adds the field's hash, or 43 for
		// null; int overflow wraps silently. Example: a null id makes the first step 1*59+43 =
		// 102.
		result = result * 59 + (($id == null) ? 43 : $id.hashCode());
		final Object $parentId = this.getParentId();
		result = result * 59 + (($parentId == null) ? 43 : $parentId.hashCode());
		final Object $parentName = this.getParentName();
		result = result * 59 + (($parentName == null) ? 43 : $parentName.hashCode());
		final Object $text = this.getText();
		result = result * 59 + (($text == null) ? 43 : $text.hashCode());
		final Object $flowId = this.getFlowId();
		result = result * 59 + (($flowId == null) ? 43 : $flowId.hashCode());
		final Object $pageId = this.getPageId();
		result = result * 59 + (($pageId == null) ? 43 : $pageId.hashCode());
		// active is a primitive int, so its value is added directly instead of a hash.
		result = result * 59 + this.getActive();
		final Object $type = this.getType();
		result = result * 59 + (($type == null) ? 43 : $type.hashCode());
		final Object $images = this.getImages();
		result = result * 59 + (($images == null) ? 43 : $images.hashCode());
		final Object $relatedQuesId = this.getRelatedQuesId();
		result = result * 59 + (($relatedQuesId == null) ? 43 : $relatedQuesId.hashCode());
		return result;
	}

	public void setActive(final int active)
	{
		this.active = active;
	}

	public void setFlowId(final Long flowId)
	{
		this.flowId = flowId;
	}

	public void setId(final Long id)
	{
		this.id = id;
	}

	public void setImages(final String images)
	{
		this.images = images;
	}

	public void setPageId(final Long pageId)
	{
		this.pageId = pageId;
	}

	public void setParentId(final Long parentId)
	{
		this.parentId = parentId;
	}

	public void setParentName(final String parentName)
	{
		this.parentName = parentName;
	}

	public void setRelatedQuesId(final Long relatedQuesId)
	{
		this.relatedQuesId = relatedQuesId;
	}

	public void setText(final String text)
	{
		this.text = text;
	}

	public void setType(final String type)
	{
		this.type = type;
	}

	public String toString()
	{
		// Prints every field, with null fields rendered as the text null.
		return "AbstractQAndA(id=" + this.getId() + ", parentId=" + this.getParentId() + ", parentName=" + this.getParentName() + ", text=" + this.getText() + ", flowId=" + this.getFlowId() + ", pageId=" + this.getPageId() + ", active=" + this.getActive() + ", type=" + this.getType() + ", images=" + this.getImages() + ", relatedQuesId=" + this.getRelatedQuesId() + ")";
	}
}
