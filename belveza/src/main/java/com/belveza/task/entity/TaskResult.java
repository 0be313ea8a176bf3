/*
 * Jackson tags each task result with a type-name property; FailedTaskResult is the only subtype
 * registered here.
 */
package com.belveza.task.entity;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
@JsonSubTypes(@JsonSubTypes.Type(FailedTaskResult.class))
public interface TaskResult {
}
