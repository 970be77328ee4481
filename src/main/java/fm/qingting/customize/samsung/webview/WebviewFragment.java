/*
 * Shows a url in a WebView inside a data-bound fragment: onCreate reads the url and title
 * arguments, then initLoadView configures the WebView, sets the title and loads the page. Links in
 * the page with the app's deep-link scheme go to UrlSchemeUtil, other non-web schemes go to an
 * external activity, and web links load in place. The shared initTitle decides whether page titles
 * replace the screen title.
 */
package fm.qingting.customize.samsung.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sina.weibo.sdk.utils.LogUtil;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.databinding.ActivityWebviewBinding;
import fm.qingting.customize.samsung.urlscheme.SchemeConst;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;

public class WebviewFragment extends BaseDataBindingFragment<ActivityWebviewBinding> {

    private String url;
    private String initTitle;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, url and initTitle stay null.
        if (getArguments() != null) {
            url = getArguments().getString("url");
            initTitle = getArguments().getString("title");
        }


    }


    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        // Settings and clients are installed before loadUrl so that the first load already uses
        // them.
        initWebSetting();
        setWebviewTitle(initTitle);
        loadUrl(url);
    }

    private void setWebviewTitle(String title){
        // setTitle comes from the base fragment; both the initial title and page titles go through
        // here.
        setTitle(title);
    }

    private void loadUrl(String url) {
        mDataBinding.webView.loadUrl(url);
    }

    private void initWebSetting() {
        WebSettings webSettings = mDataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pages are loaded from the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes for the application cache, kept in the app's cache
        // directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(App.getApp().getCacheDir().getAbsolutePath());
        webSettings.setAppCacheEnabled(true);



        mDataBinding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to whatever activity handles ACTION_VIEW for the url; if
                // none starts, the error is only logged.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    LogUtil.e("onDownloadStart", url);
                }
            }
        });
        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // Any SSL error cancels the load rather than proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress bar stays visible from page start until onPageFinished hides it.
                mDataBinding.pb.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mDataBinding.pb.setVisibility(View.GONE);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Deep links go to UrlSchemeUtil with the web view, from which it finds the
                // NavController; returning true keeps the WebView from loading them itself.
                if (url.startsWith(SchemeConst.SCHEME)) {
                    //sdkqingtingfm://sdk.qingting.fm/radio/1039?test=测试
                    UrlSchemeUtil.init().analysisPath(url, mDataBinding.webView);//SDK处理外部跳转
                    return true;
                }

                // Other non-web schemes, such as a tel: link, open in an external activity; if
                // starting it fails, the url falls through to default handling.
                if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        LogUtil.e("shouldOverrideUrlLoading", url);
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mDataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //没有初始化title设置的话，就设置title
                if (TextUtils.isEmpty(initTitle)){
                    setWebviewTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress <= 100) {
                    mDataBinding.pb.setProgress(newProgress);
                }
            }
        });

        // Mixed-content mode exists from API 21; compatibility mode lets an https page load some
        // http resources.
        if (Build.VERSION.SDK_INT >= 21) {// 兼容https和http
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }
}
