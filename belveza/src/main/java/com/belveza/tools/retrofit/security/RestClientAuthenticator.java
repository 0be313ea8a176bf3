package com.belveza.tools.retrofit.security;

import okhttp3.Interceptor;

/**
 * Adds credentials to the requests of a REST client.
 */
public interface RestClientAuthenticator extends Interceptor {
}
