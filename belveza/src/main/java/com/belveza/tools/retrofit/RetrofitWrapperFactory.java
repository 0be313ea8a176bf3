/*
 * Builds RestApiWrapper instances whose JSON bodies go through the shared ObjectMapper. The
 * one-argument newWrapper creates an OkHttp client with one-minute read and write timeouts and the
 * injected TLS socket factory and trust manager, then hands it to the two-argument form. Callers
 * can also call the two-argument form with their own client, and that path applies none of those
 * timeouts or TLS settings.
 */
package com.belveza.tools.retrofit;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import static java.util.concurrent.TimeUnit.MINUTES;
import static lombok.AccessLevel.PACKAGE;

@RequiredArgsConstructor(access = PACKAGE)
final class RetrofitWrapperFactory implements RestApiWrapperFactory {

    @NonNull
    private final ObjectMapper objectMapper;
    @NonNull
    private final X509TrustManager trustManager;
    @NonNull
    private final SSLSocketFactory socketFactory;

    @Override
    public RestApiWrapper newWrapper(final String baseURL) {
        // A fresh client is built on each call, so wrappers made this way share no connection
        // pool.
        final var okHttpClient = new OkHttpClient.Builder()
                .readTimeout(1, MINUTES)
                .writeTimeout(1, MINUTES)
                .sslSocketFactory(socketFactory, trustManager)
                .build();
        return this.newWrapper(okHttpClient, baseURL);
    }

    @Override
    public RestApiWrapper newWrapper(final OkHttpClient httpClient, final String baseURL) {
        return new RetrofitWrapper(
                new Retrofit.Builder()
                        .addConverterFactory(JacksonConverterFactory.create(this.objectMapper))
                        .client(httpClient)
                        .baseUrl(baseURL)
                        .build()
        );
    }

}
