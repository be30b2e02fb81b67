/*
 * Retrofit interface declaring the alert HTTP endpoints, all as GET requests: creating, editing
 * and changing the status of price alerts, reading news-alert filters and creating news alerts,
 * deleting and listing alerts of any category, and registering a device token. Each method only
 * describes a request, and the caller still has to execute or enqueue the returned Call. Price
 * bounds travel as strings in the min and max query parameters.
 */
package com.mivetix.android.framework.alerts.network;

import com.mivetix.android.framework.alerts.model.AlertType;
import com.mivetix.android.framework.alerts.model.NewsAlertFilters;
import com.mivetix.android.framework.model.alert.Alert;
import com.mivetix.android.framework.model.alert.AlertStatus;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.Call;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * The generic delete and list endpoints put AlertType into the path through its toString, so
 * getAlertsList(AlertType.NEWS) requests .../alert/news/List.action. createNewsAlert sends every
 * entry of the filters map as its own query parameter beside title.
 */
public interface AlertsServices {

    /*
     * Price Alerts
     */
    // GET | {root_folder}/{platform}/alert/price/Create.action
    @GET("{root_folder}/{platform}/alert/price/Create.action")
    Call<Alert> createPriceAlert(@Query("stockKey") String stockKey,  @Query("type") String type, @Query("min") String min,  @Query("max") String max);

    // GET | {root_folder}/{platform}/alert/price/Edit.action
    @GET("{root_folder}/{platform}/alert/price/Edit.action")
    Call<Alert> editPriceAlert(@Query("id") long id, @Query("type") String type, @Query("min") String min,  @Query("max") String max);

    // GET | {root_folder}/{platform}/alert/price/UpdateStatus.action
    @GET("{root_folder}/{platform}/alert/price/UpdateStatus.action")
    Call<Alert> updateStatus(@Query("id") long alertId, @Query("status") AlertStatus status);

    /*
     * News Alert
     */
    // GET | {root_folder}/alert/news/FilterList.action
    @GET("{root_folder}/alert/news/FilterList.action")
    Call<NewsAlertFilters> getNewsAlertFilters();

    // GET | {root_folder}/{platform}/alert/news/Create.action
    @GET("{root_folder}/{platform}/alert/news/Create.action")
    Call<Alert> createNewsAlert(@QueryMap Map<String, String> filters, @Query("title") String title);

    /*
     * Generic Alerts
     */
    // GET | {root_folder}/{platform}/alert/{alert_type}/Delete.action
    @GET("{root_folder}/{platform}/alert/{alert_type}/Delete.action")
    Call<ResponseBody> removeAlert(@Path("alert_type") AlertType type, @Query("id") long alertId);

    // GET | {root_folder}/{platform}/alert/{alert_type}/List.action
    @GET("{root_folder}/{platform}/alert/{alert_type}/List.action")
    Call<List<Alert>> getAlertsList(@Path("alert_type") AlertType type);

    /*
     * Devices Token
     */
    // GET | {root_folder}/{platform}/Token.action
    @GET("{root_folder}/{platform}/Token.action")
    Call<ResponseBody> registerToken(@Query("token") String token, @Query("sig") String signature);
}
