package app.web

import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import app.topics2.WebPageBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import links.ShareContent

/**
 * What the web page may call through the "pushapp" JavaScript interface. The calls arrive on the
 * WebView's bridge thread; the bridge subclass holds the fragment they act on.
 */
abstract class WebPageCallback {
    /**
     * Throws ClassCastException unless this object is a WebPageBridge.
     */
    private val fragment get() = (this as WebPageBridge).fragment

    /** Counts an impression of the subscribe offer for the first unfollowed topic of the comma-separated ids, showing the offer once its limit is reached. */
    @JavascriptInterface
    fun subscribeTopicDialog(topicIds: String) {
        val viewModel = fragment.viewModel
        // For example, " a, ,b" gives [a, b], and an empty string gives no ids.
        val ids = topicIds.split(',').map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()
        // Moves the work off the bridge thread onto IO; it is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            app.topics2.subscribeTopicDialog(viewModel, ids)
        }
    }

    /** Opens the system share sheet for the text, with title as the chooser's title. */
    @JavascriptInterface
    fun shareText(text: String, title: String) {
        fragment.mainScreen.shareText(ShareContent(text, title))
    }
}
