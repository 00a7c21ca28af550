/*
 * Shows a WebView's fullscreen content by adding the supplied view to the activity's decor view,
 * stretched over the whole window, and removes it again on hide. customView holds the one view
 * currently attached. When a page asks for files, the client keeps the page's callback in the
 * public filePathCallback field and starts a system content picker from the fragment with request
 * code FILE_CHOOSER_CODE.
 */
package app.topics2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * FullscreenChromeClient shows fullscreen custom views and the file chooser for the fragment's WebView
 */
class FullscreenChromeClient(
        private val fragment: Fragment
) : WebChromeClient() {

    /**
     * Read once when the client is built, so it is the fragment's activity at that moment.
     */
    private val activity = fragment.activity
    private var customView: View? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onHideCustomView() {
        super.onHideCustomView()
        (this.activity?.window?.decorView as FrameLayout).removeView(customView)
        customView = null
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        // A show request while a view is already attached removes that view and does not attach
        // the new one.
        if (customView != null) {
            onHideCustomView()
        }
        else {
            customView = view
            (this.activity?.window?.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    // This is a bit hacky, as we're starting the activityForResult from inside WebChromeClient
    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        this.filePathCallback = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            // The page's acceptTypes narrow the wildcard type to the listed MIME types.
            putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.acceptTypes)
        }
        fragment.startActivityForResult(intent, FILE_CHOOSER_CODE)
        // Returning true tells the WebView the request is handled here, so filePathCallback must
        // be invoked later.
        return true
    }

    companion object {
        const val FILE_CHOOSER_CODE = 106
    }
}
