package com.zaldeto.arccustomerapp.viewModel.campaign.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The campaign calls; each reply's data is the object that CampaignResponseCallback reads for it.
 */
public interface CampaignInterface {
    /** A campaign's page (CampaignDetailsDO). */
    @FormUrlEncoded
    @POST("campaign-details/")
    Call<BaseResponseDO> campaignDetails(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId,
                                         @Field("CampaignId") String campaignId);

    /** A campaign's leaderboard with the member's rank (CampaginLeaderboardDO). */
    @FormUrlEncoded
    @POST("campaign-leaderboard/")
    Call<BaseResponseDO> campaignLeaderboard(@Header("authorization") String auth,
                                             @Header("content-type") String contentType,
                                             @Field("CustomerUserId") String userId,
                                             @Field("CampaignId") String campaignId);

    /** The member's coin balance and its entries (CampaignCustomerPointsDO). */
    @FormUrlEncoded
    @POST("customer-points/")
    Call<BaseResponseDO> customerPoints(@Header("authorization") String auth,
                                        @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String userId,
                                        @Field("CampaignId") String campaignId);

    /** The points the member earned day by day (CampaignCustomerEarnedPointStatusDO). */
    @FormUrlEncoded
    @POST("customer-earned-point-status/")
    Call<BaseResponseDO> earnedPointStatus(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId,
                                           @Field("CampaignId") String campaignId);

    /** A campaign's winners (CampaignWinnerDO). */
    @FormUrlEncoded
    @POST("campaign-winner/")
    Call<BaseResponseDO> campaignWinner(@Header("authorization") String auth,
                                        @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String userId,
                                        @Field("CampaignId") String campaignId);

    /** A campaign product, and whether the member can claim it (ProductDetailsDO). */
    @FormUrlEncoded
    @POST("product-details/")
    Call<BaseResponseDO> productDetails(@Header("authorization") String auth,
                                        @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String userId,
                                        @Field("ProductId") String productId);

    /** Claims a campaign product with the member's points in the campaign. */
    @FormUrlEncoded
    @POST("claim-product/")
    Call<BaseResponseDO> claimProduct(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String userId,
                                      @Field("CampaignProductId") String productId,
                                      @Field("CampaignId") String campaignId);
}
