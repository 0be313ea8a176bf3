package com.belveza.tools.retrofit.security;

import com.belveza.tools.retrofit.RestApiWrapper;

/**
 * A wrapper whose HTTP client authenticates every request.
 */
public interface SecuredRestApiWrapper extends RestApiWrapper {

    RestClientAuthenticator authenticator();

}
