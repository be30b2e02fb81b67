/*
 * Shows a line chart of cash and total portfolio values over time, drawn from locally stored
 * history points and topped up from the network when they are stale. On resume the fragment reads
 * the stored points; if none exist or the last one is older than midnight of the previous day, it
 * enqueues a request from that point's date, otherwise it draws the chart at once. A successful
 * response may clear the store, depending on a server timestamp header, and then saves the body
 * stream. Redraws come through onPortfolioHistoChange, the listener given to the store. The chart
 * reference exists only between onViewCreated and onDestroyView, so drawing outside that window
 * does nothing.
 */
package com.mivetix.android.framework.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.extension.toSeconds
import com.mivetix.android.framework.account.model.PortfolioHistoPoint
import com.mivetix.android.framework.account.network.AccountServices
import com.mivetix.android.framework.account.util.AccountDataStorage
import com.mivetix.android.framework.helper.Device
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.model.ErrorMessage
import com.mivetix.android.framework.network.Services
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Used to display the portfolio historical evolution.
 */
class PortfolioHistoFragment : Fragment(), AccountDataStorage.DataChangeListener, Callback<ResponseBody> {
	/**
	 * Built on first access, in onResume, while the fragment is attached; context!! throws if this
	 * is first touched while detached.
	 */
	private val accountData by lazy { AccountDataStorage(context!!, this) }
	private val statusBarManager = StatusBarManager()

	/**
	 * Nulled in onDestroyView so a response arriving after the view is gone skips drawing instead
	 * of touching a dead view.
	 */
	private var chart: LineChart? = null
	private var toolbar: Toolbar? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val activity = activity
		toolbar = activity?.findViewById(R.id.toolbar)

