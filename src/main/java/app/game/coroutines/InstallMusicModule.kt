package app.game.coroutines

import app.databinding.MainBinding
import com.google.android.play.core.splitinstall.SplitInstallException
import Z3.b_2
import Z3.c_2
import kotlinx.coroutines.CoroutineScope
import app.tasks.awaitResult
import com.ralrazo.cardsgame.R
import com.ralrazo.cardsgame.ui.activities.MainActivity
import kotlin.jvm.internal.Ref

class InstallMusicModule(
    private val client: b_2,
    private val request: c_2,
    private val binding: MainBinding,
    private val activity: MainActivity,
    private val resultHolder: Ref.IntRef,
    private val callback: SessionProgressHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        try {
            // Task assíncrona da API do Google
            val pendingTask = client.startRequest(request)

            // Suspende até a Task terminar
            pendingTask.awaitResult()

            // Sincronização bem-sucedida
            binding.downloadProgress.show()

            val doneMessage = activity.getString(R.string.status_sync_done)
            activity.showSnackbar(doneMessage)

            // Guarda o resultado da Task
            resultHolder.element = pendingTask.result

            // Added only after a successful sync; a failed request never registers the listener.
            client.addListener(callback)

        } catch (ex: SplitInstallException) {
            // Falha na requisição

            val errorMsg =
                activity.getString(R.string.status_sync_error, ex.localizedMessage)
            // Only SplitInstallException is caught; other failures propagate after the finally
            // block.
            activity.showSnackbar(errorMsg)

        } finally {
            // Remove o listener quando os módulos contêm "musicmodule"
            if (client.modules.contains("musicmodule")) {

                // Runs on success and failure alike, whenever modules contain that name, even if
                // the listener was never added.
                client.removeListener(callback)

            }

        }
    }
}
