/*
 * Shared, stateless RxJava reducer that adds one order item's line total to a running long sum.
 */
package app.ui.listeners;

import app.model.response.OrdersItem;
import io.reactivex.functions.BiFunction;

public final class DeliveryDetailPriceReducer implements BiFunction {
    public static final DeliveryDetailPriceReducer INSTANCE;

    @Override
    public final Object apply(Object t1, Object t2) {
        long t1Int = (long)t1;
        OrdersItem item = (OrdersItem) t2;
        int itemPrice = item.getItemPrice();
        // For example, sum 500 with price 120 and qty 3 gives 860.
        return t1Int + (itemPrice * item.getQty());
    }

    static {
        INSTANCE = new DeliveryDetailPriceReducer();
    }
}
