package com.belveza.tools.retrofit;

/**
 * Creates implementations of Retrofit service interfaces.
 */
public interface RestApiWrapper {

    <T> T create(Class<T> service);

}
