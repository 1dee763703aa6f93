/*
 * Declares the Retrofit service: each method maps to a POST endpoint relative to the Retrofit base
 * URL and returns a Call, which sends nothing until the caller enqueues or executes it. Methods
 * marked FormUrlEncoded send their Field arguments as form fields. The category listings page with
 * an int pg field, while the by-id lookups take a category id and a poster id and return a
 * MainDataByIdModel.
 */
package go.app.ailogomaker.apis;

import go.app.ailogomaker.model.FirebaseModel;
import go.app.ailogomaker.model.MainBackgroundsModel;
import go.app.ailogomaker.model.MainDataByIdModel;
import go.app.ailogomaker.model.MainDataModel;
import go.app.ailogomaker.model.MainStickersModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST("getUpdateCheck")
    @FormUrlEncoded
    Call<FirebaseModel> appUpdate(@Field("package") String package_name);

    @POST("get-pos-category")
    @FormUrlEncoded
    Call<MainDataModel> getPostersData(@Field("pg")int page);

    @POST("get-pos-by-id")
    @FormUrlEncoded
    Call<MainDataByIdModel> getPostersByIdData(@Field("catid")String catid, @Field("posterid")String posterid);


    @POST("get-logo-pos-category")
    @FormUrlEncoded
    Call<MainDataModel> getLogoData(@Field("pg")int page);

    @POST("get-logo-pos-by-id")
    @FormUrlEncoded
    Call<MainDataByIdModel> getLogoByIdData(@Field("catid")String catid, @Field("posterid")String posterid);

    @POST("get-in-pos-category")
    @FormUrlEncoded
    Call<MainDataModel> getInvitationData(@Field("pg")int page);

    @POST("get-in-pos-by-id")
    @FormUrlEncoded
    Call<MainDataByIdModel> getInvitationByIdData(@Field("catid")String catid, @Field("posterid")String posterid);

    @POST("get-vi-pos-category")
    @FormUrlEncoded
    Call<MainDataModel> getBCardData(@Field("pg")int page);

    @POST("get-vi-pos-by-id")
    @FormUrlEncoded
    Call<MainDataByIdModel> getBCardByIdData(@Field("catid")String catid, @Field("posterid")String posterid);

    /**
     * Carries no form fields or page number, unlike the category listings above.
     */
    @POST("get-sticker")
    Call<MainStickersModel> getStickersData();

    @POST("get-background")
    Call<MainBackgroundsModel> getBackgroundsData();


    /**
     * Sends three form fields and returns FirebaseModel, the same response type that appUpdate
     * uses.
     */
    @POST("registerUserToken")
    @FormUrlEncoded
    Call<FirebaseModel> insertId(@Field("token_id")String token_id, @Field("device_id") String device_id, @Field("device_name") String device_name);

}
