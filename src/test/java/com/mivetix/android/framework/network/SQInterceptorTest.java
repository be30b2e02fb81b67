package com.mivetix.android.framework.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.mivetix.android.framework.helper.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The rule every framework request passes through: the path placeholders take the platform and
 * the client's folder, the common parameters come from the class-path settings, a missing mid
 * becomes 0 and repeated URL_PARAM headers are joined into one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SQInterceptorTest {

    /**
     * Ends the chain: keeps the request the interceptor hands on and answers 200.
     */
    private static final class RecordingChain implements Interceptor.Chain {
        private final Request request;
        Request proceeded;

        RecordingChain(Request request) {
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Response proceed(Request request) {
            proceeded = request;
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        }

        @Override
        public Connection connection() {
            return null;
        }

        @Override
        public Call call() {
            return null;
        }

        @Override
        public int connectTimeoutMillis() {
            return 0;
        }

        @Override
        public Interceptor.Chain withConnectTimeout(int timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public int readTimeoutMillis() {
            return 0;
        }

        @Override
        public Interceptor.Chain withReadTimeout(int timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public int writeTimeoutMillis() {
            return 0;
        }

        @Override
        public Interceptor.Chain withWriteTimeout(int timeout, TimeUnit unit) {
            return this;
        }
    }

    @Before
    public void setUp() {
        Device.getInstance().init(RuntimeEnvironment.getApplication());
    }

    private static Request intercept(String folder, Request request) throws IOException {
        final RecordingChain chain = new RecordingChain(request);
        new SQInterceptor(folder).intercept(chain);
        return chain.proceeded;
    }

    @Test
    public void fillsPlaceholdersAndCommonParameters() throws IOException {
        final HttpUrl url = intercept("trading", new Request.Builder()
                .url("http://localhost:8080/%7Broot_folder%7D/%7Bplatform%7D/Quote.action?s=ABC").build()).url();

        assertEquals("/trading/android/Quote.action", url.encodedPath());
        assertEquals("ABC", url.queryParameter("s"));
        assertEquals("2", url.queryParameter("api"));
        assertEquals("json", url.queryParameter("format"));
        assertEquals("android", url.queryParameter("mobile"));
        assertEquals("zendevik", url.queryParameter("wl"));
        assertEquals("0", url.queryParameter("mid"));
    }

    @Test
    public void keepsAGivenMidAndTheRootFolderWithoutAFolder() throws IOException {
        final HttpUrl url = intercept(null, new Request.Builder()
                .url("http://localhost:8080/%7Broot_folder%7D/rescue.json?mid=42").build()).url();

        assertEquals("/%7Broot_folder%7D/rescue.json", url.encodedPath());
        assertEquals("42", url.queryParameter("mid"));
    }

    @Test
    public void joinsRepeatedUrlParamHeaders() throws IOException {
        final Request request = intercept("account", new Request.Builder()
                .url("http://localhost:8080/%7Broot_folder%7D/login")
                .addHeader(SQInterceptor.URL_PARAM_HEADER, "&l3Code=1")
                .addHeader(SQInterceptor.URL_PARAM_HEADER, "&l3Sess=2")
                .build());

        assertEquals(1, request.headers(SQInterceptor.URL_PARAM_HEADER).size());
        assertEquals("&l3Code=1&l3Sess=2", request.header(SQInterceptor.URL_PARAM_HEADER));
    }

    @Test
    public void marksRequestsOfAnAutoRefreshAsAutomated() throws IOException {
        final Request request = new Request.Builder().url("http://localhost:8080/%7Broot_folder%7D/Quote.action").build();
        try {
            // As a screen's auto refresh does: the flag first, then a new service (and interceptor)
            SQInterceptor.setAutoRefreshedRequest(true);
            assertEquals("1", intercept("ws", request).header("X-SQ-Automated-Request"));
        } finally {
            SQInterceptor.setAutoRefreshedRequest(false);
        }
        assertNull(intercept("ws", request).header("X-SQ-Automated-Request"));
    }
}
