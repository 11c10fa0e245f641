// Stand-in for the library internal owner of a page loader (unidentified) that the copied code in app/pages/PageLoadCoroutine.kt names; compiles only.
package app.pages

import content.PageInput

class PageOwner {
    val translator: Loader = throw UnsupportedOperationException()

    interface Loader {
        suspend fun load(input: PageInput): Any?
    }
}
