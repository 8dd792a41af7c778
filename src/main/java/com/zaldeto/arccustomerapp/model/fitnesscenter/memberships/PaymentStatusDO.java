package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * A payment's status.
 */
public class PaymentStatusDO {
}
