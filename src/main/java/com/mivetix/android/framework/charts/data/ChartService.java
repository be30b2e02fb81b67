/*
 * Turns chart-data HTTP responses into background parsing tasks and keeps those tasks so they can
 * be cancelled together. newCallback builds a Retrofit callback bound to one key, period and
 * frequency. On success it builds a ChartHeader from the response headers and starts a ParsingTask
 * on the body stream, which reports to the shared listener. cancel marks every tracked task as
 * CANCEL before stopping it, so the task's onCancelled does not report an error.
 */
package com.mivetix.android.framework.charts.data;

import android.content.Context;
import android.util.Log;

import com.mivetix.android.framework.charts.data.server.ParsingTask;
import com.mivetix.android.framework.charts.listener.ChartModelListener;
import com.mivetix.android.framework.charts.model.ChartHeader;
import com.mivetix.android.framework.charts.model.ChartModel;
import com.mivetix.android.framework.charts.model.time.Frequency;
import com.mivetix.android.framework.charts.model.time.Period;
import com.mivetix.android.framework.helper.NetworkRequestHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.ResponseBody;

public class ChartService {
    private static final String TAG = ChartService.class.getSimpleName();
    /**
     * Tasks are added on each parsed response and removed only by cancel.
     */
    private final List<ParsingTask> tasks = new ArrayList<>();
    private final ChartModelListener listener;

    public ChartService(ChartModelListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        for (ParsingTask currentTask : tasks) {
            currentTask.setErrorType(ChartModelListener.ErrorType.CANCEL);
            currentTask.stop();
        }
        tasks.clear();
    }

    public Callback<ResponseBody> newCallback(final Context context, final String key, final Period p, final Frequency freq) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (!response.isSuccessful()) {
                    // A non-2xx response goes to the shared error handler together with this
                    // callback, and nothing is parsed.
                    NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null);
                } else {

                    Headers headers = response.headers();

                    // A response with no headers at all is dropped without notifying the listener.
                    if (headers.size() > 0) {
                        ChartHeader header = ChartHeader.with(key, headers.get("key_" + key),
                                headers.get("open_period"), headers.get("volumeMultiplier"));
                        // The id combines key, period and frequency, so the same security at
                        // another period gets a separate id.
                        header.setId(ChartModel.serializeId(key, p, freq));
                        ResponseBody body = response.body();

                        if (body != null) {
                            ParsingTask task = new ParsingTask(listener, body.byteStream(), header);
                            task.execute(key);
                            tasks.add(task);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "", t);
                listener.onError(ChartModelListener.ErrorType.NETWORK);
            }
        };
    }
}
