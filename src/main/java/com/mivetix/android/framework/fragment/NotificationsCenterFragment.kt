/*
 * Builds the notification settings the user may toggle and shows them in a RecyclerView, turning
 * each switch change into a subscribe or unsubscribe call on the matching option. The list is
 * computed once, when the fragment is constructed, from the framework callbacks and the WhiteLabel
 * flags. Each onResume asks every option for its current status and redraws its row. A warning
 * card appears while the app's notifications are switched off system-wide, and its button opens
 * the system notification settings. Configure clicks on the news and price rows hand over to
 * framework screens.
 */
package com.mivetix.android.framework.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.adapter.NotificationsSettingsAdapter
import com.mivetix.android.framework.config.WhiteLabel
import com.mivetix.android.framework.model.NotificationsSetting
import com.mivetix.android.framework.view.TwoLinesSwitch

class NotificationsCenterFragment : Fragment(), View.OnClickListener,
    NotificationsSettingsAdapter.OnSettingClickListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView; while it is null,
     * checkAppNotificationsStatus does nothing.
     */
    private var notificationsDisabledWarning: MaterialCardView? = null
    /**
     * Runs during construction, so the callbacks and WhiteLabel flags are read once and are not
     * read again on resume. This same list instance is submitted to the adapter, and
     * checkNotificationsStatus relies on it for row indexes.
     */
    private val notificationsSettings = buildNotificationsSettings()
    /**
     * The fragment itself receives the option toggle and configure clicks from each row.
     */
    private val notificationsSettingsAdapter = NotificationsSettingsAdapter(this)

    init {
        setHasOptionsMenu(true)
    }

    /**
     * Sections come out in a fixed order: bank, authentication, market, social. Each header is
     * added only when at least one row follows it. Example: bankAlerts false, paymentCards true
     * and useSmartLevel3 true give [BANK header, PAYMENT_CARD, AUTHENTICATION header,
     * MobileLevel3].
     */
    private fun buildNotificationsSettings(): List<NotificationsSetting> {
        val framework = Mivetix.getInstance()
        val callbacks = framework.callbacks
        // Callbacks2 knows about trading access; plain callbacks fall back to the connection state
        val hasTradeSection = (callbacks as? Mivetix.Callbacks2)?.canAccessTrading()
            ?: callbacks?.isConnected()
            ?: false
        // With no callbacks both sections are off, and the list stays empty.
        val hasMarketSection = callbacks?.isConnected() ?: false
        val notificationsSettings = mutableListOf<NotificationsSetting>()

        // When callbacks is a Callbacks2, its canAccessTrading result decides alone: false hides
        // trading even while connected, because only null falls through to isConnected.
        if (hasTradeSection) {
            val showBankAlerts = WhiteLabel.getInstance().bankAlerts
            val showTwoStepsLogin = WhiteLabel.getInstance().useSmartLevel3
            val showPaymentCards = WhiteLabel.getInstance().paymentCards

            if (showBankAlerts || showPaymentCards) {
                notificationsSettings.add(
                    NotificationsSetting.Header(
                        NotificationsSetting.Id.BANK_SECTION,
                        R.string.sq_bank
                    )
                )
            }

            if (showBankAlerts) {
                notificationsSettings.add(
                    NotificationsSetting.Option.BankOption(
                        NotificationsSetting.Id.TRADE,
                        R.string.sq_trade_executed,
                        alertTypes = arrayOf(NotificationsSetting.AlertType.ORDER_ALERT),
                    )
                )
            }

            if (showPaymentCards) {
                notificationsSettings.add(
                    NotificationsSetting.Option.BankOption(
                        NotificationsSetting.Id.PAYMENT_CARD,
                        R.string.sq_payment_cards,
                        R.string.sq_payment_cards_transactions_notifications,
                        alertTypes = arrayOf(NotificationsSetting.AlertType.CARD_ALERT),
                    )
                )
            }

            if (showTwoStepsLogin) {
                notificationsSettings.add(
                    NotificationsSetting.Header(
                        NotificationsSetting.Id.AUTHENTICATION_SECTION,
                        R.string.sq_authentification
                    )
                )
                notificationsSettings.add(NotificationsSetting.Option.MobileLevel3)
            }
        }

        if (hasMarketSection) {
            val showNewsAlerts = WhiteLabel.getInstance().newsAlerts
            val showPriceAlerts = WhiteLabel.getInstance().priceAlerts

            if (showNewsAlerts || showPriceAlerts) {
                notificationsSettings.add(
                    NotificationsSetting.Header(
                        NotificationsSetting.Id.MARKET_SECTION,
                        R.string.sq_market
                    )
                )
            }

            if (showNewsAlerts) {
                notificationsSettings.add(
                    NotificationsSetting.Option.InfoOption(
                        NotificationsSetting.Id.NEWS,
                        R.string.sq_news_alert,
                        isConfigurable = true,
                        alertTypes = arrayOf(NotificationsSetting.AlertType.NEWS_ALERT),
                    )
                )
            }

            if (showPriceAlerts) {
                notificationsSettings.add(
                    NotificationsSetting.Option.InfoOption(
                        NotificationsSetting.Id.PRICE,
                        R.string.sq_price_alert,
                        isConfigurable = true,
                        alertTypes = arrayOf(NotificationsSetting.AlertType.PRICE_ALERT),
                    )
                )
            }

            // The social section depends only on the pulse flag, but it sits inside the market
            // branch, so it also needs a connection. Its single row covers three alert types.
            if (WhiteLabel.getInstance().pulse) {
                notificationsSettings.add(
                    NotificationsSetting.Header(
                        NotificationsSetting.Id.SOCIAL_SECTION,
                        R.string.sq_social
                    )
                )
                notificationsSettings.add(
                    NotificationsSetting.Option.InfoOption(
                        NotificationsSetting.Id.PULSE,
                        R.string.sq_pulse,
                        alertTypes = arrayOf(
                            NotificationsSetting.AlertType.PULSE_COMMENT,
                            NotificationsSetting.AlertType.PULSE_LIKE,
                            NotificationsSetting.AlertType.PULSE_MENTION,
                        ),
                    )
                )
            }
        }

        return notificationsSettings
    }

    /**
     * GONE rather than INVISIBLE, so the card takes no space while app notifications are on.
     */
    private fun checkAppNotificationsStatus() {
        notificationsDisabledWarning?.let { v ->
            val appNotificationsEnabled =
                NotificationManagerCompat.from(v.context).areNotificationsEnabled()
            v.visibility = if (appNotificationsEnabled) View.GONE else View.VISIBLE
        }
    }

    /**
     * Headers carry no status, so only options are queried. Each callback sets the row's state and
     * redraws just that row, found by its position in the submitted list.
     */
    private fun checkNotificationsStatus() {
        notificationsSettings.filterIsInstance<NotificationsSetting.Option>()
            .forEach { setting ->
                setting.getStatus { enabled ->
                    setting.state = when (enabled) {
                        true -> NotificationsSetting.Option.State.ENABLED
                        false -> NotificationsSetting.Option.State.DISABLED
                    }
                    notificationsSettingsAdapter.notifyItemChanged(
                        notificationsSettings.indexOf(setting)
                    )
                }
            }
    }

    /**
     * Turning payment card notifications on needs confirmation. The switch is put back to
     * unchecked at once. Only the dialog's confirm button shows loading and subscribes, and the
     * subscribe callback then checks the switch. Cancel leaves it unchecked. Turning them off
     * skips the dialog.
     */
    private fun handlePaymentCardToggleChanged(
        toggle: TwoLinesSwitch, option: NotificationsSetting.Option, isChecked: Boolean
    ) {
        if (isChecked) {
            toggle.setChecked(!isChecked, false);
            // With no context (fragment detached) no dialog is shown, and the switch stays
            // reverted.
            context?.let {
                AlertDialog.Builder(it)
                    .setTitle(R.string.sq_enable_notifications)
                    .setMessage(
                        R.string.sq_payment_cards_transactions_notifications_detail
                    )
                    .setNegativeButton(R.string.sq_cancel, null)
                    .setPositiveButton(
                        R.string.sq_confirm,
                        { _, _ ->
                            toggle.setLoading(true)
                            option.subscribe {
                                toggle.setChecked(isChecked, false)
                            }
                        }
                    )
                    .show()
            }
        } else {
            toggle.setLoading(true)
            option.unsubscribe {
                toggle.setChecked(isChecked, false)
            }
        }
    }

    /**
     * Picks the settings screen by API level. From O on, the app-notification screen takes the
     * package through the standard extra. On Lollipop up to N, the same action uses the
     * app_package and app_uid extras. Older versions get the app details page, addressed by a
     * package: URI. Returns without effect when detached.
     */
    private fun openAppNotificationsSettings() {
        val context = context ?: return
        val packageName = context.packageName
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse("package:$packageName")
        }

        startActivity(intent)
    }

    /**
     * Titles the action bar for this screen and passes false to displayHomeAsUp for this activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).run {
            supportActionBar?.run { setTitle(R.string.sq_push_notifications) }
            Mivetix.getInstance().displayHomeAsUp(this, false)
        }
    }

    /**
     * The warning button is the only view registered with this listener.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.notifications_disabled_warning_button -> openAppNotificationsSettings()
        }
    }

    /**
     * Only NEWS and PRICE have configuration screens; any other option id is ignored.
     */
    override fun onConfigureClick(option: NotificationsSetting.Option) {
        when (option.id) {
            NotificationsSetting.Id.NEWS -> Mivetix.getInstance().displayNewsAlerts()
            NotificationsSetting.Id.PRICE -> Mivetix.getInstance().displayPriceAlerts()
            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.sq_fragment_notifications_center, container, false)
    }

    /**
     * Drops the view reference, so the fragment holds nothing from the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        notificationsDisabledWarning = null
        super.onDestroyView()
    }

    /**
     * Every switch shows loading until the subscribe or unsubscribe callback sets it to the
     * requested state. Payment cards take the confirmation path in handlePaymentCardToggleChanged.
     */
    override fun onOptionClick(
        toggle: TwoLinesSwitch, option: NotificationsSetting.Option, isChecked: Boolean
    ) {
        when (option.id) {
            NotificationsSetting.Id.PAYMENT_CARD -> {
                handlePaymentCardToggleChanged(toggle, option, isChecked)
            }

            else -> {
                toggle.setLoading(true)
                if (isChecked) {
                    option.subscribe {
                        toggle.setChecked(isChecked, false)
                    }
                } else {
                    option.unsubscribe {
                        toggle.setChecked(isChecked, false)
                    }
                }
            }
        }
    }

    /**
     * Both checks rerun on every resume, so coming back from the system settings screen updates
     * the warning card and all option rows.
     */
    override fun onResume() {
        super.onResume()
        checkAppNotificationsStatus()
        checkNotificationsStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        notificationsDisabledWarning =
            view.findViewById<MaterialCardView>(R.id.notifications_disabled_warning)

        // The adapter holds the settings before it is attached, so the first layout pass already
        // has the rows.
        notificationsSettingsAdapter.submitList(notificationsSettings)

        val notificationsSettingsView = view.findViewById<RecyclerView>(R.id.notifications)
        notificationsSettingsView.adapter = notificationsSettingsAdapter
        notificationsSettingsView.layoutManager = LinearLayoutManager(notificationsSettingsView.context)

        val openAppNotificationsButton =
            view.findViewById<MaterialButton>(R.id.notifications_disabled_warning_button)
        openAppNotificationsButton.setOnClickListener(this)
    }

    /**
     * Takes no arguments, because the settings depend only on framework state read at
     * construction.
     */
    companion object {
        /**
         * Instantiate a new [NotificationsCenterFragment].
         *
         * @return The new instance.
         */
        @JvmStatic
        fun newInstance(): NotificationsCenterFragment {
            return NotificationsCenterFragment()
        }
    }

}
