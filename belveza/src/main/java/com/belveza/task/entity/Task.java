/*
 * Marker type for tasks; Jackson writes and reads its subtypes by logical type name.
 */
package com.belveza.task.entity;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME)
public interface Task {
}
