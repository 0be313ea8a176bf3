/*
 * Builds SecuredRestApiWrapper instances around an API key. Each call creates one
 * APIKeyRestClientAuthenticator and installs it as an OkHttp network interceptor, next to
 * one-minute read and write timeouts and the injected TLS settings. It then passes that same
 * object into the wrapper, so callers reach the very authenticator the client uses. Bodies are
 * converted with the shared ObjectMapper.
 */
package com.belveza.tools.retrofit.security;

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
final class BelvezaRetrofitWrapperFactory implements SecuredRestApiWrapperFactory {

    @NonNull
    private final ObjectMapper objectMapper;
    @NonNull
    private final X509TrustManager trustManager;
    @NonNull
    private final SSLSocketFactory socketFactory;

    @Override
    public SecuredRestApiWrapper newWrapper(final String baseURL, final String apiKey) {
        final var authenticator = new APIKeyRestClientAuthenticator(apiKey);
        final var okHttpClientBuilder = new OkHttpClient.Builder()
                .readTimeout(1, MINUTES)
                .writeTimeout(1, MINUTES)
                .addNetworkInterceptor(authenticator)
                .sslSocketFactory(socketFactory, trustManager);
        return new BelvezaRetrofitWrapper(
                new Retrofit.Builder()
                        .addConverterFactory(JacksonConverterFactory.create(this.objectMapper))
                        .client(okHttpClientBuilder.build())
                        .baseUrl(baseURL)
                        .build(),
                authenticator
        );
    }

}
