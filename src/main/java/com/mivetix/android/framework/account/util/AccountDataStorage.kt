/*
 * Keeps a portfolio history as a binary file of records in app storage, plus a cache marker in
 * shared preferences. Every read parses the whole file from the start. Saving appends the incoming
 * bytes, then stores the marker, then notifies the listener with the reparsed list; clearing
 * deletes the file, removes the marker and notifies with an empty list. Callers can pass a new
 * marker to shouldClearPortfolioHisto to decide whether to clear before saving.
 */
package com.mivetix.android.framework.account.util

import android.content.Context
import android.content.SharedPreferences
import com.mivetix.android.framework.account.extension.readFloat
import com.mivetix.android.framework.account.extension.toMilliSeconds
import com.mivetix.android.framework.account.model.PortfolioHistoPoint
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.InputStream

/**
 * This class is responsible for storing the portfolio history and parsing it
 */
class AccountDataStorage(context: Context, private val listener: DataChangeListener?) {

    companion object {
        const val PORTFOLIO_HISTO_FILENAME = "portfolio_histo"
        const val PORTFOLIO_HISTO_INVALID_CACHE = "portfolio_histo_invalid_cache"
    }

    private val portfolioHistoFile = File(context.filesDir, PORTFOLIO_HISTO_FILENAME)
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "${context.packageName}_preferences", Context.MODE_PRIVATE)

    interface DataChangeListener {
        fun onPortfolioHistoChange(portfolioHistoPoints: List<PortfolioHistoPoint>)
    }

    val portfolioHisto: List<PortfolioHistoPoint>
        get() {
            // Creating an empty file first makes a missing history parse as an empty list instead
            // of failing to open.
            ensurePortfolioHistoFileExists()
            return parseSourceIntoPortfolioHistoPoints()
        }

    private fun ensurePortfolioHistoFileExists() {
        if (!portfolioHistoFile.exists()) {
            portfolioHistoFile.createNewFile()
        }
    }

    private fun parseSourceIntoPortfolioHistoPoints(): List<PortfolioHistoPoint> {
        val portfolioHistoPoints = mutableListOf<PortfolioHistoPoint>()
        // Each record is an int timestamp, then liquidities, total P/L and value floats, read in
        // that order.
        portfolioHistoFile.inputStream().source().buffer().use { source ->
            while (!source.exhausted()) {
                val timestamp = source.readInt().toMilliSeconds()
                val liquidities = source.readFloat()
                val totalPl = source.readFloat()
                val value = source.readFloat()

                // Total P/L is stored as security and value as total.
                portfolioHistoPoints.add(
                    PortfolioHistoPoint(
                        security = totalPl,
                        date = timestamp,
                        total = value,
                        cash = liquidities
                    ))
            }
        }
        return portfolioHistoPoints
    }

    private fun savePortfolioHistoInvalidCache(invalidCache: Long?) {
        when (invalidCache) {
            // Removing the marker makes shouldClearPortfolioHisto compare against the default 0.
            null -> sharedPreferences.edit().remove(PORTFOLIO_HISTO_INVALID_CACHE).apply()
            else -> sharedPreferences.edit().putLong(PORTFOLIO_HISTO_INVALID_CACHE, invalidCache).apply()
        }
    }

    fun clearPortfolioHisto() {
        portfolioHistoFile.delete()
        savePortfolioHistoInvalidCache(null)
        listener?.onPortfolioHistoChange(emptyList())
    }

    fun savePortfolioHisto(source: InputStream, invalidCache: Long?) {
        ensurePortfolioHistoFileExists()
        // The marker is saved once the content is fully written. The answer holds the days after
        // the stored ones, so it is appended to the file.
        portfolioHistoFile.sink(append = true).buffer().use { sink ->
            sink.writeAll(source.source())
        }
        savePortfolioHistoInvalidCache(invalidCache)
        // The listener gets the whole file, earlier records plus the appended ones.
        listener?.onPortfolioHistoChange(parseSourceIntoPortfolioHistoPoints())
    }

    fun shouldClearPortfolioHisto(invalidCache: Long?): Boolean {
        val previousInvalidCache = sharedPreferences.getLong(PORTFOLIO_HISTO_INVALID_CACHE, 0L)
        // Example: stored 5 and new 7 gives true; new 5 or null gives false; with no stored
        // marker, any positive value gives true.
        return invalidCache != null && invalidCache > previousInvalidCache
    }
}
