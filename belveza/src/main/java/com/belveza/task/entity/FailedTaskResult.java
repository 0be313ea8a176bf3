/*
 * Immutable task result that holds a failure's stack trace text; Jackson builds it through the
 * annotated constructor, which rejects a null trace.
 */
package com.belveza.task.entity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

import lombok.Value;

@Value
public class FailedTaskResult implements TaskResult {

    String stackTrace;

    @JsonCreator
    public FailedTaskResult(@JsonProperty("stackTrace") final String stackTrace) {
        this.stackTrace = Objects.requireNonNull(stackTrace);
    }

}
