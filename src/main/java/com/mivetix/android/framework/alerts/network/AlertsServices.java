package com.mivetix.android.framework.alerts.network;

import com.mivetix.android.framework.alerts.model.AlertType;
import com.mivetix.android.framework.alerts.model.NewsAlertFilters;
import com.mivetix.android.framework.model.alert.Alert;
import com.mivetix.android.framework.model.alert.AlertStatus;

import d.b.f;
import d.b.s;
import d.b.t;
import d.b.u;
import d.b_2;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Every endpoint here is a GET, even those that create, edit or delete alerts. No method parameter
 * binds {root_folder} or {platform}.
 */
public interface AlertsServices {

    /*
     * Price Alerts
     */
    // GET | {root_folder}/{platform}/alert/price/Create.action
    @f(a = "{root_folder}/{platform}/alert/price/Create.action")
    b_2<Alert> createPriceAlert(@t(a = "stockKey") String stockKey,  @t(a = "type") String type, @t(a = "min") String min,  @t(a = "max") String max);

    // GET | {root_folder}/{platform}/alert/price/Edit.action
    @f(a = "{root_folder}/{platform}/alert/price/Edit.action")
    b_2<Alert> editPriceAlert(@t(a = "id") long id, @t(a = "type") String type, @t(a = "min") String min,  @t(a = "max") String max);

    // GET | {root_folder}/{platform}/alert/price/UpdateStatus.action
    @f(a = "{root_folder}/{platform}/alert/price/UpdateStatus.action")
    b_2<Alert> updateStatus(@t(a = "id") long alertId, @t(a = "status") AlertStatus status);

    /*
     * News Alert
     */
    // GET | {root_folder}/alert/news/FilterList.action
    @f(a = "{root_folder}/alert/news/FilterList.action")
    b_2<NewsAlertFilters> getNewsAlertFilters();

    // GET | {root_folder}/{platform}/alert/news/Create.action
    @f(a = "{root_folder}/{platform}/alert/news/Create.action")
    b_2<Alert> createNewsAlert(@u Map<String, String> filters, @t(a = "title") String title);

    /*
     * Generic Alerts
     */
    // GET | {root_folder}/{platform}/alert/{alert_type}/Delete.action
    @f(a = "{root_folder}/{platform}/alert/{alert_type}/Delete.action")
    b_2<ResponseBody> removeAlert(@s(a = "alert_type") AlertType type, @t(a = "id") long alertId);

    // GET | {root_folder}/{platform}/alert/{alert_type}/List.action
    @f(a = "{root_folder}/{platform}/alert/{alert_type}/List.action")
    b_2<List<Alert>> getAlertsList(@s(a = "alert_type") AlertType type);

    /*
     * Devices Token
     */
    // GET | {root_folder}/{platform}/Token.action
    @f(a = "{root_folder}/{platform}/Token.action")
    b_2<ResponseBody> registerToken(@t(a = "token") String token, @t(a = "sig") String signature);
}
