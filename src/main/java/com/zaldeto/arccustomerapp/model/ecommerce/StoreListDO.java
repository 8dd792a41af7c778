package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

/**
 * One page of the club's stores (StoresList) and how many there are in all.
 */
public class StoreListDO {

    private List<StoresList> storesList;
    private String totalCount;

    public List<StoresList> getStoresList() {
        return storesList;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
