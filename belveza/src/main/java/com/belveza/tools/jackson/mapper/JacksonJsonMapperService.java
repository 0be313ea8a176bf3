/*
 * Implements JsonMapperService by handing each call to the one Jackson ObjectMapper given at
 * construction, so all reads and writes share that mapper's configuration. The constructor is
 * package-private, and Lombok's @NonNull makes it throw NullPointerException for a null mapper.
 * Jackson's IOException passes straight through to the caller.
 */
package com.belveza.tools.jackson.mapper;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import static lombok.AccessLevel.PACKAGE;

@RequiredArgsConstructor(access = PACKAGE)
final class JacksonJsonMapperService implements JsonMapperService {

    @NonNull
    private final ObjectMapper objectMapper;

    @Override
    public String toJson(final Object entity) throws IOException {
        return this.objectMapper.writeValueAsString(entity);
    }

    @Override
    public String toPrettyJson(final Object entity) throws IOException {
        // A separate writer carries the pretty printer, so the shared mapper stays compact for
        // toJson.
        return this.objectMapper.writerWithDefaultPrettyPrinter().writeValueAsString(entity);
    }

    @Override
    public <T> String toJson(final T entity, final TypeReference<T> type) throws IOException {
        // Written as the declared type, so the type names of its elements are kept.
        return this.objectMapper.writerFor(type).writeValueAsString(entity);
    }

    @Override
    public <T> T fromJson(final String json, final Class<T> type) throws IOException {
        // A Class cannot carry element types, so generic targets need the TypeReference overload
        // below.
        return this.objectMapper.readValue(json, type);
    }

    @Override
    public <T> T fromJson(final String json, final TypeReference<T> type) throws IOException {
        return this.objectMapper.readValue(json, type);
    }

}
