package com.mivetix.android.framework.charts.network;

import d.b.f;
import d.b.k;
import d.b.t;
import d.b_2;

import okhttp3.ResponseBody;

public interface ChartsServices {
    /**
     * Format and field list are fixed in the path; only the query values vary per call. The
     * {root_folder} placeholder is filled per call.
     */
    @f(a = "{root_folder}/HistoFromServlet?format=binary&fields=openHighLowCloseVolume")
    b_2<ResponseBody> getHistoData(@t(a = "key") String key, @t(a = "lastDate") Long lastDate, @t(a = "lastClose") Float lastClose, @t(a = "lastVolumeMultiplier") Integer lastVolumeMultiplier, @t(a = "fvalue") Integer fValue, @t(a = "ftype") String fType, @t(a = "pvalue") Integer pValue, @t(a = "ptype") String pType);

    /**
     * Only the intraday request declares this content type and the iso-8859-1 charset.
     */
    @k(a = "Content-Type: application/octet-stream; charset=iso-8859-1")
    @f(a = "{root_folder}/MultipleIntradayServlet?format=binary&fields=openHighLowCloseVolume")
    b_2<ResponseBody> getIntradayData(@t(a = "keys") String keys, @t(a = "days") Integer days, @t(a = "detailDuration") Integer detailDuration, @t(a = "detailTime") Integer detailTime, @t(a = "freq") Integer freq, @t(a = "px") Integer px);
}
