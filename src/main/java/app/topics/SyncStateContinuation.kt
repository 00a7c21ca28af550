/*
 * Uploads the topics; on failure it restores the caller's earlier state, and it then always clears
 * the uploading flag.
 */
package app.topics

internal suspend fun TopicsViewModel.syncStateAndReset(initialState: TopicsState) {
    val success: Boolean =
        this.syncTopics()
    if (!success) {
        this.state.value = initialState.copy()
    }
    this.state.value = this.getState()
        .copy(
            isUploading = false,
        )
}
