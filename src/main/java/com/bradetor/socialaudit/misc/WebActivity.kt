/*
 * Shows a web page inside the app, taking the toolbar title and the page address from the
 * launching intent's title and url extras. The page loads in a WebView with JavaScript and DOM
 * storage on, and its client hides the progress bar when loading ends. If any step of setup
 * throws, this screen closes and the terms-and-conditions address opens through an ACTION_VIEW
 * intent instead.
 */
package com.bradetor.socialaudit.misc

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.bradetor.socialaudit.R

class WebActivity : AppCompatActivity() {
    lateinit var toolbar: androidx.appcompat.widget.Toolbar
    lateinit var webview:WebView
    lateinit var progress_bar: ProgressBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            setContentView(R.layout.activity_web)
            toolbar=findViewById(R.id.toolbar)
            setSupportActionBar(toolbar)
            // An absent title extra leaves the title null rather than throwing.
            supportActionBar!!.title= intent.getStringExtra("title")
            toolbar.setTitleTextColor(Color.BLACK)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            webview=findViewById(R.id.webview)
            progress_bar=findViewById(R.id.progress_bar)

            webview.settings.javaScriptEnabled=true
            val url: String? =intent.getStringExtra("url")
            // The !! turns a missing url extra into an exception that lands in the catch below.
            webview.loadUrl(url!!)
            webview.settings.domStorageEnabled=true
            webview.webViewClient= MyWebViewClient(this,progress_bar)


        }catch (e: Exception) {
            // Fall back to opening the terms page in an external browser
            finish()
            // finish only marks the activity to close, so starting the browser intent afterwards
            // still works.
            val intent= Intent(Intent.ACTION_VIEW)
            intent.data= Uri.parse(resources.getString(R.string.terms_conditions))
            startActivity(intent)
        }

    }


}
