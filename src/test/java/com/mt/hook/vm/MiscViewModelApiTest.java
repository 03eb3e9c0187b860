/*
 * Checks MiscViewModel's LiveData results on three paths: a successful country lookup, a refused
 * short-id lookup with no session, and a network error when the base URL points at a port with no
 * listener. await attaches an observer so the LiveData becomes active, then polls the main looper
 * for up to about five seconds until a value arrives.
 */
package com.mt.hook.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.mt.hook.data.model.IpToCountry;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ErrorCode;
import com.mt.hook.server.ApiServer;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A view model's call goes through the app's REST client to the in-process API server, and the
// answer arrives as an ApiResponse in the LiveData.
@RunWith(RobolectricTestRunner.class)
public class MiscViewModelApiTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("hook.api.base");
        server.stop();
    }

    private static <T> ApiResponse<T> await(LiveData<ApiResponse<T>> liveData) throws InterruptedException {
        // The empty observer keeps the LiveData active; a LiveData that starts its work on
        // activation would otherwise never get a value.
        liveData.observeForever(response -> { });
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null if nothing arrived within the 500 rounds.
        return liveData.getValue();
    }

    @Test
    public void answerArrivesAsApiResponse() throws Exception {
        MiscViewModel viewModel = new MiscViewModel();

        ApiResponse<IpToCountry> country = await(viewModel.getIpCountry());
        assertTrue(country.isOk());
        // The country is a two-letter code.
        assertEquals(2, country.getData().getCountry().length());

        // Looking up a short id needs a session, which this device has not got.
        ApiResponse<Long> refused = await(viewModel.getShortId(100001));
        assertFalse(refused.isOk());
        // The status is F_FAIL, not a network error, so the server was reached and refused the
        // request.
        assertEquals(ErrorCode.F_FAIL, refused.getStatus());
        assertFalse(refused.getMessageEn().isEmpty());
    }

    @Test
    public void unreachableServerGivesNetError() throws Exception {
        int port;
        // Binding port 0 and closing the socket yields a port that was free and now has no
        // listener, so connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Overrides the URL set in setUp; tearDown clears the property either way.
        System.setProperty("hook.api.base", "http://127.0.0.1:" + port);

        ApiResponse<IpToCountry> response = await(new MiscViewModel().getIpCountry());
        // The client maps the failed connection to F_NET_ERROR inside the ApiResponse instead of
        // throwing.
        assertEquals(ErrorCode.F_NET_ERROR, response.getStatus());
    }
}
