/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.http.support.throwable;

/**
 * A failed request as the observers report it: {@link #errorType} is the HTTP status code for an
 * HTTP error response, otherwise one of the constants below; {@link #httpMessage} is the text to show.
 */
public class HttpThrowable extends Exception {

    private static final long serialVersionUID = 1L;

    /** No connection, timeout or another transport (IO) failure. */
    public static final int NETWORK_ERROR = -1;
    /** A failure that fits none of the other types. */
    public static final int UNKNOWN_ERROR = 1000;
    /** The response could not be parsed (JSON). */
    public static final int PARSE_ERROR = 1001;

    public int errorType;
    public String httpMessage;

    public HttpThrowable(int errorType, String httpMessage, Throwable cause) {
        super(httpMessage, cause);
        this.errorType = errorType;
        this.httpMessage = httpMessage;
    }
}
