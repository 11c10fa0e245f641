/*
 * Reacts to the drag and expand states of a bottom sheet dialog by replacing the sheet's
 * background with a newly built drawable and adjusting the dialog window's dimming, touch modality
 * and status bar color. While dragging, the drag handle is shown, the window dims what lies behind
 * it, it becomes touch-modal, and the status bar turns transparent. On expansion, the sheet's
 * height is compared with the usable screen height. A sheet that reaches that height hides the
 * handle, takes its background's fill color for the status bar, stops dimming and lets outside
 * touches pass through. A shorter sheet keeps the handle, dims and stays modal. Slide offsets and
 * all other states change nothing.
 */
package app.flow

import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.shape.MaterialShapeDrawable
import com.ralrazo.cardsgame.R

/**
 * The activity supplies resources, theme, display and window metrics, while the dialog supplies
 * its own window and the drag handle view.
 */
class BottomSheetStateListener(
    private val activity: AppCompatActivity,
    private val sheet: BottomSheetDialog
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        var v = bottomSheet
        // Looked up on every state change; the handle is only touched through safe calls, so a
        // dialog without it still gets its background and window updates.
        val d = sheet.findViewById<BottomSheetDragHandleView>(R.id.dragHandle)
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            d?.visibility = View.VISIBLE
            val f = 0.0f
            val intState = 0
            val aInt = L3.i_2()
            val bInt = L3.i_2()
            val aValue = L3.a_2(f)
            val bValue = L3.a_2(f)
            val aCorner = L3.e(intState)
            val bCorner = L3.e(intState)
            val cCorner = L3.e(intState)
            val dCorner = L3.e(intState)
            val aSize = C3.v_2.g(activity, 24)
            val aCornerSize = L2.h.h(intState)
            L3.j_2.b(aCornerSize)
            val aCornerSize2 = L3.a_2(aSize)
            val bSize = C3.v_2.g(activity, 24)
            val bCornerSize = L2.h.h(intState)
            L3.j_2.b(bCornerSize)
            val bCornerSize2 = L3.a_2(bSize)
            // The model's twelve fields are filled from the values built above; in this branch
            // both sized entries come from the value 24 passed with the activity.
            val shapeModel = L3.k_2(intState)
            shapeModel.a = aCornerSize
            shapeModel.b = bCornerSize
            shapeModel.c = aInt
            shapeModel.d = bInt
            shapeModel.e = aCornerSize2
            shapeModel.f = bCornerSize2
            shapeModel.g = aValue
            shapeModel.h_2 = bValue
            shapeModel.i = aCorner
            shapeModel.j = bCorner
            shapeModel.k = cCorner
            shapeModel.l = dCorner
            val shape = L3.g_2(shapeModel)
            val drawable = v.getBackground()
            // Carries over the current fill color. The cast throws if the background is not a
            // MaterialShapeDrawable.
            shape.m((drawable as MaterialShapeDrawable).fillColor)
            val window = sheet.getWindow()
            // The window is null when the dialog is not attached, in which case only the
            // background is replaced.
            if (window != null) {
                // Passing the same flag as value and mask turns dimming on; clearing
                // FLAG_NOT_TOUCH_MODAL makes the dialog keep touches that fall outside it.
                window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                var resources = activity.getResources()
                val theme = activity.getTheme()
                var color = resources.getColor(android.R.color.transparent, theme)
                window.setStatusBarColor(color)
            }
            // The sheet's background is swapped last, after the window settings, so the new
            // drawable is the one shown while dragging.
            v.setBackground(shape)
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            val dm = DisplayMetrics()
            val display = activity.getWindowManager().getDefaultDisplay()
            display.getMetrics(dm)
            val rect = Rect()
            val window2 = activity.getWindow()
            val decorView = window2.getDecorView()
            decorView.getWindowVisibleDisplayFrame(rect)
            val top = rect.top
            // Below API 30 the visible frame's top offset is subtracted. For example, heightPixels
            // 2400 and top 80 give 2320, while on API 30 and above the full 2400 is used.
            val availableHeight = if (Build.VERSION.SDK_INT < 30) {
                dm.heightPixels - top
            } else {
                dm.heightPixels
            }
            val appHeight = availableHeight
            val height = v.getHeight()
            var cornerDp = 24
            val addFlags: Int
            val removeFlags: Int
            val statusBarColor: Int
            // A sheet at least as tall as the usable height counts as full screen; for example, a
            // height of 2320 against 2320 takes this branch.
            if (height >= appHeight) {
                // sheet fills the screen: square corners, status bar in the sheet's color
                d?.visibility = View.GONE
                val drawable = v.getBackground()
                // Throws if the background is not a MaterialShapeDrawable or if its fill color is
                // null.
                statusBarColor = (drawable as MaterialShapeDrawable).fillColor!!.defaultColor
                cornerDp = 0
                addFlags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                removeFlags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            } else {
                d?.visibility = View.VISIBLE
                val resources2 = activity.getResources()
                val theme2 = activity.getTheme()
                statusBarColor = resources2.getColor(android.R.color.transparent, theme2)
                addFlags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                removeFlags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            }
            // The shape is rebuilt the same way as in the dragging branch, except that cornerDp
            // (24, or 0 when full screen) feeds both sized entries.
            val f = 0.0f
            val i = 0
            val aInt2 = L3.i_2()
            val bInt2 = L3.i_2()
            val aValue2 = L3.a_2(f)
            val bValue2 = L3.a_2(f)
            val aCorner2 = L3.e(i)
            val bCorner2 = L3.e(i)
            val cCorner2 = L3.e(i)
            val dCorner2 = L3.e(i)
            val aSize2 = C3.v_2.g(activity, cornerDp)
            val aCornerSize3 = L2.h.h(i)
            L3.j_2.b(aCornerSize3)
            val aCornerSize4 = L3.a_2(aSize2)
            val bSize2 = C3.v_2.g(activity, cornerDp)
            val bCornerSize3 = L2.h.h(i)
            L3.j_2.b(bCornerSize3)
            val bCornerSize4 = L3.a_2(bSize2)
            val shapeModel2 = L3.k_2(i)
            shapeModel2.a = aCornerSize3
            shapeModel2.b = bCornerSize3
            shapeModel2.c = aInt2
            shapeModel2.d = bInt2
            shapeModel2.e = aCornerSize4
            shapeModel2.f = bCornerSize4
            shapeModel2.g = aValue2
            shapeModel2.h_2 = bValue2
            shapeModel2.i = aCorner2
            shapeModel2.j = bCorner2
            shapeModel2.k = cCorner2
            shapeModel2.l = dCorner2
            val shape2 = L3.g_2(shapeModel2)
            val drawable2 = v.getBackground()
            shape2.m((drawable2 as MaterialShapeDrawable).fillColor)
            val window3 = sheet.getWindow()
            if (window3 != null) {
                // Applies the flag pair chosen above, so dimming and touch modality are always
                // switched opposite to each other.
                window3.setFlags(addFlags, addFlags)
                window3.clearFlags(removeFlags)
                window3.setStatusBarColor(statusBarColor)
            }
            v.setBackground(shape2)
        }
    }

}
