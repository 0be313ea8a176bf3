/*
 * Tests JsonMapperService built from a plain ObjectMapper, with FailedTaskResult as the TaskResult
 * sample: the @type name is written and read back, pretty output is indented, and bad input raises
 * IOException.
 */
package com.belveza.tools.jackson.mapper;

import com.belveza.task.entity.FailedTaskResult;
import com.belveza.task.entity.TaskResult;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class JsonMapperServiceTest {

    private final JsonMapperService service = JsonMapperService.create(new ObjectMapper());

    @Test
    void genericValueReadsBackEqualAndPrettyJsonIsIndented() throws IOException {
        // The anonymous subclass keeps List<TaskResult> at run time, so elements are written with
        // @type and read back as FailedTaskResult.
        final var type = new TypeReference<List<TaskResult>>() { };
        final List<TaskResult> results = List.of(new FailedTaskResult("a"), new FailedTaskResult("b"));

        assertEquals(results, this.service.fromJson(this.service.toJson(results, type), type));
        // formatted() turns each %n into the platform line separator, which the default pretty
        // printer also uses.
        assertEquals("{%n  \"@type\" : \"FailedTaskResult\",%n  \"stackTrace\" : \"a\"%n}".formatted(),
                this.service.toPrettyJson(results.get(0)));
    }

    @Test
    void taskResultIsWrittenWithItsTypeNameAndReadBack() throws IOException {
        final TaskResult result = new FailedTaskResult("trace");
        final var json = this.service.toJson(result);

        assertEquals("{\"@type\":\"FailedTaskResult\",\"stackTrace\":\"trace\"}", json);
        assertEquals(result, this.service.fromJson(json, TaskResult.class));
    }

    @Test
    void missingStackTraceAndMalformedJsonAreRejected() {
        // A body without stackTrace and one cut off after "@type": must both fail.
        assertThrows(IOException.class, () -> this.service.fromJson("{\"@type\":\"FailedTaskResult\"}", TaskResult.class));
        assertThrows(IOException.class, () -> this.service.fromJson("{\"@type\":", TaskResult.class));
    }

}
