/*
 * Background task that decodes a binary chart stream into ChartEntry points and stores the result
 * as a ChartModel. doInBackground reads fixed-size records until the stream ends, wraps them with
 * the header in one ChartModel and publishes it. onProgressUpdate then saves the model through
 * ChartManager on the main thread. A cancellation with errorType CANCEL stays silent, while any
 * other errorType reaches the listener from onCancelled.
 */
package com.mivetix.android.framework.charts.data.server;

import android.os.AsyncTask;
import android.util.Log;

import okio.BufferedSource;
import okio.Okio;

import com.mivetix.android.framework.charts.listener.ChartModelListener;
import com.mivetix.android.framework.charts.listener.ChartModelListener.ErrorType;
import com.mivetix.android.framework.charts.manager.ChartManager;
import com.mivetix.android.framework.charts.model.ChartEntry;
import com.mivetix.android.framework.charts.model.ChartHeader;
import com.mivetix.android.framework.charts.model.ChartModel;

import io.realm.RealmList;
import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ParsingTask extends AsyncTask<String, ChartModel, Void> {

	private static final String TAG = ParsingTask.class.getSimpleName();
	private final BufferedSource source;
	private final ChartHeader header;
	private final ChartModelListener listener;
	/**
	 * parseStream sets this to PARSING, or the owner sets it to CANCEL before stop; onCancelled
	 * uses it to decide whether to notify the listener.
	 */
	private ErrorType errorType;

	public ParsingTask(ChartModelListener listener, InputStream stream, ChartHeader header) {
		this.listener = listener;
		this.header = header;
		source = Okio.buffer(Okio.source(stream));
	}

	/**
	 * Each record is six big-endian 4-byte ints, 24 bytes in all: time, then open, high, low and
	 * close as float bits, then a raw volume.
	 */
	private synchronized ChartEntry buildChartEntry(BufferedSource source, int volumeMultiplier) throws IOException {
		ChartEntry entry = new ChartEntry();
		entry.setTime(source.readInt());
		entry.setOpen(Float.intBitsToFloat(source.readInt()));
		entry.setHigh(Float.intBitsToFloat(source.readInt()));
		entry.setLow(Float.intBitsToFloat(source.readInt()));
		entry.setClose(Float.intBitsToFloat(source.readInt()));
		// For example, a raw volume of 250 with a multiplier of 100 gives 25000.
		entry.setVolume((float) source.readInt() * volumeMultiplier);
		return entry;
	}

	private synchronized List<ChartEntry> parseStream(BufferedSource source) {
		List<ChartEntry> list = new ArrayList<>();
		final int volumeMultiplier = header.getVolumeMultiplier();
		try {
			// Stops when source.exhausted() is true or the task is cancelled. An IOException sets
			// errorType to PARSING and cancels the task, so the entries read so far are not saved and
			// onCancelled reports the error.
			while (!source.exhausted() && !isCancelled()) {
				list.add(buildChartEntry(source, volumeMultiplier));
			}
		} catch (IOException e) {
			Log.d(TAG, "Unable to parse stream", e);
			errorType = ErrorType.PARSING;
			cancel(false);
		}

		return list;
	}

	public void setErrorType(ErrorType type) {
		errorType = type;
	}

	@Override
	protected void onCancelled(Void result) {
		// onPostExecute is called by hand here because AsyncTask skips it after a cancellation.
		if (errorType != ErrorType.CANCEL) {
			listener.onError(errorType);
			onPostExecute(result);
		}
	}

	@Override
	protected void onProgressUpdate(ChartModel... chartModels) {
		if (chartModels != null) {
			for (ChartModel chartModel : chartModels) {
				// Runs on the main thread; each model gets its own Realm instance, which
				// try-with-resources closes once the model is saved.
				try (Realm realm = Realm.getDefaultInstance()) {
					new ChartManager(realm).saveChart(chartModel, listener);
				}
			}
		}
	}

	@Override
	protected Void doInBackground(String... params) {
		if (params == null) {
			return null;
		}

		Thread.currentThread().setName(TAG);

		try {
			if (!isCancelled()) {
				ChartHeader chartHeader = header;
				RealmList<ChartEntry> chartEntries = new RealmList<>();

				chartEntries.addAll(parseStream(source));

				ChartModel data = new ChartModel();
				data.setHeader(chartHeader);
				data.setId(chartHeader.getId());
				data.setKey(chartHeader.getKey());
				data.setPoints(chartEntries);
				publishProgress(data);
			}
		} catch (Exception e) {
			Log.d(TAG, "Unable to parse stream", e);
		} finally {
			try {
				// The stream is closed in finally, whether parsing finished, failed or was
				// cancelled.
				source.close();
			} catch (IOException e) {
				Log.d(TAG, "Unable to close stream", e);
			}
		}

		return null;
	}

	public void stop() {
		// cancel(true) also interrupts the worker thread; the read loop checks isCancelled between
		// records.
		cancel(true);
	}
}
