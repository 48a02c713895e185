/*
 * Immutable value pairing a date string with a count and a color resource id; equality and hashing
 * use all three fields.
 */
package app.model;

public final class RetentionDate
{
	private final String date;
	private final int count;
	private final int colorResId;

	public RetentionDate(String date, int count, int colorResId)
	{
		this.date = date;
		this.count = count;
		this.colorResId = colorResId;
	}

	@Override
	public boolean equals(final Object o)
	{
		if (o == this) return true;

		if (!(o instanceof RetentionDate)) return false;

		RetentionDate other = (RetentionDate)o;

		final Object this$date = this.getDate();
		final Object other$date = other.getDate();

		// A null date matches only another null date; count and colorResId compare as plain ints.
		if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;

		if (this.getCount() != other.getCount()) return false;

		if (this.getColorResId() != other.getColorResId()) return false;

		return true;
	}

	public int getColorResId()
	{
		return this.colorResId;
	}

	public int getCount()
	{
		return this.count;
	}

	public String getDate()
	{
		return this.date;
	}

	@Override
	public int hashCode()
	{
		int result = 1;

		final Object $date = this.getDate();
		// Example: date null, count 2 and colorResId 5 give 1*59+43 = 102, then 102*59+2 = 6020,
		// then 6020*59+5 = 355185.
		result = result * 59 + ($date == null ? 43 : $date.hashCode());

		result = result * 59 + this.getCount();

		result = result * 59 + this.getColorResId();
		return result;

	}

	public String toString()
	{
		return "RetentionDate(date=" + this.getDate() + ", count=" + this.getCount() + ", colorResId=" + this.getColorResId() + ")";
	}
}
