package app.model;

import h.j.c.y.b;

import java.util.ArrayList;
import java.util.List;

import lombok.Value;

@Value
public class SaleOrder {

    /**
     * Keeps the given list itself; no copy is taken.
     */
    public SaleOrder(ArrayList<Order> orderList1) {
        orderList = orderList1;
    }

    @b("items")
    public List<Order> orderList;
}
