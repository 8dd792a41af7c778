package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * A club's batch list as the server returns it; its fields come with the screens that show it.
 */
public class BatchListDO {
    private java.util.List<BatchList> batchList;

    public java.util.List<BatchList> getBatchList() {
        return batchList;
    }
}
