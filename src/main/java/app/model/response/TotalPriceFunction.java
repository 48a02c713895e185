/*
 * RxJava BiFunction that takes a running Long total and an OrdersItem and returns the total plus
 * that item's quantity times its price.
 */
package app.model.response;


/**
 * Adds an order item's price times its quantity to a running total.
 */
final public class TotalPriceFunction implements io.reactivex.functions.BiFunction {
    public static final TotalPriceFunction INSTANCE;

    static {
        TotalPriceFunction totalPriceFunction = new TotalPriceFunction();
        INSTANCE = totalPriceFunction;
    }

    @Override
    public final Object apply(Object total, Object item) {
        Long sum = (Long) total;
        OrdersItem ordersItem = (OrdersItem) item;
        long longValue = sum;
        int itemPrice = ordersItem.getItemPrice();
        // The product is computed in int and then added to the long total. For example, qty 3 at
        // price 250 adds 750. A null total or quantity throws NullPointerException on unboxing.
        return longValue + ordersItem.getQty().intValue() * itemPrice;
    }
}
