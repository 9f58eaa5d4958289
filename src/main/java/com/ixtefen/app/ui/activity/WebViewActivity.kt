/*
 * Hosts a WebView that loads a URL read from the launching intent, with an optional title bar.
 * Link clicks go through a WebViewClientCompat that sends some URL prefixes to outside activities.
 * Downloads are handed to another activity, and the progress indicators are hidden once loading
 * reaches 100. The extensions at the end do prefix matching: startsWith forwards to hasPrefix,
 * which uses regionMatches for non-null inputs.
 */
package com.ixtefen.app.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.webkit.WebViewClientCompat
import app.async.TaskDispatcher
import app.client.ClientConfig
import com.ixtefen.aa.R
import databinding.WebViewBinding
import loading.LoadingDialogManager
import requestbar.RequestBar
import strings.StringDecoder

class WebViewActivity : AppCompatActivity() {
    lateinit var binding: WebViewBinding
    /**
     * Back first walks the WebView history and only leaves the activity when there is no earlier
     * page.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The secure flag is added before super.onCreate and setContentView, and only when
        // ClientConfig reports not ready.
        if(!ClientConfig.requireInstance().isReady()){
            // 开启屏幕安全模式防止截屏录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        RequestBar.with(this).statusBarTransparent(true).statusBarDarkFont(true).title(getString(R.string.k22k2K)).init()
        val url = intent.getStringExtra(StringDecoder.decode("", ""))
        val title = intent.getStringExtra(StringDecoder.decode("", ""))
        // 设置标题
        if (TaskDispatcher.instance.isNullOrEmpty(title)) {
            // A missing or empty title hides both the title bar and the progress bar. The title
            // text is still assigned below, possibly to null.
            binding.titleBar.root.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        } else {
            setTitle(title)
        }
        binding.titleBar.titleText.text = title
        binding.titleBar.backButton.setOnClickListener {
            onBackPressed()
        }
        // Returning true stops the WebView from loading the link itself. Every branch returns true
        // except the second prefix group, which defers to the default handling.
        binding.webView.setWebViewClient(object : WebViewClientCompat() {
            override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                try {
                    if (url.startsWith(StringDecoder.decode("", "")) || url.startsWith(
                            StringDecoder.decode(
                                "", ""
                            )
                        ) || url.startsWith(StringDecoder.decode("", ""))
                    ) {
                        // For the first prefix group, the URL becomes the data of an intent with a
                        // decoded action, started in a new task.
                        val intent = Intent(StringDecoder.decode("", ""))
                        intent.data = Uri.parse(url)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        return true
                    } else if (url.startsWith(
                            StringDecoder.decode(
                                "", ""
                            )
                        ) || url.startsWith(StringDecoder.decode("", ""))
                    ) {
                        return super.shouldOverrideUrlLoading(view, request)
                    } else {
                        // For any other URL, the intent is resolved before its data is set and is
                        // launched only if the resolved activity is exported. If nothing resolves,
                        // info is null and reading exported throws. The catch then leads to return
                        // true, so the link is dropped.
                        val intent = Intent(StringDecoder.decode("", ""))
                        val info = intent.resolveActivityInfo(packageManager, 0)
                        if (info.exported) {
                            intent.data = Uri.parse(url)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                        return true
                    }
                } catch (ignored: Throwable) {
                }
                // This line is reached only after an exception, such as ActivityNotFoundException
                // from startActivity.
                return true
            }
        })
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            val uri = Uri.parse(url)
            try {
                // If no activity handles the download intent, the download is silently skipped.
                startActivity(Intent(StringDecoder.decode("", ""), uri))
            } catch (ignored: ActivityNotFoundException) {
            }
        }
        val webSetting: WebSettings = binding.webView.getSettings()
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only a full load hides the progress bar and dismisses the shared loading dialog.
                // Partial progress leaves both showing.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    LoadingDialogManager.dismissDialog()
                }
            }
        })

        // The !! relies on the preceding check having ruled out null. With no URL, nothing is
        // loaded.
        if (!(TaskDispatcher.instance.isNullOrEmpty(url))) binding.webView.loadUrl(url!!)
        // 设置 WebView 的设置
        val webSettings: WebSettings = binding.webView.settings
        // 开启 JavaScript 支持
        webSettings.javaScriptEnabled = true
        // 设置缩放
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        //是否可访问本地文件
        webSettings.allowFileAccess = false

        //支持自动加载图片
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = StringDecoder.decode("", "")
    }

    // Case-sensitive prefix check on any char sequence
    fun CharSequence?.startsWith(prefix: CharSequence?): Boolean = hasPrefix(prefix, false)

    // Two nulls count as a match, a single null never does
    fun CharSequence?.hasPrefix(prefix: CharSequence?, ignoreCase: Boolean): Boolean {
        // An empty prefix has length 0 and matches any non-null receiver. For "abc" and "ab",
        // length 2 fits within 3, so the first two characters are compared.
        if (this != null && prefix != null) {
            val length = prefix.length
            return if (length <= this.length) regionMatches(ignoreCase, 0, prefix, 0, length) else false
        }
        return this === prefix
    }

    fun CharSequence.regionMatches(
        ignoreCase: Boolean,
        thisOffset: Int,
        other: CharSequence,
        otherOffset: Int,
        length: Int
    ): Boolean {
        // Two Strings go to the standard String.regionMatches, whose parameters come in a
        // different order.
        if ((this is String) && (other is String)) {
            return regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
        }

        // With thisOffset 2 and length 3 on a 4-character receiver, 2 > 4 - 3, so the result is
        // false before any character is read.
        if (thisOffset < 0 || otherOffset < 0 || length < 0 || thisOffset > this.length - length || otherOffset > other.length - length) return false

        for (index in 0 until length) {
            // The first pair that differs under Char.equals, with the given ignoreCase, ends the
            // loop with false.
            if (this[thisOffset + index].equals(other[otherOffset + index], ignoreCase)) continue
            return false
        }
        return true
    }
}
