package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One size a product comes in (its variant in that size), or a size of the product filter.
 */
public class SizeVarient {

    private String varientId;
    private String size;

    public String getVarientId() {
        return varientId;
    }

    public String getSize() {
        return size;
    }
}
