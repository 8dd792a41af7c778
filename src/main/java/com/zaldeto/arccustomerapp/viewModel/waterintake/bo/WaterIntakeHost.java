/*
 * An empty type for the request's host, which callbacks cast to WaterIntakeActivity.
 */
package com.zaldeto.arccustomerapp.viewModel.waterintake.bo;

public interface WaterIntakeHost {
}
