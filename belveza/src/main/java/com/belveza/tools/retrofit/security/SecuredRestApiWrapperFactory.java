/*
 * Creates wrappers that authenticate with an API key, through a BelvezaRetrofitWrapperFactory
 * built from the given mapper, trust manager and socket factory.
 */
package com.belveza.tools.retrofit.security;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface SecuredRestApiWrapperFactory {

    static SecuredRestApiWrapperFactory create(final ObjectMapper objectMapper, final X509TrustManager trustManager,
                                               final SSLSocketFactory socketFactory) {
        return new BelvezaRetrofitWrapperFactory(objectMapper, trustManager, socketFactory);
    }

    /**
     * Sends the key as a Bearer Authorization header, even after a cross-port redirect.
     */
    SecuredRestApiWrapper newWrapper(String baseURL, String apiKey);

}
