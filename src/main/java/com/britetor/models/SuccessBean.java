/*
 * Holds a server reply's numeric code, message and status text, each with a plain getter and
 * setter and no checks or defaults beyond Java's.
 */
package com.britetor.models;

public final class SuccessBean {
    private int code;
    private String message;
    private String status;

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final String getStatus() {
        return status;
    }

    public final void setCode(int code) {
        this.code = code;

    }public final void setMessage(String message) {
        this.message = message;

    }public final void setStatus(String status) {
        this.status = status;

    }
}
