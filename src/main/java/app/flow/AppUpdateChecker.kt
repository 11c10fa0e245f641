/*
 * Asks the Play in-app update service whether an update is available and, if one is, starts an
 * immediate update flow hosted by the activity. The result is true when the flow was started or
 * the user was shown why it cannot run. It is false when no update is available or the check
 * failed. Install errors for an unowned app, a missing Play Store or a disallowed install become a
 * string resource shown through ExpandSheetRunnable on the UI thread.
 */
package app.flow

import app.ui.ExpandSheetRunnable
import B4.v0_2
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.UpdateAvailability
import com.ralrazo.cardsgame.R
import kotlinx.coroutines.tasks.await

internal class AppUpdateChecker(
    private val activity: AppCompatActivity
) : suspend (n7.F_2) -> Boolean {
    override suspend fun invoke(scope: n7.F_2): Boolean {
        var messageRes: Int
        return try {
            val updateManager = v0_2.c(activity)
            val infoTask = updateManager.appUpdateInfo
            // Suspends until the info task completes; a failed task throws here and lands in one
            // of the catch blocks below.
            val info = infoTask.await()
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // both required update options are always set here
                val setProperties = (0 or 1 or 2).toByte().toInt()
                // Bit 1 marks appUpdateType and bit 2 marks allowAssetPackDeletion; 0 or 1 or 2
                // gives 3, so both bits are set and no name is appended.
                if (setProperties != 3) {
                    val builder = StringBuilder()
                    if (setProperties and 1 == 0) {
                        builder.append(" appUpdateType")
                    }
                    if (setProperties and 2 == 0) {
                        builder.append(" allowAssetPackDeletion")
                    }
                    throw IllegalStateException("Missing required properties:" + builder.toString())
                }
                val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(false).build()
                updateManager.startUpdateFlow(info, activity, options)
                true
            } else {
                false
            }
        } catch (err: InstallException) {
            Log.w("UPDATE_ERROR", err)
            val code = err.getErrorCode()
            // Both mapped codes return true even though no update ran; any other code returns
            // false.
            when (code) {
                InstallErrorCode.ERROR_APP_NOT_OWNED, InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND -> {
                    messageRes = R.string.update_needs_store
                    val message = activity.getString(messageRes)
                    activity.runOnUiThread(ExpandSheetRunnable(7, activity, message))
                    true
                }
                InstallErrorCode.ERROR_INSTALL_NOT_ALLOWED -> {
                    messageRes = R.string.update_not_allowed
                    val message = activity.getString(messageRes)
                    activity.runOnUiThread(ExpandSheetRunnable(7, activity, message))
                    true
                }
                else -> false
            }
        } catch (exc: Exception) {
            // Any other failure returns false without logging.
            false
        }
    }

}
