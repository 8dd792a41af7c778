package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

/**
 * The product filter's options: one Filter per store, the sizes (SizeVarient) and colours (ColorVarient)
 * that its products come in, and their lowest and highest price.
 */
public class ProductFilterDO {

    private List<Filter> filterList;
    private List<SizeVarient> sizeVarients;
    private List<ColorVarient> colorVarients;
    private String minPrice;
    private String maxPrice;

    public List<Filter> getFilterList() {
        return filterList;
    }

    public List<SizeVarient> getSizeVarients() {
        return sizeVarients;
    }

    public List<ColorVarient> getColorVarients() {
        return colorVarients;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }
}
