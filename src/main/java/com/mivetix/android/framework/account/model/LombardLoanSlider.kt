/*
 * Describes a slider by its integer bounds, start value and step size, and maps step indexes to
 * amounts.
 */
package com.mivetix.android.framework.account.model

import java.io.Serializable

data class LombardLoanSlider(
    var initialValue: Int = 0,
    var maxLimit: LombardLoanSliderMaxLimit? = null,
    var maxValue: Int = 0,
    var minAllowedValue: Int = 0,
    var minValue: Int = 0,
    var step: Int = 0
) : Serializable {
    fun getAmountForStep(step: Int): Int {
        return (minValue + (step * this.step))
    }

    fun getStepsCount(): Int {
        return if (this.step == 0) {
            0
        } else (this.maxValue - this.minValue) / this.step
    }
}
