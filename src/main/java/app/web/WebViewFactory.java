/*
 * Creates the WebView for a given Context, fully configured before its first load. It sets sizing,
 * scrolling, cookie and settings options, registers the native bridge object, and builds a script
 * that seeds stored credentials and patches the share and clipboard APIs. When the WebView
 * supports it, the script is registered to run at document start, and the same string is also
 * handed to PromoWebViewClient. It then installs the chrome client for file choosing, publishes
 * the view into webViewState and loads url.
 */
package app.web;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.rendavik.ghana.bridge.EbaAndroidBridge;
import com.rendavik.ghana.data.model.GhanaTelco;
import com.google.gson.Gson;

import features.Features;
import features.ProviderFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import checks.NullChecks;

import java.util.Collections;
import java.util.Set;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;

import launcher.FilePickerLauncher;

import runtime.MutableState;

import androidx.webkit.WebViewFeature;

import kotlin.text.StringsKt;

import ui.UiHelpers;

import assets.AssetRouteTable;
import webkit.WebViewSupport;

public final class WebViewFactory implements Function1 {
   public final Function1 bridgeCallback;
   public final Function2 bridgeHandler;
   public final Gson gson;
   public final String authToken;
   public final String phone;
   public final String url;
   public final AssetRouteTable routeTable;
   public final MutableState fileCallbackState;
   public final FilePickerLauncher filePickerLauncher;
   public final MutableState webViewState;

   public WebViewFactory(Function1 bridgeCallback, Function2 bridgeHandler, Gson gson, String authToken, String phone, String url, AssetRouteTable routeTable, MutableState fileCallbackState, FilePickerLauncher filePickerLauncher, MutableState webViewState) {
      this.bridgeCallback = bridgeCallback;
      this.bridgeHandler = bridgeHandler;
      this.gson = gson;
      this.authToken = authToken;
      this.phone = phone;
      this.url = url;
      this.routeTable = routeTable;
      this.fileCallbackState = fileCallbackState;
      this.filePickerLauncher = filePickerLauncher;
      this.webViewState = webViewState;
   }

