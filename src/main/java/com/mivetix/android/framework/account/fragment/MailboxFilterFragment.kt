package com.mivetix.android.framework.account.fragment

import android.app.Activity
import android.app.Dialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.model.Document
import com.mivetix.android.framework.account.model.MailboxFilters
import com.mivetix.android.framework.helper.Device
import java.text.SimpleDateFormat
import java.util.Calendar

class MailboxFilterFragment : DialogFragment(),
    DatePickerDialog.OnDateSetListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private var documentTypesButton: MaterialButton? = null
    private var from: MaterialButton? = null
    private var to: MaterialButton? = null
    private val documentTypes = mutableListOf<String>()
    private val filters = MailboxFilters()
    private val selectedDocumentTypesPosition = mutableSetOf<Int>()

    companion object {
        const val REQUEST_CODE_FILTER_MAILBOX = 1

        // Earliest selectable date: 01-01-1990 00:00 (UTC+1)
        private const val MIN_DATE_MILIS: Long = 631148400000L

        @JvmStatic
        fun newInstance(filters: MailboxFilters): MailboxFilterFragment {
            val fragment = MailboxFilterFragment()
            val args = Bundle().apply {
                putParcelable("model:mailbox_filters", filters)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            filters.from(args.getParcelable<MailboxFilters>("model:mailbox_filters"))
            documentTypes.addAll(filters.documentTypes)
            if (areAllDocumentTypesSelected(filters.selectedPositions?.toSet(), documentTypes)) {
                selectedDocumentTypesPosition.addAll(documentTypes.indices)
            } else {
                val positions = filters.selectedPositions?.toSet() ?: emptySet()
                selectedDocumentTypesPosition.addAll(documentTypes.indices.filter { positions.contains(it) })
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { ctx ->
            val rootView = LayoutInflater.from(ctx).inflate(R.layout.sq_fragment_mailbox_filter, null)
            onViewCreated(rootView, savedInstanceState)

            return object : BottomSheetDialog(ctx, theme) {
                override fun onCreate(savedInstanceState: Bundle?) {
                    super.onCreate(savedInstanceState)

                    val window = this.window
                    if (Mivetix.getInstance().hasTwoPanes() && window != null) {
                        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
                    }
                }
            }.apply {
                setContentView(rootView)
            }
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        documentTypesButton = view.findViewById(R.id.document_type)
        from = view.findViewById(R.id.from)
        to = view.findViewById(R.id.to)
        val unreadOnly: SwitchCompat? = view.findViewById(R.id.unread_only)

        documentTypesButton?.let { btn ->
            btn.setOnClickListener(this)
            btn.text = getSelectedDocumentTypesText(selectedDocumentTypesPosition, documentTypes)
        }

        from?.let { btn ->
            btn.setOnClickListener(this)
            val dateForLimits = getDateForBoundaries(R.id.from, filters)
            btn.text = Document.getFormattedDate(dateForLimits ?: "")
        }

        to?.let { btn ->
            btn.setOnClickListener(this)
            val dateForLimits = getDateForBoundaries(R.id.to, filters)
            btn.text = Document.getFormattedDate(dateForLimits ?: "")
        }

        unreadOnly?.let { btn ->
            btn.isChecked = filters.unreadOnly
            btn.setOnCheckedChangeListener(this)
        }
    }

    override fun onDestroyView() {
        documentTypesButton = null
        from = null
        to = null

        super.onDestroyView()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        filters.unreadOnly = isChecked
        notifyFiltersChanged()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.document_type -> displayDocumentTypesPicker()
            R.id.from, R.id.to -> displayDatePicker(v.id)
        }
    }

    private fun displayDatePicker(buttonId: Int) {
        val calendarForBoundaries = getCalendarForBoundaryId(buttonId)

        val year = calendarForBoundaries[Calendar.YEAR]
        val month = calendarForBoundaries[Calendar.MONTH]
        val dayOfMonth = calendarForBoundaries[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialog(context, this, year, month, dayOfMonth)
        dialog.datePicker.apply {
            maxDate = System.currentTimeMillis()
            minDate = MIN_DATE_MILIS
            tag = buttonId
        }
        dialog.show()
    }

    private fun getCalendarForBoundaryId(buttonId: Int): Calendar {
        val calendar = Calendar.getInstance()

        getDateForBoundaries(buttonId, filters)?.let {
            val locale = Device.getInstance().locale
            val formatter = SimpleDateFormat("dd-MM-yyyy", locale)
            val date = formatter.parse(it)
            calendar.time = date!!
        }

        return calendar
    }

    private fun displayDocumentTypesPicker() {
        if (areAllDocumentTypesSelected(filters.selectedPositions?.toSet(), documentTypes)) {
            selectedDocumentTypesPosition.addAll(documentTypes.indices)
        }

        context?.let { ctx ->
            val types = documentTypes.toTypedArray()
            val selection = BooleanArray(types.size) { selectedDocumentTypesPosition.contains(it) }

            AlertDialog.Builder(ctx)
                .setTitle(R.string.sq_document_types)
                .setMultiChoiceItems(types, selection) { _, which, isChecked ->
                    if (isChecked) {
                        selectedDocumentTypesPosition.add(which)
                    } else {
                        selectedDocumentTypesPosition.remove(which)
                    }
                }
                .setPositiveButton(R.string.sq_filter) { _, _ ->
                    documentTypesButton?.let { btn ->
                        btn.text = getSelectedDocumentTypesText(selectedDocumentTypesPosition, documentTypes)
                    }
                    notifyFiltersChanged()
                }
                .setNegativeButton(R.string.sq_cancel, null)
                .show()
        }

    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val buttonId = view.tag as Int? ?: return
        val date = String.format("%02d-%02d-%04d", dayOfMonth, month + 1, year)
        if (buttonId == R.id.from) {
            filters.dateFrom = date
            from?.text = Document.getFormattedDate(date)
            notifyFiltersChanged()
        } else if (buttonId == R.id.to) {
            filters.dateTo = date
            to?.text = Document.getFormattedDate(date)
            notifyFiltersChanged()
        }
    }

    fun updateFilters(filters: MailboxFilters) {
        val types =  filters.documentTypes
        val addedTypes = types.minus(documentTypes)
        if (addedTypes.isNotEmpty()) {
            documentTypes.addAll(addedTypes)
            this.filters.documentTypes = documentTypes
        }
    }

    private fun notifyFiltersChanged() {
        if (areAllDocumentTypesSelected(selectedDocumentTypesPosition, documentTypes)) {
            filters.selectedPositions = null
        } else {
            filters.selectedPositions = selectedDocumentTypesPosition.toIntArray()
        }

        val intent = Intent().apply {
            putExtra("model:mailbox_filters", filters)
        }
        parentFragment?.onActivityResult(REQUEST_CODE_FILTER_MAILBOX, Activity.RESULT_OK, intent)
    }

    private fun getDateForBoundaries(buttonId: Int, filters: MailboxFilters): String? {
        return when (buttonId) {
            R.id.from -> filters.dateFrom
            R.id.to -> filters.dateTo
            else -> {
                null
            }
        }
    }

    private fun getSelectedDocumentTypesText(selectedPositions: Set<Int>?, documentTypes: MutableList<String>): String {
        return if (areAllDocumentTypesSelected(selectedPositions, documentTypes)) {
            getString(R.string.sq_all_document_types)
        } else {
            selectedPositions!!.sorted().joinToString(", ") { pos ->
                documentTypes[pos]
            }
        }
    }

    private fun areAllDocumentTypesSelected(selectedPositions: Set<Int>?, documentTypes: MutableList<String>) =
        selectedPositions == null || selectedPositions.isEmpty() || selectedPositions.filter { it < documentTypes.size }
            .size == documentTypes.size
}
