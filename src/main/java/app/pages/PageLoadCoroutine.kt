/*
 * Suspending block that loads the given page input through the owner's translator and returns the
 * loaded result as it is.
 */
package app.pages

import content.PageInput
import kotlinx.coroutines.CoroutineScope

class PageLoadCoroutine(
    private val owner: PageOwner,
    private val input: PageInput
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return owner.translator.load(input)
    }
}
