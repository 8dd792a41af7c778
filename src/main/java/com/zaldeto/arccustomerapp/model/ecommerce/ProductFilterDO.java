package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

/**
 * The product filter's options: one Filter per store.
 */
public class ProductFilterDO {

    private List filterList;

    public List getFilterList() {
        return filterList;
    }
}
