/*
 * Maps HTTP method names to enum constants and back: toString returns the exact name and
 * fromString parses it.
 */
package com.ui.http;

import java.util.Arrays;

public enum HttpMethod {
    GET("GET"),
    PUT("PUT"),
    POST("POST"),
    PATCH("PATCH"),
    DELETE("DELETE");

    private final String value;

    HttpMethod(final String methodStr) {
        value = methodStr;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "get" or null matches no constant and throws
     * UnknownHttpMethodException.
     */
    public static HttpMethod fromString(final String methodStr) {
        return Arrays.stream(values())
                .filter(method -> method.value.equals(methodStr))
                .findFirst()
                .orElseThrow(() -> new UnknownHttpMethodException(methodStr));
    }
}
