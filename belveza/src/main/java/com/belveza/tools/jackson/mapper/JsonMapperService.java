/*
 * Declares conversions between objects and JSON strings, plus a static factory that returns an
 * implementation built on a Jackson ObjectMapper supplied by the caller.
 */
package com.belveza.tools.jackson.mapper;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Every conversion declares IOException, so callers must handle serialization and parsing
 * failures.
 */
public interface JsonMapperService {

    /**
     * Each call returns a new JacksonJsonMapperService built on the given mapper, so callers
     * choose the mapper's configuration.
     */
    static JsonMapperService create(final ObjectMapper objectMapper) {
        return new JacksonJsonMapperService(objectMapper);
    }

    String toJson(Object entity) throws IOException;

    String toPrettyJson(Object entity) throws IOException;

    <T> String toJson(T entity, TypeReference<T> type) throws IOException;

    <T> T fromJson(String json, Class<T> type) throws IOException;

    <T> T fromJson(String json, TypeReference<T> type) throws IOException;
}
