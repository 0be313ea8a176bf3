/*
 * Retrofit adapter that also carries the RestClientAuthenticator wired into its HTTP client, so
 * callers can get service proxies and reach that authenticator.
 */
package com.belveza.tools.retrofit.security;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import retrofit2.Retrofit;

import static lombok.AccessLevel.PACKAGE;

@RequiredArgsConstructor(access = PACKAGE)
final class BelvezaRetrofitWrapper implements SecuredRestApiWrapper {

    @NonNull
    private final Retrofit retrofit;
    @NonNull
    private final RestClientAuthenticator authenticator;

    @Override
    public <T> T create(final Class<T> service) {
        return this.retrofit.create(service);
    }

    /**
     * Returns the same instance that the factory installed as a network interceptor.
     */
    @Override
    public RestClientAuthenticator authenticator() {
        return this.authenticator;
    }

}
