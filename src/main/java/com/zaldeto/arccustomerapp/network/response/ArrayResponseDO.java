package com.zaldeto.arccustomerapp.network.response;

import java.util.List;

/**
 * An answer whose data is a list, under objectsArray.
 */
public class ArrayResponseDO {

    private List objectsArray;

    public List getObjectsArray() {
        return objectsArray;
    }
}
