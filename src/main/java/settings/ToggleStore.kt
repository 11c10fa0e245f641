package settings

import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import kotlinx.coroutines.tasks.await
import java.util.Locale

/**
 * The offline translation model of the device language (cards are translated from English to
 * it): enable downloads it, disable deletes it, isEnabled tells whether it is there. Each returns
 * false when the model manager fails. kind is the tag the callers pass (10); it is not used.
 */
class ToggleStore(private val kind: Int) {
    private val model: TranslateRemoteModel
        get() = TranslateRemoteModel.Builder(Locale.getDefault().language).build()

    suspend fun enable(): Boolean = try {
        RemoteModelManager.getInstance().download(model, DownloadConditions.Builder().build()).await()
        true
    } catch (e: Exception) {
        false
    }

    suspend fun disable(): Boolean = try {
        RemoteModelManager.getInstance().deleteDownloadedModel(model).await()
        true
    } catch (e: Exception) {
        false
    }

    suspend fun isEnabled(): Boolean = try {
        RemoteModelManager.getInstance().isModelDownloaded(model).await()
    } catch (e: Exception) {
        false
    }
}
