/*
 * Checked exception that holds only a message, so callers must catch or declare it.
 */
package com.syvotro.library.nfc;

/**
 * A tag refused the password (PWD_AUTH), or no key could be found to try.
 */
public class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}
