/*
 * Long-pressing a card copies its text to the clipboard as plain text labelled "card". Returning
 * true marks the long press as consumed.
 */
package app.cardgame.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import com.ralrazo.cardsgame.R

class CopyCardListener(
    private val holder: ColorItemViewHolder,
    private val cardText: String,
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val clipboard = holder.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("card", cardText)
        clipboard.setPrimaryClip(clip)
        // Android 13 and later show their own clipboard confirmation, so the toast appears only up
        // to S_V2.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
            Toast.makeText(
                holder.context,
                holder.context.getString(R.string.cardAddedToClipboard),
                Toast.LENGTH_SHORT
            ).show()
        return true
    }

}
