package com.belveza.tools.retrofit.security;

import java.io.IOException;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import okhttp3.Response;

import static lombok.AccessLevel.PACKAGE;

/**
 * Sends the API key as a bearer token in the Authorization header of every request it sees.
 */
@RequiredArgsConstructor(access = PACKAGE)
final class APIKeyRestClientAuthenticator implements RestClientAuthenticator {

    @NonNull
    private final String apiKey;

    @Override
    public Response intercept(final Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + this.apiKey)
                .build());
    }

}
