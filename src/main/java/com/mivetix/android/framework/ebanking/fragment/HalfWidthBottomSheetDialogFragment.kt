package com.mivetix.android.framework.ebanking.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mivetix.android.framework.Mivetix

/**
 * A bottom sheet that, on two-pane layouts, takes half the screen's width and the full height.
 */
open class HalfWidthBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

                if (Mivetix.getInstance().hasTwoPanes()) {
                    window?.setLayout(context.resources.displayMetrics.widthPixels / 2, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
    }
}
