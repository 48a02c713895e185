/*
 * Shared predicate that matches OrderStatus items whose status text equals "Order", ignoring case;
 * any other object type fails the cast.
 */
package app.ui.businessinfo;

import app.media.predicate.Predicate;
import app.model.OrderStatus;

public final class OrderStatusPredicate implements Predicate {
    public static final OrderStatusPredicate instance = new OrderStatusPredicate();

    @Override
    public final boolean matches(Object o) {
        OrderStatus orderStatus = (OrderStatus) o;
        return orderStatus.getStatus().equalsIgnoreCase("Order");
    }
}
