/*
 * Creates RestApiWrapper instances bound to a base URL; the static create passes the mapper, trust
 * manager and socket factory to RetrofitWrapperFactory.
 */
package com.belveza.tools.retrofit;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public interface RestApiWrapperFactory {

    static RestApiWrapperFactory create(final ObjectMapper objectMapper, final X509TrustManager trustManager,
                                        final SSLSocketFactory socketFactory) {
        return new RetrofitWrapperFactory(objectMapper, trustManager, socketFactory);
    }

    RestApiWrapper newWrapper(String baseURL);

    /**
     * Calls go through the given client, so its interceptors apply.
     */
    RestApiWrapper newWrapper(OkHttpClient httpClient, String baseURL);

}
