/*
 * Abstract hook that builds a Response from a Request and a Map, and may throw IOException.
 */
package app.util;

import java.io.IOException;
import java.util.Map;

import http.Request;
import http.Response;

public abstract class ResponseParser {
    public abstract Response parse(Request request, Map map) throws IOException;
}
