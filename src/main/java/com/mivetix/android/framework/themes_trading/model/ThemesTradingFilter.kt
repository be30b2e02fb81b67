/*
 * Holds a mutable filter made of selected category ids, a risk, a term and a
 * structured-products-only flag. The filter can be copied from another filter, reset, checked
 * against its defaults and passed through a Parcel. The parcel constructor must read the fields in
 * the same order writeToParcel writes them: the category list, the risk name, the term name, then
 * the flag as an int.
 */
package com.mivetix.android.framework.themes_trading.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class ThemesTradingFilter() : Parcelable {

    companion object {

        const val DEFAULT_STRUCTURED_PRODUCT_ONLY = false
        @JvmStatic
        val DEFAULT_RISK = TradingRisk.ALL
        @JvmStatic
        val DEFAULT_TERM = TradingTerm.ALL

        const val BUNDLE_KEY = "model:themes_trading_filters"

        @JvmField
        val CREATOR: Parcelable.Creator<ThemesTradingFilter> = object : Parcelable.Creator<ThemesTradingFilter> {
            override fun createFromParcel(source: Parcel): ThemesTradingFilter = ThemesTradingFilter(source)
            override fun newArray(size: Int): Array<ThemesTradingFilter?> = arrayOfNulls(size)
        }
    }

    /**
     * This works because this() runs the property initializers first, so mutableCategoriesId
     * already exists when the list is read into it.
     */
    private constructor(source: Parcel) : this() {
        source.readStringList(mutableCategoriesId)
        // valueOf throws if the stored name no longer matches an enum constant.
        risk = TradingRisk.valueOf(source.readString())
        term = TradingTerm.valueOf(source.readString())
        withStructuredProductsOnly = 1 == source.readInt()
    }

    private val mutableCategoriesId = mutableListOf<String>()
    /**
     * The list is exposed read-only, and only from and reset change it.
     */
    val categoriesId: List<String> get() = mutableCategoriesId

    var risk: TradingRisk = DEFAULT_RISK
    var term: TradingTerm = DEFAULT_TERM
    var withStructuredProductsOnly: Boolean = DEFAULT_STRUCTURED_PRODUCT_ONLY

    override fun describeContents() = 0

    /**
     * Copies every field, replacing the category list instead of merging into it; a null argument
     * leaves this filter unchanged.
     */
    fun from(filters: ThemesTradingFilter?) {
        if (filters != null) {
            mutableCategoriesId.clear()
            mutableCategoriesId.addAll(filters.categoriesId)
            risk = filters.risk
            term = filters.term
            withStructuredProductsOnly = filters.withStructuredProductsOnly
        }
    }

    /**
     * True only when no category is selected and the other three fields equal their defaults; for
     * example, one selected category makes it false.
     */
    fun isDefault() = categoriesId.isEmpty() && risk == DEFAULT_RISK && term == DEFAULT_TERM && withStructuredProductsOnly == DEFAULT_STRUCTURED_PRODUCT_ONLY

    fun reset() {
        mutableCategoriesId.clear()
        risk = DEFAULT_RISK
        term = DEFAULT_TERM
        withStructuredProductsOnly = DEFAULT_STRUCTURED_PRODUCT_ONLY
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(mutableCategoriesId)
        dest.writeString(risk.name)
        dest.writeString(term.name)
        // The flag is stored as 1 or 0, and the parcel constructor reads it back by comparing with
        // 1.
        dest.writeInt(if (withStructuredProductsOnly) 1 else 0)
    }
}
