/*
 * Keeps every link a page follows inside the same WebView. When the main page fails to load, it
 * swaps in a bundled error page and shows a toast. It hides the given progress bar once any page
 * finishes loading.
 */
package com.bradetor.socialaudit.misc

import android.app.Activity
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

class MyWebViewClient(private val activity:Activity,private val progress_bar:ProgressBar)  : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Loading the URL by hand and returning true keeps navigation in this view rather than
        // handing it to another app.
        view?.loadUrl("${request?.url}")
        return true
    }

    /**
     * The older string-based variant, doing the same for callers that pass a plain URL.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        webView.loadUrl(url)
        return true
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Only a failed page replaces what shows; a failed image or script of a loaded page does not.
        if (!request.isForMainFrame) return
        val description = error.description.toString()
        // The error text is searched for the substring INTERNET to tell connectivity failures
        // apart; any other description takes the generic branch.
        if (description.contains("INTERNET")){
            view.loadUrl("file:///android_asset/error_internet.html")
            Toast.makeText(activity,"Please check your internet connectivity",Toast.LENGTH_SHORT).show()
        }else {
            view.loadUrl("file:///android_asset/error_other.html")
            Toast.makeText(activity,"Something went wrong.. Please try again later..",Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // This runs for every finished page, the bundled error pages included, and nothing here
        // shows the bar again.
        progress_bar.visibility=View.GONE
    }

}
