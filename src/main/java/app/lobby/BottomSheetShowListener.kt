/*
 * Shows a bottom sheet dialog fully expanded as soon as it opens, by finding the Material
 * design_bottom_sheet container and setting its behavior to expanded.
 */
package app.lobby

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val container = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        // The !! throws if the dialog has no design_bottom_sheet view.
        BottomSheetBehavior.from(container!!).setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
