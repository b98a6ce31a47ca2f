/*
 * Tests Download against an HTTP server bound to loopback on a free port. Each test sets the
 * external storage state, clicks the download button, and polls until the status text is filled.
 * It then checks the message and either the saved bytes or the server's request count. The status
 * field decides whether the server answers with the payload or with an empty error.
 */
package com.brirovo.minectaftmod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * This fixed payload is sent as the response body and compared byte for byte with the saved
     * file.
     */
    private static final byte[] ARCHIVE = {'P', 'K', 3, 4, 1, 2, 3};

    /**
     * The handler runs on the server's own thread while the test reads this count, so it is
     * atomic.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * The handler reads this on every request, so a test must set it before clicking: 200 sends
     * ARCHIVE, and any other code sends no body.
     */
    private int status = 200;
    private HttpServer server;
    private Download download;
    private File folder;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from getAddress when
        // building zipUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Passing -1 as the length means no body is sent; for 200 the length is
            // ARCHIVE.length, which is 7.
            exchange.sendResponseHeaders(status, status == 200 ? ARCHIVE.length : -1);
            if (status == 200) exchange.getResponseBody().write(ARCHIVE);
            exchange.close();
        });
        server.start();
        download = Robolectric.buildActivity(Download.class).setup().get();
        // This replaces the URL after setup and before any click, so the worker thread fetches
        // from the local server.
        download.zipUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/mod.zip";
        folder = new File(Environment.getExternalStorageDirectory(), Utils.downloadDirectory);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String tapAndWait() throws InterruptedException {
        download.findViewById(R.id.buttonDownload).performClick();
        TextView text = download.findViewById(R.id.textStatus);
        // The loop polls at most 200 times, 25 ms apart, for about 5 seconds. Each pass idles the
        // main looper, so the Runnable posted by runOnUiThread can run. It stops as soon as the
        // text is non-empty, which relies on the status view starting empty.
        for (int i = 0; i < 200 && text.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return text.getText().toString();
    }

    @Test
    public void mountedCardSavesTheArchive() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File zip = new File(folder, "mod.zip");
        assertEquals(download.getString(R.string.download_saved, zip.getPath()), tapAndWait());
        assertArrayEquals(ARCHIVE, Files.readAllBytes(zip.toPath()));
    }

    @Test
    public void missingCardFetchesNothing() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals(download.getString(R.string.no_sd_card), tapAndWait());
        // A count of zero shows that the no-card branch returned before any request was made.
        assertEquals(0, requests.get());
    }

    @Test
    public void failedDownloadLeavesNoFile() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        status = 404;
        assertEquals(download.getString(R.string.download_failed), tapAndWait());
        // The 404 reply makes loadZip throw, and its catch deletes the file, so none remains.
        assertFalse(new File(folder, "mod.zip").exists());
    }
}
