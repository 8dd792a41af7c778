package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One delivery address of the member; its fields come with the address screens.
 */
public class AddressDO {
}
