package com.mivetix.android.framework.themes_trading.network;

import com.mivetix.android.framework.themes_trading.model.TradingCategory;
import com.mivetix.android.framework.themes_trading.model.TradingTheme;
import com.mivetix.android.framework.themes_trading.model.TradingThemes;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

/**
 * Retrofit service for investment themes. Each call is only sent when it is executed or enqueued.
 * Paths are relative to the Retrofit base URL. Retrofit leaves out a null "lang" or "themeId"
 * rather than sending it empty.
 */
public interface ThemesTradingServices {

  /**
   * Get a list of trading themes
   *
   * @param lang The language in which the labels should be returned
   * @return The trading themes
   */
  @GET("service-investment-themes/api/service-investment-themes-v1/get-themes")
  Call<TradingThemes> getTradingThemes(@Query("lang") String lang);

  /**
   * Get a list of trading categories
   *
   * @param lang The language in which the labels should be returned
   * @return The trading categories
   */
  @GET("service-investment-themes/api/service-investment-themes-v1/get-categories")
  Call<List<TradingCategory>> getTradingCategories(@Query("lang") String lang);

  /**
   * Get a specific trading theme
   *
   * @param themeId The theme ID
   * @param lang The language in which the labels should be returned
   * @return A trading theme
   */
  @GET("service-investment-themes/api/service-investment-themes-v1/get-theme")
  Call<TradingTheme> getTradingTheme(@Query("themeId") String themeId, @Query("lang") String lang);
}
