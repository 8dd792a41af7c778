/*
 * Declares one GET call that returns the reply body as a String and sends the id and token as
 * request headers.
 */
package com.zaldeto.arccustomerapp.viewModel.affiliate.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface AffiliateInterface {
    @GET("affiliate/api/affiliateuser1.json")
    Call<String> fkGetCategories(@Header("Fk-Affiliate-Id") String id, @Header("Fk-Affiliate-Token") String token);
}
