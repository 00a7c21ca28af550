package Q6

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** kotlinx.coroutines' JobImpl: P sets the parent (none here), f0 completes it. */
class n_2(active: Boolean) : CompletableJob by Job() {
    fun P(parent: Job?) {
    }

    fun f0(): Boolean = complete()
}
