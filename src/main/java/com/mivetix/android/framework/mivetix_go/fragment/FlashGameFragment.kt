/*
 * Shows a flash-game promotion as a bottom sheet. It fetches the promotion detail on each resume,
 * fills the views from it, and loads the game image and the prize's target quote alongside. The
 * fragment is its own Callback for the detail request, and that response stores the promotion that
 * the catch flow reads later. Tapping the get-it button disables it, asks for confirmation, then
 * posts a catch request signed with an MD5 hash. Cancelling the dialog, a request failure or any
 * response re-enables the button. The separately fetched quote feeds both the quote tap and the
 * trading mask shown after a successful catch.
 */
package com.mivetix.android.framework.mivetix_go.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import okio.ByteString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.quotes.fragment.QuoteFragment
import com.mivetix.android.framework.quotes.model.QuotesListType
import com.mivetix.android.framework.quotes.network.QuotesServices
import com.mivetix.android.framework.mivetix_go.extension.setImageCall
import com.mivetix.android.framework.mivetix_go.model.Promotion
import com.mivetix.android.framework.mivetix_go.model.PromotionDetail
import com.mivetix.android.framework.mivetix_go.network.MivetixGoServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FlashGameFragment : BottomSheetDialogFragment(),
    View.OnClickListener,
    Callback<PromotionDetail> {

    private var getIt: MaterialButton? = null
    private var image: ImageView? = null
    private var itemsRemaining: TextView? = null
    private var progress: ProgressBar? = null
    private var promotionExpired: TextView? = null
    private var text: TextView? = null
    private var title: TextView? = null
    /**
     * Set from the latest successful detail response. catchPrize and the confirmation dialog title
     * read it.
     */
    private var promotion: PromotionDetail? = null
    /**
     * First quote returned for the prize's target key. It stays null until that request succeeds,
     * and until then the quote tap and the post-catch trading mask do nothing.
     */
    private var quote: Quote? = null
    /**
     * First read in onResume. The non-null assertion throws if the fragment was built without
     * arguments, so creation has to go through newInstance.
     */
    private val promotionId by lazy {
        arguments!!.getLong(EXTRA_PROMOTION_ID)
    }

    /**
     * Returns quietly, before any request is made, while promotion, game or prize is still null.
     */
    private fun catchPrize() {
        val promotion = promotion ?: return
        val exchange = promotion.game ?: return
        val prize = exchange.prize ?: return
        val midLong = (Mivetix.getInstance().callbacks as? Mivetix.Callbacks2)?.mid
        // getString below needs the fragment to be attached to a host.
        if (!isAdded) return
        // Request token: hash of the passphrase, promotion id, mid and prize id
        val key = getString(R.string.sq_mivetix_go_passphrase) +
            promotionId.toString() +
            midLong +
            prize.id.toString()
        // The concatenated text is hashed from its UTF-8 bytes and sent as lowercase hex. A null
        // mid adds the literal text null to the key.
        val hash = ByteString.of(*key.toByteArray()).md5().hex()
        val service = Services.account(MivetixGoServices::class.java)
        val promotionForm = service.catchPromotion(promotionId, prize.id, hash)
        // The button is re-enabled on failure and on every response, so the user can try again.
        promotionForm.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                getIt?.isEnabled = true
                NetworkRequestHelper.getInstance().handleFailure(context, t)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    getIt?.isEnabled = true
                    quote?.let {
                        Mivetix.getInstance().displayTradingMask(it, "sqgo")
                    }
                } else {
                    getIt?.isEnabled = true
                    // Codes 405 and 410 get their own toasts. Any other error code goes to the
                    // shared handler.
                    when (response.code()) {
                        405 -> context?.let {
                            Toast.makeText(it, R.string.sq_prize_already_caught, Toast.LENGTH_SHORT)
                                .show()
                        }
                        410 -> context?.let {
                            Toast.makeText(it, R.string.sq_prize_not_available, Toast.LENGTH_SHORT)
                                .show()
                        }
                        else -> NetworkRequestHelper.getInstance()
                            .handleCommonErrors(context, response, call, this, null)
                    }
                }
            }
        })
    }

    private fun displayCatchConfirmation() {
        // Without a context no dialog appears, and the button stays disabled from onClick.
        val context = context ?: return
        val promotion = promotion
        // Only the positive button goes on to catchPrize. The negative button and cancelling (back
        // or an outside tap) re-enable the button that onClick disabled.
        AlertDialog.Builder(context)
            .setTitle(promotion?.name)
            .setMessage(R.string.sq_flash_confirmation)
            .setPositiveButton(R.string.sq_trade_it) { _, _ -> catchPrize() }
            .setNegativeButton(R.string.sq_cancel) { _, _ -> getIt?.isEnabled = true }
            .setOnCancelListener { getIt?.isEnabled = true }
            .show()
    }

    private fun displayPromotionQuoteDetail() {
        val quote = quote
        if (quote != null) {
            // The promotion name is passed as the id, or an empty string before a promotion has
            // loaded.
            val id = promotion?.name.orEmpty()
            Mivetix.getInstance().displayQuoteDetail(quote, id)
        }
    }

    private fun updateUi(promotion: PromotionDetail) {
        val context = context ?: return
        val prize = promotion.game.prize
        val quoteKey = prize?.targetKey
        val isSubscribed = promotion.isSubscribed
        // A missing prize counts as zero items left. For example, currentQuantity 0 with
        // isSubscribed false hides the button and shows the expired label, while a subscribed user
        // still sees the disabled already-caught button.
        val noItemsLeft = (prize?.currentQuantity ?: 0) == 0
        // The quote fragment is only added for a non-blank key. runOnCommit asks it for data once
        // the replace has been applied.
        if (!quoteKey.isNullOrBlank()) {
            val quoteFragment = QuoteFragment()
            quoteFragment.arguments = Bundle().apply {
                putString("model:quote_key", quoteKey)
            }
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_quote, quoteFragment)
                .runOnCommit { quoteFragment.requestNewData() }
                .commit()
        }
        getIt?.run {
            isEnabled = !isSubscribed
            setText(if (isSubscribed) R.string.sq_prize_already_caught else R.string.sq_get_it)
            visibility = if (noItemsLeft && !isSubscribed) View.GONE else View.VISIBLE
        }
        image?.let {
            // A new image request is made on each update, so on every resume.
            val imageCall = Services.account(MivetixGoServices::class.java)
                .getGameImage(promotion.game.id)
            it.contentDescription = promotion.name
            it.setImageCall(imageCall)
        }
        progress?.run {
            // For example, maxQuantity 50 and currentQuantity 10 fill a fifth of the bar. With no
            // prize, both values are 0.
            max = prize?.maxQuantity ?: 0
            progress = prize?.currentQuantity ?: 0
            progressDrawable?.setColorFilter(
                ContextCompat.getColor(context, R.color.sq_accent),
                PorterDuff.Mode.MULTIPLY
            )
        }
        text?.run {
            // LinkMovementMethod makes the links inside the formatted text clickable.
            movementMethod = LinkMovementMethod.getInstance()
            text = promotion.game.formattedText
        }
        itemsRemaining?.text =
            getString(R.string.sq_percent_remaining, prize?.getRemainingQuantityPercent() ?: 0)
        promotionExpired?.visibility = if (noItemsLeft && !isSubscribed) View.VISIBLE else View.GONE
        title?.text = promotion.name
        // dismiss is passed to displayTerms as the callback.
        promotion.displayTerms(context) { _, _ -> dismiss() }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fragment_quote -> displayPromotionQuoteDetail()
            R.id.get_it -> {
                // The button stays disabled until the dialog is cancelled or the catch request
                // ends, which blocks double submissions.
                view.isEnabled = false
                displayCatchConfirmation()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.sq_fragment_flash_game, container, false)

    /**
     * The views are dropped here, so callbacks that arrive later touch nothing through their
     * null-safe calls.
     */
    override fun onDestroyView() {
        getIt = null
        image = null
        itemsRemaining = null
        progress = null
        promotionExpired = null
        text = null
        title = null
        super.onDestroyView()
    }

    override fun onFailure(call: Call<PromotionDetail>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onResponse(call: Call<PromotionDetail>, response: Response<PromotionDetail>) {
        if (response.isSuccessful) {
            val promotion = response.body()
            // The UI is filled before this.promotion is assigned. The quote request only starts
            // when the prize has a target key.
            promotion?.let {
                updateUi(it)
                it.game.prize?.targetKey?.let { quoteKey -> requestPromotionQuote(quoteKey) }
            }
            // A successful response with no body sets promotion back to null.
            this.promotion = promotion
        } else {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    private fun requestPromotionQuote(quoteKey: String) {
        val service = Services.info(QuotesServices::class.java)
        val quotesForm = service.getQuotes(QuotesListType.QUOTES, quoteKey)
        // The quotes call is treated as Call<Any>, and the body is cast back to a list of quotes.
        // Only the first entry is kept, and an empty list leaves quote null.
        @Suppress("UNCHECKED_CAST")
        (quotesForm as Call<Any>).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                NetworkRequestHelper.getInstance().handleFailure(context, t, false)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    quote = response.body()?.let {
                        @Suppress("UNCHECKED_CAST")
                        it as List<Quote>
                    }?.firstOrNull()
                } else {
                    NetworkRequestHelper.getInstance()
                        .handleCommonErrors(context, response, call, this, null, false)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The promotion is refetched on every resume, with this fragment as the callback, so
        // coming back to the sheet refreshes the UI.
        Services.account(MivetixGoServices::class.java)
            .getPromotion(promotionId)
            .enqueue(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getIt = view.findViewById(R.id.get_it)
        image = view.findViewById(R.id.image)
        itemsRemaining = view.findViewById(R.id.items_remaining)
        progress = view.findViewById(R.id.progress)
        promotionExpired = view.findViewById(R.id.promotion_expired)
        text = view.findViewById(R.id.text)
        title = view.findViewById(R.id.title)
        getIt?.setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.fragment_quote).setOnClickListener(this)
    }

    companion object {

        private const val EXTRA_PROMOTION_ID = "com.mivetix.android.framework.extra.promotion_id"

        @JvmStatic
        fun newInstance(promotion: Promotion): FlashGameFragment = FlashGameFragment().apply {
            arguments = Bundle().apply { putLong(EXTRA_PROMOTION_ID, promotion.id) }
        }
    }
}
