package app.flow.trail;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import com.getcapacitor.Bridge;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchShowsBundledPage() throws Exception {
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.android.webview";
    webView.versionName = "140";
    ShadowWebView.setCurrentWebViewPackage(webView);
    Bridge bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
    assertEquals("https://localhost", bridge.getWebView().getUrl());
    Uri url = Uri.parse("https://localhost/");
    WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> m.getName().equals("getUrl") ? url : Map.of());
    assertEquals("<title>Flow Trail</title>\n",
        new String(bridge.getLocalServer().shouldInterceptRequest(request).getData().readAllBytes()));
  }
}