		val chart = view.findViewById<LineChart>(R.id.chart)
		// The loading text stays until data is drawn or an error message or the no-data text
		// replaces it.
		chart.setNoDataText(chart.resources.getString(R.string.sq_loading))
		chart.noDataTextColor = ContextCompat.getColor(chart.context, R.color.sq_gray)
		this.chart = chart
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		Mivetix.getInstance().displayHomeAsUp(activity, false)
		statusBarManager.onCreateView(activity)
	}

	override fun onDestroyView() {
		chart = null
		toolbar = null

		statusBarManager.onDestroyView()

		super.onDestroyView()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.sq_fragment_portfolio_histo, container, false)
	}

	override fun onResume() {
		super.onResume()

		// On single-pane layouts the status bar and toolbar are hidden while this screen is
		// resumed, and onPause restores both.
		if (!Mivetix.getInstance().hasTwoPanes()) {
			statusBarManager.hide()
			toolbar?.visibility = View.GONE
		}

		val portfolio = accountData.portfolioHisto
		val lastPoint = portfolio.lastOrNull()

		if (shouldRequestNewData(lastPoint)) {
			// Sent in seconds; null when nothing is stored, so the request then carries no start
			// date.
			val date = lastPoint?.date?.toSeconds()
			Services.account(AccountServices::class.java).getPortfolioHisto(date).enqueue(this)
		} else {
			updateChart(portfolio)
		}
	}

	override fun onPause() {
		if (!Mivetix.getInstance().hasTwoPanes()) {
			statusBarManager.show()
			toolbar?.visibility = View.VISIBLE
		}

		super.onPause()
	}

	override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
		when {
			response.isSuccessful -> {
				val headers = response.headers()
				// A missing or non-numeric header yields null, which is passed to both the clear
				// check and the save.
				val serverTimeStampCache = headers[INVALID_CACHE_HEADER]?.toLongOrNull()
				// Checked before saving, so any clear the header triggers happens ahead of storing
				// the new body.
				if (accountData.shouldClearPortfolioHisto(serverTimeStampCache)) {
					accountData.clearPortfolioHisto()
				}
				val stream = response.body()?.byteStream()
				if (stream != null) {
					accountData.savePortfolioHisto(stream, serverTimeStampCache)
				}
			}
			// Status 450 carries an ErrorMessage body whose text is shown in the chart; any other
			// failure goes to the shared handler with this fragment as callback.
			response.code() == 450 -> displayErrorMessage(response.errorBody())
			else -> NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
		}
	}

	override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
		NetworkRequestHelper.getInstance()
				.handleFailure(context, t)
	}

	override fun onPortfolioHistoChange(points: List<PortfolioHistoPoint>) {
		updateChart(points)
	}

	private fun updateChart(portfolio: List<PortfolioHistoPoint>) {
		if (chart == null) {
			return
		}

		if (portfolio.isNotEmpty()) {
			val cashValues = arrayListOf<Entry>()
			val totalValues = arrayListOf<Entry>()

			for (data in portfolio) {
				// The x value is the point's date, which the axis formatter reads back as epoch
				// milliseconds.
				cashValues.add(Entry(data.date.toFloat(), data.cash))
				totalValues.add(Entry(data.date.toFloat(), data.total))
			}

			val cash = createDataSet(cashValues, R.color.sq_cash, R.string.sq_cash)
			val total = createDataSet(totalValues, R.color.sq_securities, R.string.sq_securities)
			// Data set order sets the order of the legend entries: total, then cash.
			val data = LineData(total, cash)

			chart!!.data = data

			val xAxis = chart!!.xAxis
			// The label pattern is chosen from the year of the first point in the list.
			xAxis.valueFormatter = portfolio.first().getXAxisFormatter()
		} else {
			// An empty list replaces the loading text with the no-data text.
			chart!!.setNoDataText(chart!!.resources.getString(R.string.sq_no_data))
		}

		// The axis, interaction and legend settings below run in both branches, and invalidate
		// then redraws.
		val yLeftAxis = chart!!.axisLeft
		yLeftAxis.isEnabled = false

		val yRightAxis = chart!!.axisRight
		yRightAxis.valueFormatter = com.github.mikephil.charting.formatter.LargeValueFormatter()

		val description = chart!!.description
		description.isEnabled = false

		chart!!.isDoubleTapToZoomEnabled = false
		chart!!.isHighlightPerDragEnabled = false
		chart!!.isHighlightPerTapEnabled = false

		val legend = chart!!.legend
		legend.form = Legend.LegendForm.CIRCLE

		chart!!.setScaleEnabled(false)

		val xAxis = chart!!.xAxis
		xAxis.position = XAxis.XAxisPosition.BOTTOM

		chart!!.invalidate()
	}

	private fun createDataSet(values: List<Entry>, @ColorRes colorRes: Int, @StringRes labelRes: Int): LineDataSet {
		val context = context
		if (context != null) {
			val color = ContextCompat.getColor(context, colorRes)
			val dataSet = LineDataSet(values, context.getString(labelRes))
			dataSet.color = color
			dataSet.fillAlpha = 200
			dataSet.fillColor = color
			dataSet.setDrawCircles(false)
			dataSet.setDrawFilled(true)
			dataSet.setDrawValues(false)

			return dataSet
		}

		// Without a context, an empty, unlabeled set is returned.
		return LineDataSet(emptyList(), "")
	}

	/**
	 * Provide a format for the X-axis based on the year of this point.
	 */
	private fun PortfolioHistoPoint.getXAxisFormatter(): ValueFormatter {
		val currentYear = Calendar.getInstance().get(Calendar.YEAR)
		val c = Calendar.getInstance()
		c.timeInMillis = date

		// With current year Y, a first point dated Y−2 or earlier gives numeric months
		// ("MM/yyyy"), while Y−1 or later gives abbreviated month names ("MMM yyyy").
		val patternString = if (c.get(Calendar.YEAR) < currentYear - 1) "MM/yyyy" else "MMM yyyy"

		return object : ValueFormatter() {
			override fun getAxisLabel(value: Float, axis: AxisBase?): String {
				// A new formatter is built for each label, using the device locale.
				val date: String = SimpleDateFormat(patternString, Device.getInstance().locale).format(value.toLong())
				return date
			}
		}
	}

	/**
	 * Request new data if the last portfolioHisto points are older than 1 day.
	 *
	 * @param lastPoint the last portfolioHisto point
	 * @return whether or not we should request new data
	 */
	private fun shouldRequestNewData(lastPoint: PortfolioHistoPoint?): Boolean {
		// Called at any time on day D, the threshold is 00:00:00 of D−1. A last point at 23:00 on
		// D−2 triggers a request, while one at 08:00 on D−1 does not. Milliseconds are not reset.
		val now = Calendar.getInstance()

		now.add(Calendar.DAY_OF_MONTH, -1)
		now.set(Calendar.HOUR_OF_DAY, 0)
		now.set(Calendar.MINUTE, 0)
		now.set(Calendar.SECOND, 0)

		return lastPoint == null || lastPoint.date < now.timeInMillis
	}

	private fun displayErrorMessage(body: ResponseBody?) {
		val message = NetworkRequestHelper.getInstance()
				.convertResponse(body, ErrorMessage::class.java)
				?.message

		// A blank or unparsable body leaves the current chart text in place.
		if (!message.isNullOrBlank()) {
			chart?.setNoDataText(message)
		}
	}

	private companion object {
		/**
		 * Response header holding the server timestamp that decides whether stored history is
		 * cleared.
		 */
		private const val INVALID_CACHE_HEADER = "INVALID_CACHE"
	}
}
