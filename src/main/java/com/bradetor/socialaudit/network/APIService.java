/*
 * Declares Retrofit calls to one backend where every operation is a request to api.php and the api
 * query parameter picks the action. Apart from the two login calls, every method carries an
 * api_token string, sent as a form field, a query parameter or a multipart part. Each method
 * returns an unexecuted Call, which the caller runs synchronously or enqueues. Form posts send
 * url-encoded fields, the booth lookups send GET query parameters, and the uploads send multipart
 * bodies.
 */
package com.bradetor.socialaudit.network;

import com.bradetor.socialaudit.chat.chat.ChatResponse;
import com.bradetor.socialaudit.chat.tickets.TicketListResponse;
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.BeneficiaryListResponse;
import com.bradetor.socialaudit.dashboard.ui.dashboard.DashBoardResponse;
import com.bradetor.socialaudit.dashboard.ui.profile.BoothResponse;
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileResponse;
import com.bradetor.socialaudit.form.BeneficiaryDataResponse;
import com.bradetor.socialaudit.genericForm.GenericFormDataResponse;
import com.bradetor.socialaudit.genericForm.GenericFormResponse;
import com.bradetor.socialaudit.lac.drillDown.DrillDownListResponse;
import com.bradetor.socialaudit.login.LoginResponse;
import com.bradetor.socialaudit.notification.NotificationResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface APIService {

    /**
     * The mobile number goes as a url-encoded form field, while the query string already holds
     * api=login.
     */
    @FormUrlEncoded
    @POST("api.php?api=login")
    Call<LoginResponse> getOtp(@Field("mobileno") String mobileNo);

    /**
     * Sends the otp together with an fcm_id for the same mobile number that was given to getOtp.
     */
    @FormUrlEncoded
    @POST("api.php?api=verifyotp")
    Call<LoginResponse> verifyOtp(@Field("mobileno") String mobileNo,
                                  @Field("otp") String otp,
                                  @Field("fcm_id") String fcmID);

    /**
     * Every booth lookup hits api=booth with GET, and the lookups differ only in which filters
     * they add. Retrofit omits a query parameter whose value is null, so passing null drops that
     * filter.
     */
    @GET("api.php?api=booth")
    Call<BoothResponse> districtList(@Query("api_token") String api_token);

    /**
     * Adding district narrows the lookup, so blockList(token, "X") requests api=booth with
     * api_token and district=X appended.
     */
    @GET("api.php?api=booth")
    Call<BoothResponse> blockList(@Query("api_token") String api_token, @Query("district") String district);

    /**
     * Sends the full chain of district, block, mandalam and ward; mandalamList and wardList send
     * shorter prefixes of this chain.
     */
    @GET("api.php?api=booth")
    Call<BoothResponse> myBoothList(@Query("api_token") String api_token, @Query("district") String district, @Query("block") String block, @Query("mandalam")String mandalam, @Query("ward")String ward);

    @GET("api.php?api=booth")
    Call<BoothResponse> mandalamList(@Query("api_token") String api_token, @Query("district") String district, @Query("block") String block);

    @GET("api.php?api=booth")
    Call<BoothResponse> wardList(@Query("api_token") String api_token, @Query("district") String district, @Query("block") String block, @Query("mandalam")String mandalam);

    @FormUrlEncoded
    @POST("api.php?api=syncvoters")
    Call<BeneficiaryListResponse> votersList(@Field("api_token") String api_token);

    @FormUrlEncoded
    @POST("api.php?api=voterdetail")
    Call<BeneficiaryDataResponse> getForms(@Field("api_token") String apiToken, @Field("beneficiary_id") String beneficiaryID);

    /**
     * Each file is a prebuilt MultipartBody.Part in the list. The four named RequestBody parts
     * travel as separate parts, and forminputs carries whatever body the caller encoded.
     */
    @Multipart
    @POST("api.php?api=formsubmission")
    Call<BeneficiaryDataResponse> submitForm(@Part List<MultipartBody.Part> files,
                           @Part("api_token") RequestBody api_token,
                           @Part("beneficiary_id") RequestBody beneficiary_id,
                           @Part("form_id") RequestBody form_id,
                           @Part("forminputs") RequestBody forminputs);

    @FormUrlEncoded
    @POST("api.php?api=ticketslist")
    Call<TicketListResponse> getTicketList(@Field("api_token") String api_token);

    /**
     * ticket_responses and send_message both reply with ChatResponse and are keyed by the same
     * ticket_id.
     */
    @FormUrlEncoded
    @POST("api.php?api=ticket_responses")
    Call<ChatResponse> getchat(@Field("api_token") String api_token, @Field("ticket_id") String ticketID);

    @FormUrlEncoded
    @POST("api.php?api=send_message")
    Call<ChatResponse> sendMessage(@Field("api_token") String api_token, @Field("ticket_id") String ticketID, @Field("message") String message);

    @FormUrlEncoded
    @POST("api.php?api=userprofile")
    Call<ProfileResponse> getProfile(@Field("api_token") String api_token);

    /**
     * The single file Part carries its own name and filename, so Retrofit requires that its
     * annotation give no name, unlike the named RequestBody parts.
     */
    @Multipart
    @POST("api.php?api=updateprofile")
    Call<ProfileResponse> updateProfile(@Part MultipartBody.Part files,
                                    @Part("email") RequestBody email,
                                    @Part("name") RequestBody name,
                                    @Part("api_token") RequestBody api_token);

    /**
     * Uses the same action as updateProfile but sends no file part, so only email, name and the
     * token are posted.
     */
    @Multipart
    @POST("api.php?api=updateprofile")
    Call<ProfileResponse> updateProfileNofile(@Part("email") RequestBody email,
                                    @Part("name") RequestBody name,
                                    @Part("api_token") RequestBody api_token);

    @FormUrlEncoded
    @POST("api.php?api=dashboard")
    Call<DashBoardResponse> getDashboard(@Field("api_token") String api_token);

    /**
     * offset travels as a string form field, so a numeric offset must be converted by the caller.
     */
    @FormUrlEncoded
    @POST("api.php?api=pushnotifications")
    Call<NotificationResponse> getNotifications(@Field("api_token") String api_token, @Field("offset") String offset);

    @FormUrlEncoded
    @POST("api.php?api=drilldown_dashboard")
    Call<DrillDownListResponse> getDrillDownList(@Field("api_token") String api_token,
                                                 @Field("drilldown_text") String drilldown_text,
                                                 @Field("id") String id,
                                                 @Field("sort") String sort);

    /**
     * Sends a constituency filter instead of block, mandalam and ward on the same booth endpoint.
     */
    @GET("api.php?api=booth")
    Call<BoothResponse> getLacConstituency(@Query("api_token") String api_token, @Query("district") String district);

    @GET("api.php?api=booth")
    Call<BoothResponse> myLacBoothList(@Query("api_token") String api_token, @Query("district") String district, @Query("constituency") String constituency);

    /**
     * Has the same multipart shape as submitForm but sends ticket_type, content and subject parts,
     * and it reuses BeneficiaryDataResponse for the reply.
     */
    @Multipart
    @POST("api.php?api=raiseticket")
    Call<BeneficiaryDataResponse> raiseTicket(@Part List<MultipartBody.Part> files,
                                          @Part("api_token") RequestBody api_token,
                                          @Part("ticket_type") RequestBody ticket_type,
                                          @Part("content") RequestBody content,
                                          @Part("subject") RequestBody subject);

    @FormUrlEncoded
    @POST("api.php?api=genericformslist")
    Call<GenericFormResponse> getGenericForms(@Field("api_token") String apiToken);

    @FormUrlEncoded
    @POST("api.php?api=genericformdetail")
    Call<GenericFormDataResponse> getGenericFormFields(@Field("api_token") String apiToken, @Field("form_id") String formId);

    /**
     * Like submitForm but without beneficiary_id, so the submission names only the form.
     */
    @Multipart
    @POST("api.php?api=genericformsubmission")
    Call<BeneficiaryDataResponse> submitGenericForm(@Part List<MultipartBody.Part> files,
                                             @Part("api_token") RequestBody api_token,
                                             @Part("form_id") RequestBody form_id,
                                             @Part("forminputs") RequestBody forminputs);
}
