/*
 * Declares the backend calls for Retrofit, each returning the raw reply text as a Call<String>.
 * RetroClient builds the implementation with a scalars converter, which is what lets String be the
 * reply type. The first twelve calls send the Api-Key header; the last six post only a body, such
 * as the one RetroClient.userBody makes.
 */
package com.galtevel.earnmoney_realmoney.retrofit;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The backend's calls. Each reply is JSON text. Where a call takes a header, it is the value
 * that the screens make with dll.
 */
public interface ApiService {

    String KEY = "Api-Key";

    /**
     * Paths are relative to the base URL given to Retrofit; a leading slash would resolve them
     * from the host root instead.
     */
    @POST("registration")
    Call<String> registration(@Header(KEY) String key, @Body RequestBody body);

    @POST("doAddPoint")
    Call<String> doAddPoint(@Header(KEY) String key, @Body RequestBody body);

    @POST("getHourly")
    Call<String> getHourly(@Header(KEY) String key, @Body RequestBody body);

    @POST("getSpin")
    Call<String> getSpin(@Header(KEY) String key, @Body RequestBody body);

    @POST("getAppInstall")
    Call<String> getAppInstall(@Header(KEY) String key, @Body RequestBody body);

    @POST("getParentCodeVeryFy")
    Call<String> getParentCodeVeryFy(@Header(KEY) String key, @Body RequestBody body);

    @POST("doReddeemVoucher")
    Call<String> doReddeemVoucher(@Header(KEY) String key, @Body RequestBody body);

    @POST("getNoticationList")
    Call<String> getNoticationList(@Header(KEY) String key, @Body RequestBody body);

    @POST("getOfferList")
    Call<String> getOfferList(@Header(KEY) String key, @Body RequestBody body);

    @POST("offerlistitem")
    Call<String> offerlistitem(@Header(KEY) String key, @Body RequestBody body);

    /**
     * GET calls carry no body, only the header.
     */
    @GET("getMoreApp")
    Call<String> getMoreApp(@Header(KEY) String key);

    @GET("getPuzzleList")
    Call<String> getPuzzleList(@Header(KEY) String key);

    /**
     * No header here: these calls send the body alone.
     */
    @POST("getGiftCards")
    Call<String> getGiftCards(@Body RequestBody body);

    @POST("getGiftCardHistory")
    Call<String> getGiftCardHistory(@Body RequestBody body);

    @POST("getCreditHistory")
    Call<String> getCreditHistory(@Body RequestBody body);

    @POST("getFriendList")
    Call<String> getFriendList(@Body RequestBody body);

    @POST("sendTicket")
    Call<String> sendTicket(@Body RequestBody body);

    @POST("getTickets")
    Call<String> getTickets(@Body RequestBody body);
}
