/*
 * Wraps another WebViewClient so it can be installed on a WebView while every callback, including
 * return values, goes straight to the wrapped client. Only URL loading is filtered: each of the
 * two shouldOverrideUrlLoading overloads first asks c_2.a about the URL. On a match it reports the
 * load as handled without consulting the delegate. No state is kept besides the delegate
 * reference.
 */
package com.iab.omid.library.startio.webviewclient;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iab.omid.library.startio.utils.c_2;

/**
 * Forwards every WebViewClient callback unchanged to the wrapped delegate. The one exception is
 * URL loading: URLs matched by c_2.a are consumed here and never reach the delegate.
 */
public final class DelegatingWebViewClient extends WebViewClient {
    /**
     * Must be non-null, because every callback dereferences it with no check.
     */
    public final WebViewClient delegate;

    public DelegatingWebViewClient(WebViewClient delegate) {
        this.delegate = delegate;
    }

    @Override // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        this.delegate.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override // android.webkit.WebViewClient
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        this.delegate.onFormResubmission(view, dontResend, resend);
    }

    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView view, String url) {
        this.delegate.onLoadResource(view, url);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageCommitVisible(WebView view, String url) {
        this.delegate.onPageCommitVisible(view, url);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        this.delegate.onPageFinished(view, url);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.delegate.onPageStarted(view, url, favicon);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        // The delegate must proceed, cancel or ignore the request; this wrapper makes no choice of
        // its own.
        this.delegate.onReceivedClientCertRequest(view, request);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Both onReceivedError overloads are forwarded so the delegate sees whichever one WebView
        // calls.
        this.delegate.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        this.delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        this.delegate.onReceivedHttpError(view, request, errorResponse);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        this.delegate.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Whether to proceed past the certificate error is left wholly to the delegate's use of
        // the handler.
        this.delegate.onReceivedSslError(view, handler, error);
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // The delegate's boolean is returned unchanged; it tells WebView whether the app dealt
        // with the lost renderer.
        return this.delegate.onRenderProcessGone(view, detail);
    }

    @Override // android.webkit.WebViewClient
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        // The delegate must answer the SafeBrowsingResponse; no default choice is made here.
        this.delegate.onSafeBrowsingHit(view, request, threatType, callback);
    }

    @Override // android.webkit.WebViewClient
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        this.delegate.onScaleChanged(view, oldScale, newScale);
    }

    @Override // android.webkit.WebViewClient
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        this.delegate.onUnhandledKeyEvent(view, event);
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null from the delegate lets WebView load the resource itself.
        return this.delegate.shouldInterceptRequest(view, request);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // The delegate's answer decides whether WebView or the host handles the key.
        return this.delegate.shouldOverrideKeyEvent(view, event);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true marks the load as handled, so WebView does not navigate and the delegate
        // never learns of this URL.
        if (c_2.a(request.getUrl().toString())) {
            return true;
        }
        // Unmatched URLs keep the delegate's own decision.
        return this.delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        this.delegate.onReceivedError(view, request, error);
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The older string-based overload is forwarded just like the request-based one.
        return this.delegate.shouldInterceptRequest(view, url);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Same check as the request-based overload, so a matching URL is held back whichever
        // variant WebView invokes.
        if (c_2.a(url)) {
            return true;
        }
        // Any other URL goes to the delegate, whose boolean is returned as is.
        return this.delegate.shouldOverrideUrlLoading(view, url);
    }
}
