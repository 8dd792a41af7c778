/*
 * Declares the Retrofit endpoints for customer sign-up, login, OTP handling and password change,
 * all as form-encoded POSTs. Each path is relative and resolves against the base URL of the client
 * that creates the proxy, which is how AuthenticationManager points the OTP methods at their own
 * servers. The @Field keys are the exact form parameter names sent on the wire, so editing one
 * changes what the server receives. @Header values are not fixed here and must be supplied by the
 * caller on every call.
 */
package com.zaldeto.arccustomerapp.viewModel.authentication.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthenticationInterface {
    /**
     * Both headers are caller-supplied; AuthenticationManager passes its API key and the form
     * content type to every method that takes them.
     */
    @FormUrlEncoded
    @POST("customer-login/")
    Call<BaseResponseDO> loginCustomer(@Header("authorization") String auth,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerMobile") String loginId,
                                       @Field("DeviceId") String deviceId);

    /**
     * Shares its path with internationalCustomerSignup; the only difference is that the other
     * method adds ReferenceId and UserPassword.
     */
    @FormUrlEncoded
    @POST("customer-register/")
    Call<BaseResponseDO> signUpCustomer(@Header("authorization") String auth,
                                        @Header("content-type") String contentType,
                                        @Field("FirstName") String firstName,
                                        @Field("LastName") String lastName,
                                        @Field("CustomerMobile") String phoneNumber,
                                        @Field("CustomerEmail") String email,
                                        @Field("CustomerGender") String gender,
                                        @Field("DOB") String dob,
                                        @Field("EntryPoint") String entryPoint,
                                        @Field("ApplyOffer") String applyOffer,
                                        @Field("RefernceCode") String referenceCode,
                                        @Field("IsdCode") String isdCode,
                                        @Field("DeviceId") String deviceId);

    /**
     * Declares no header parameters, only the seven form fields, and numeric settings such as
     * otp_length travel as strings.
     */
    @FormUrlEncoded
    @POST("send-otp/")
    Call<BaseResponseDO> sendOTP(@Field("mobile_number") String mobileNumber,
                                 @Field("isd_code") String isdCode,
                                 @Field("otp_length") String otpLength,
                                 @Field("otp_expiry_minutes") String otpExpiryMinutes,
                                 @Field("app_name") String appName,
                                 @Field("app_hash") String appHash,
                                 @Field("template_id") String templateId);


    /**
     * Identifies the number by mobile_number and isd_code in the same way send-otp/ does, and adds
     * the entered code as otp.
     */
    @FormUrlEncoded
    @POST("verify-otp/")
    Call<BaseResponseDO> verifyOTP(@Field("mobile_number") String mobileNumber,
                                   @Field("isd_code") String isdCode,
                                   @Field("otp") String otp);

    /**
     * retry_type is passed through as a plain string, and no allowed values are defined here.
     */
    @FormUrlEncoded
    @POST("resend-otp/")
    Call<BaseResponseDO> resendOTP(@Field("mobile_number") String mobileNumber,
                                   @Field("isd_code") String isdCode,
                                   @Field("retry_type") String retryType);

    /**
     * Logs in by member ID and password, whereas loginCustomer logs in by mobile number and device
     * ID.
     */
    @FormUrlEncoded
    @POST("customer-login-via-member-id/")
    Call<BaseResponseDO> loginMember(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("CustomerMemberId") String loginId,
                                     @Field("CustomerUserPassword") String password);

    /**
     * Sends the new password twice, as Password and ConfirmPassword; nothing here checks that the
     * two match.
     */
    @FormUrlEncoded
    @POST("customer-change-password/")
    Call<BaseResponseDO> changePassword(@Header("authorization") String auth,
                                        @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String customerId,
                                        @Field("Password") String password,
                                        @Field("ConfirmPassword") String confirmPassword);
    
    /**
     * Same path and fields as signUpCustomer plus ReferenceId and UserPassword, so any change to a
     * shared field has to be made in both methods.
     */
    @FormUrlEncoded
    @POST("customer-register/")
    Call<BaseResponseDO> internationalCustomerSignup(@Header("authorization") String auth,
                                        @Header("content-type") String contentType,
                                        @Field("FirstName") String firstName,
                                        @Field("LastName") String lastName,
                                        @Field("CustomerMobile") String customerMobile,
                                        @Field("CustomerEmail") String customerEmail,
                                        @Field("CustomerGender") String customerGender,
                                        @Field("DOB") String dob,
                                        @Field("EntryPoint") String entryPoint,
                                        @Field("ApplyOffer") String applyOffer,
                                        @Field("RefernceCode") String refernceCode,
                                        @Field("IsdCode") String isdCode,
                                        @Field("DeviceId") String deviceId,
                                        @Field("ReferenceId") String referenceId,
                                        @Field("UserPassword") String password);

}
