/*
 * Declares a Retrofit POST to the ads endpoint that sends a raw request body and parses the reply
 * into one AdsModel.
 */
package com.solmera.hotstar22.Utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST("addmob_admin/api.php")
    Call<AdsModel> getAds(@Body RequestBody body);
}
