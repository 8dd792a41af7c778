package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One colour a product comes in (its variant in that colour), or a colour of the product filter.
 */
public class ColorVarient {

    private String varientId;
    private String color;

    public String getVarientId() {
        return varientId;
    }

    public String getColor() {
        return color;
    }
}
