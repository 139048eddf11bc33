package app.flow.trail;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchServesBundledPage() throws Exception {
    var webView = new PackageInfo();
    webView.versionName = "";
    ShadowWebView.setCurrentWebViewPackage(webView);
    var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
    assertEquals("https://localhost", bridge.getWebView().getUrl());
    var request = mock(WebResourceRequest.class);
    when(request.getUrl()).thenReturn(Uri.parse("https://localhost/"));
    assertEquals("<title>Flow Trail</title>\n",
        new String(bridge.getLocalServer().shouldInterceptRequest(request).getData().readAllBytes()));
  }
}
