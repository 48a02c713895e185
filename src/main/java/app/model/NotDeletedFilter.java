/*
 * RxJava predicate that keeps stock detail items whose deleted flag is 0; INSTANCE is a shared,
 * stateless instance.
 */
package app.model;

import app.model.response.StockDetailsItem;
import io.reactivex.functions.Predicate;

public final class NotDeletedFilter implements Predicate
{
	static public final NotDeletedFilter INSTANCE = new NotDeletedFilter();

	@Override
	public final boolean test(Object object)
	{
		// Any object that is not a StockDetailsItem makes this cast throw ClassCastException.
		StockDetailsItem item = (StockDetailsItem) object;
		return item.getDeleted() == 0;
	}
}
