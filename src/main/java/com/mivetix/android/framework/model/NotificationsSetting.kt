/*
 * Models the rows of a notification settings list as a sealed hierarchy, where a Header carries
 * only an id and a label and each Option pairs an id with a helper and a set of alert types. Every
 * status query, subscribe and unsubscribe call on an Option goes to its own helper, with its
 * alertTypes spread as varargs. The subclass chosen therefore decides both the helper and the
 * alerts covered. The mutable state starts at LOADING and is left for callers to update.
 */
package com.mivetix.android.framework.model

import androidx.annotation.StringRes
import com.mivetix.android.framework.R
import com.mivetix.android.framework.util.BankNotificationsHelper
import com.mivetix.android.framework.util.InfoNotificationsHelper
import com.mivetix.android.framework.util.MobileLevel3NotificationsHelper
import com.mivetix.android.framework.util.NotificationsHelper

sealed class NotificationsSetting(val id: Id) {

    enum class Id {
        BANK_SECTION,
        TRADE,
        PAYMENT_CARD,
        AUTHENTICATION_SECTION,
        MOBILE_LEVEL_3,
        MARKET_SECTION,
        NEWS,
        PRICE,
        SOCIAL_SECTION,
        PULSE,
        GENERAL_INFO,
    }

    enum class AlertType {
        CARD_ALERT,
        GENERAL_INFO,
        NEWS_ALERT,
        ORDER_ALERT,
        PRICE_ALERT,
        PULSE_COMMENT,
        PULSE_LIKE,
        PULSE_MENTION
    }

    class Header(id: Id, @StringRes val label: Int) : NotificationsSetting(id)

    /**
     * The private constructor can be called from the nested subclasses below but not from outside
     * code, so those subclasses are the only ways to build an Option.
     */
    abstract class Option private constructor(
        id: Id,
        @StringRes val label: Int,
        @StringRes val description: Int = 0,
        var state: State = State.LOADING,
        val isConfigurable: Boolean = false
    ) : NotificationsSetting(id) {

        protected abstract val notificationsHelper: NotificationsHelper

        protected abstract val alertTypes: Array<out AlertType>

        /**
         * alertTypes is spread as a vararg, so an empty array such as MobileLevel3's reaches the
         * helper as zero alert types.
         */
        fun getStatus(callback: (Boolean) -> Unit) =
            notificationsHelper.getStatus(callback, *alertTypes)

        fun subscribe(callback: () -> Unit) =
            notificationsHelper.subscribe(callback, *alertTypes)

        fun unsubscribe(callback: () -> Unit) =
            notificationsHelper.unsubscribe(callback, *alertTypes)

        enum class State {
            DISABLED,
            ENABLED,
            LOADING
        }

        class BankOption(
            id: Id,
            @StringRes label: Int,
            @StringRes description: Int = 0,
            status: State = State.LOADING,
            isConfigurable: Boolean = false,
            override val alertTypes: Array<out AlertType>
        ) : Option(id, label, description, status, isConfigurable) {
            /**
             * Each BankOption builds its own helper instance instead of sharing one.
             */
            override val notificationsHelper: BankNotificationsHelper = BankNotificationsHelper()

            companion object {
                // create sets the label to 0 and leaves the description at 0. For example,
                // create(Id.TRADE, AlertType.ORDER_ALERT) yields a LOADING, non-configurable
                // option with no string resource that covers one alert type.
                @JvmStatic
                fun create(id: Id, vararg alertTypes: AlertType): BankOption =
                    BankOption(id, 0, alertTypes = alertTypes)
            }
        }

        class InfoOption(
            id: Id,
            @StringRes label: Int,
            @StringRes description: Int = 0,
            status: State = State.LOADING,
            isConfigurable: Boolean = false,
            override val alertTypes: Array<out AlertType>
        ) : Option(id, label, description, status, isConfigurable) {
            override val notificationsHelper: InfoNotificationsHelper = InfoNotificationsHelper()

            companion object {
                // Same shape as BankOption.create, but the option is backed by the info helper.
                @JvmStatic
                fun create(id: Id, vararg alertTypes: AlertType): InfoOption =
                    InfoOption(id, 0, alertTypes = alertTypes)
            }
        }

        /**
         * As an object, this has a single state field shared by every user of it.
         */
        object MobileLevel3 : Option(id = Id.MOBILE_LEVEL_3, label = R.string.sq_mobile_level3) {
            override val notificationsHelper: MobileLevel3NotificationsHelper = MobileLevel3NotificationsHelper()

            override val alertTypes: Array<out AlertType> = arrayOf()
        }
    }
}
