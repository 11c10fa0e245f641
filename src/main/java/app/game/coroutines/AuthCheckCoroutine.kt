package app.game.coroutines

import app.tasks.awaitResult
import com.ralrazo.cardsgame.ui.activities.MainActivity
import com.google.android.gms.internal.games_v2.zzaq
import com.google.android.gms.internal.games_v2.zzax
import com.google.android.gms.internal.games_v2.zzbr
import com.google.android.gms.internal.games_v2.zzco
import com.google.android.gms.internal.games_v2.zzef
import kotlin.coroutines.cancellation.CancellationException

// Verifica a autenticação e aplica o jogador atual
class AuthCheckCoroutine(
    private val activity: MainActivity
) {
    suspend fun execute() {
        try {
            // Verifica se o usuário já está logado silenciosamente
            zzbr.zzb()
            val authenticatedTask = zzco(zzax.zza(zzbr.zza()), zzaq.zza(zzbr.zza())).isAuthenticated()

            // Suspends until the task completes; a failed task lands in the catch below.
            val isAuthenticated = authenticatedTask.awaitResult().isAuthenticated

            if (isAuthenticated) {

                // Se estiver autenticado, obtém os dados do jogador
                zzbr.zzb()
                val currentPlayer =
                    zzef(zzaq.zza(zzbr.zza())).currentPlayer.awaitResult()

                MainActivity.applyPlayerName(activity, currentPlayer)

            } else {

                // Signed out gives the same null name as the failure path.
                MainActivity.applyPlayerName(activity, null)
            }

        } catch (ex: CancellationException) {
            // A closed screen cancels the check: nothing is applied and the cancellation goes on up.
            throw ex
        } catch (ex: Exception) {
            // Any failure, including the player lookup, falls back to a null player name rather
            // than propagating.
            ex.printStackTrace()
            MainActivity.applyPlayerName(activity, null)
        }
    }
}
