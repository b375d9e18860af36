package com.hp.util.json;

/**
 * Thrown when JSON cannot be encoded or decoded.
 */
public class JsonCodecException extends RuntimeException {

    /**
     * The tests expect a 400 whose message starts "Invalid JSON format: " followed by this text.
     */
    public JsonCodecException(String message) {
        super(message);
    }
}
