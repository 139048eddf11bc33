/*
 * Robolectric test that starts the activity, checks that its web view loaded the localhost
 * address, and checks the page body that the bridge's local server returns for a request to the
 * root path.
 */
package app.flow.trail;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.net.Uri;
import android.webkit.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void showsPage() throws Exception {
    var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
    assertEquals("https://localhost", bridge.getWebView().getUrl());
    // The request mock stubs only getUrl, and getMock() hands back that stubbed mock so it can be
    // passed inline.
    var page = bridge.getLocalServer().shouldInterceptRequest(
        when(mock(WebResourceRequest.class).getUrl()).thenReturn(Uri.parse("https://localhost/")).getMock());
    assertEquals("<title>Trail</title>", new String(page.getData().readAllBytes()));
  }
}
