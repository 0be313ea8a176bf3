/*
 * Tests both wrapper factories against a MockWebServer: the plain wrapper decodes with the given
 * ObjectMapper and honours a caller-supplied OkHttpClient, and the secured wrapper adds its Bearer
 * key to every request, including one redirected to a second server. The mapper uses snake_case
 * naming, so the JSON field full_name maps to the record's fullName.
 */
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

import org.junit.jupiter.api.Test;

import retrofit2.Call;
import retrofit2.http.GET;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RestApiWrappersTest {

    /**
     * Retrofit builds its implementation; "greeting" is relative and resolves against the
     * wrapper's base URL.
     */
    interface GreetingService {
        @GET("greeting")
        Call<Greeting> greeting();
    }

    record Greeting(String fullName) {
    }

    private static final String ADA = "{\"full_name\":\"Ada\"}";

    private final ObjectMapper objectMapper =
            new ObjectMapper().setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
    private final MockWebServer server = new MockWebServer();

    /**
     * A null KeyStore initialises the factory with the JDK's default trusted certificates; the
     * first manager is taken as the X509 one.
     */
    private X509TrustManager trustManager() throws Exception {
        final var factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        return (X509TrustManager) factory.getTrustManagers()[0];
    }

    private RestApiWrapperFactory plainFactory() throws Exception {
        return RestApiWrapperFactory.create(this.objectMapper, this.trustManager(),
                SSLContext.getDefault().getSocketFactory());
    }

    @Test
    void plainWrapperDecodesTheAnswerThroughTheGivenObjectMapper() throws Exception {
        this.server.enqueue(new MockResponse().setBody(ADA));
        // The base URL ends in a slash, so "/api/" plus "greeting" gives the path "/api/greeting"
        // checked below.
        final var wrapper = this.plainFactory().newWrapper(this.server.url("/api/").toString());

        assertEquals(new Greeting("Ada"), wrapper.create(GreetingService.class).greeting().execute().body());
        assertEquals("/api/greeting", this.server.takeRequest().getPath());
    }

    @Test
    void wrapperSendsThroughTheGivenClient() throws Exception {
        this.server.enqueue(new MockResponse().setBody(ADA));
        // This interceptor tags each request with X-Client, so the header seen by the server
        // proves the given client sent it.
        final var httpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("X-Client", "given").build()))
                .build();

        this.plainFactory().newWrapper(httpClient, this.server.url("/").toString())
                .create(GreetingService.class).greeting().execute();
        assertEquals("given", this.server.takeRequest().getHeader("X-Client"));
    }

    @Test
    void securedWrapperSendsItsKeyOnEveryRequestAlsoAfterARedirect() throws Exception {
        // The target is on another port, so OkHttp drops the header from the redirected request.
        final var target = new MockWebServer();
        target.enqueue(new MockResponse().setBody(ADA));
        // The first server answers 302 with a Location on the target, so the call follows it and
        // reads the body there.
        this.server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", target.url("/greeting")));
        final var wrapper = SecuredRestApiWrapperFactory
                .create(this.objectMapper, this.trustManager(), SSLContext.getDefault().getSocketFactory())
                .newWrapper(this.server.url("/").toString(), "secret-key");

        assertEquals(new Greeting("Ada"), wrapper.create(GreetingService.class).greeting().execute().body());
        // The key is checked on both hops: the original request and the redirected one.
        assertEquals("Bearer secret-key", this.server.takeRequest().getHeader("Authorization"));
        assertEquals("Bearer secret-key", target.takeRequest().getHeader("Authorization"));
    }

}
