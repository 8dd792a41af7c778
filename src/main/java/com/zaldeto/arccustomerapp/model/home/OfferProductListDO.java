package com.zaldeto.arccustomerapp.model.home;

/**
 * A page of the club's offers. The dashboard only receives it; the offers screen that reads its
 * fields is not in the build yet.
 */
public class OfferProductListDO {
}
