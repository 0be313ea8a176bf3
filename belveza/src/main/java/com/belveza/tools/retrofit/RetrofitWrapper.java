/*
 * Package-private adapter that exposes an already built Retrofit instance through RestApiWrapper,
 * handing each create call straight to Retrofit.
 */
package com.belveza.tools.retrofit;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import retrofit2.Retrofit;

import static lombok.AccessLevel.PACKAGE;

@RequiredArgsConstructor(access = PACKAGE)
final class RetrofitWrapper implements RestApiWrapper {

    @NonNull
    private final Retrofit retrofit;

    @Override
    public <T> T create(final Class<T> service) {
        // The base URL, client and converter come from the Retrofit configuration that the factory
        // built.
        return this.retrofit.create(service);
    }

}
