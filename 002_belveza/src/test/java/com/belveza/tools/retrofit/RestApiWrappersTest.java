package com.belveza.tools.retrofit;

import com.belveza.tools.retrofit.security.SecuredRestApiWrapperFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import retrofit2.Call;
import retrofit2.http.GET;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RestApiWrappersTest {

    interface GreetingService {
        @GET("greeting")
        Call<Greeting> greeting();
    }

    record Greeting(String fullName) {
    }

    private final ObjectMapper objectMapper =
            new ObjectMapper().setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
    private final MockWebServer server = new MockWebServer();
    private final MockWebServer redirectTarget = new MockWebServer();
    private X509TrustManager trustManager;

    @BeforeEach
    void setUp() throws Exception {
        final var trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        this.trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
        this.server.start();
        this.redirectTarget.start();
    }

    @AfterEach
    void tearDown() throws Exception {
        this.server.shutdown();
        this.redirectTarget.shutdown();
    }

    private RestApiWrapperFactory plainFactory() throws Exception {
        return RestApiWrapperFactory.create(this.objectMapper, this.trustManager,
                SSLContext.getDefault().getSocketFactory());
    }

    private static MockResponse json(final String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    void plainWrapperDecodesTheAnswerThroughTheGivenObjectMapper() throws Exception {
        this.server.enqueue(json("{\"full_name\":\"Ada Lovelace\"}"));

        final var wrapper = this.plainFactory().newWrapper(this.server.url("/api/").toString());
        final var greeting = wrapper.create(GreetingService.class).greeting().execute().body();

        assertEquals(new Greeting("Ada Lovelace"), greeting);
        assertEquals("/api/greeting", this.server.takeRequest().getPath());
    }

    @Test
    void wrapperSendsThroughTheGivenClient() throws Exception {
        this.server.enqueue(json("{\"full_name\":\"Ada\"}"));
        final var httpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(
                        chain.request().newBuilder().header("X-Client", "given").build()))
                .build();

        final var wrapper = this.plainFactory().newWrapper(httpClient, this.server.url("/").toString());
        wrapper.create(GreetingService.class).greeting().execute();

        assertEquals("given", this.server.takeRequest().getHeader("X-Client"));
    }

    @Test
    void securedWrapperSendsItsKeyOnEveryRequestAlsoAfterARedirect() throws Exception {
        // The target is on another port, so OkHttp drops the header from the redirected request.
        this.server.enqueue(new MockResponse().setResponseCode(302)
                .setHeader("Location", this.redirectTarget.url("/greeting")));
        this.redirectTarget.enqueue(json("{\"full_name\":\"Ada\"}"));

        final var wrapper = SecuredRestApiWrapperFactory
                .create(this.objectMapper, this.trustManager, SSLContext.getDefault().getSocketFactory())
                .newWrapper(this.server.url("/").toString(), "secret-key");
        final var greeting = wrapper.create(GreetingService.class).greeting().execute().body();

        assertEquals(new Greeting("Ada"), greeting);
        assertEquals("Bearer secret-key", this.server.takeRequest().getHeader("Authorization"));
        assertEquals("Bearer secret-key", this.redirectTarget.takeRequest().getHeader("Authorization"));
    }

}