   @Override
   public final Object invoke(Object o) {
      Context context = (Context)o;
      NullChecks.checkNotNullParameter(context, "ctx");
      WebView view = new WebView(context);
      // -1 is MATCH_PARENT in both directions, so the view fills its parent; over-scroll mode 2 is
      // OVER_SCROLL_NEVER.
      view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      view.setOverScrollMode(2);
      view.setVerticalScrollBarEnabled(false);
      view.setHorizontalScrollBarEnabled(false);
      // CookieManager is process-wide, so accepting cookies here affects every WebView in the app,
      // while third-party cookies are enabled only for this view.
      CookieManager.getInstance().setAcceptCookie(true);
      CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
      WebSettings settings = view.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setDatabaseEnabled(true);
      settings.setLoadsImagesAutomatically(true);
      // Cache mode -1 is LOAD_DEFAULT; mixed content mode 2 is MIXED_CONTENT_COMPATIBILITY_MODE,
      // which lets some insecure subresources load on a secure page.
      settings.setCacheMode(-1);
      settings.setMixedContentMode(2);
      settings.setMediaPlaybackRequiresUserGesture(false);
      settings.setSupportZoom(false);
      settings.setBuiltInZoomControls(false);
      settings.setDisplayZoomControls(false);
      // Pins text zoom at 100 percent, with zoom gestures and controls turned off.
      settings.setTextZoom(100);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      // Multiple-window support together with automatic opening lets page scripts ask for new
      // windows without a user gesture.
      settings.setSupportMultipleWindows(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      Context applicationContext = context.getApplicationContext();
      NullChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      Function1 bridgeCallback = this.bridgeCallback;
      Function2 bridgeHandler = this.bridgeHandler;
      // The interface name must match window.EbaAndroidBridge in the script, because that is how
      // the share and clipboard patches reach native code; the bridge receives the application
      // context, not the activity.
      view.addJavascriptInterface(new EbaAndroidBridge(applicationContext, bridgeCallback, bridgeHandler), "EbaAndroidBridge");
      final String authToken = this.authToken;
      Gson gson = this.gson;
      // Seeds stored credentials and installs share/clipboard bridges before page scripts run.
      final String script = StringsKt.trimIndent("\n                    (function() {\n                      try {\n                        sessionStorage.setItem('eba_pwa_prompt_dismissed', 'true');\n                        var initToken = " + gson.toJson(authToken) + ";\n                        var initPhone = " + gson.toJson(GhanaTelco.Companion.extractLocal9Digits(this.phone)) + ";\n                        if (initToken && !localStorage.getItem('luckgo_auth_token')) {\n                          localStorage.setItem('luckgo_auth_token', initToken);\n                        }\n                        if (initPhone && initPhone.length === 9 && !localStorage.getItem('luckgo_guest_momo_phone')) {\n                          localStorage.setItem('luckgo_guest_momo_phone', initPhone);\n                        }\n                      } catch (e) {}\n\n                      // Native Android Share Sheet polyfill for navigator.share\n                      if (!navigator.share && window.EbaAndroidBridge) {\n                        navigator.share = function(data) {\n                          return new Promise(function(resolve) {\n                            try {\n                              window.EbaAndroidBridge.shareText(\n                                (data && data.title) || 'Sample Rewards',\n                                (data && data.text) || '',\n                                (data && data.url) || ''\n                              );\n                            } catch (e) {}\n                            resolve();\n                          });\n                        };\n                      }\n\n                      // Native Android Clipboard enhancement for invite code copying\n                      if (window.EbaAndroidBridge) {\n                        var origWriteText = navigator.clipboard && navigator.clipboard.writeText\n                          ? navigator.clipboard.writeText.bind(navigator.clipboard)\n                          : null;\n                        var clipObj = navigator.clipboard || {};\n                        clipObj.writeText = function(text) {\n                          try { window.EbaAndroidBridge.copyToClipboard(String(text || '')); } catch (e) {}\n                          if (origWriteText) {\n                            return origWriteText(text).catch(function() {});\n                          }\n                          return Promise.resolve();\n                        };\n                        if (!navigator.clipboard) {\n                          try { Object.defineProperty(navigator, 'clipboard', { value: clipObj }); } catch (e) {}\n                        }\n                      }\n                    })();\n                ");
      // Document-start injection runs the script before page scripts on each load from the one
      // allowed origin; without the feature, the script only goes to the WebViewClient.
      if (WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
         Set allowedOrigins = Collections.singleton("https://app.example");
         NullChecks.checkNotNullExpressionValue(allowedOrigins, "singleton(...)");
         int featureLevel = WebViewSupport.featureLevel;
         // Support is checked again through Features, and if that disagrees with WebViewFeature
         // this throws UnsupportedOperationException instead of skipping injection.
         if (!Features.documentStartScript.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
         }

         // The returned handler is converted but not kept, so nothing here ever removes the script
         // for the life of this view.
         ScriptHandlerBoundaryInterface scriptHandler = (ScriptHandlerBoundaryInterface)UiHelpers.convert(ScriptHandlerBoundaryInterface.class,
               ProviderFactory.factory.createWebView(view).addDocumentStartJavaScript(script, (String[])allowedOrigins.toArray(new String[0])));
      }

      final AssetRouteTable routeTable = this.routeTable;
      // PromoWebViewClient receives the route table, the script and the context, and the final 0
      // is passed through unchanged.
      view.setWebViewClient(new PromoWebViewClient(routeTable, script, context, 0));
      final MutableState fileCallbackState = this.fileCallbackState;
      final FilePickerLauncher filePickerLauncher = this.filePickerLauncher;
      view.setWebChromeClient(new FileChooserChromeClient(fileCallbackState, filePickerLauncher, context));
      // The state is set before loadUrl, so readers of webViewState already see this view when the
      // page starts loading.
      this.webViewState.setValue(view);
      // Loads url exactly as given; the token and phone reach the page through the injected
      // script, not through the URL.
      view.loadUrl(this.url);
      return view;
   }
}
