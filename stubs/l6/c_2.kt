// Scrambled name of Ktor's Android client engine, built from the config l6/g_2; hands on to Ktor's OkHttp engine
// (`real`) with the config's connect and socket timeouts. It is an engine.EngineBase so that ActionHandler kind 7
// (the client's close handler) closes it.
package l6

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.TimeUnit

class c_2(settings: g_2) : engine.EngineBase() {

    @JvmField val real: HttpClientEngine = OkHttp.create {
        config {
            connectTimeout(settings.a.toLong(), TimeUnit.MILLISECONDS)
            readTimeout(settings.b.toLong(), TimeUnit.MILLISECONDS)
            writeTimeout(settings.b.toLong(), TimeUnit.MILLISECONDS)
        }
    }

    override fun close() {
        real.close()
    }
}
