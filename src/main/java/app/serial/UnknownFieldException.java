/*
 * Reports an unrecognised field, either with a given message, which must not be null, or with a
 * message built from the field's numeric index.
 */
package app.serial;

import checks.Preconditions;

import helpers.Strings;

public class UnknownFieldException extends SerialArgumentException {

    public UnknownFieldException(String message) {
        super(message);
        Preconditions.checkNotNullParameter("message", message);
    }

    public UnknownFieldException(int index) {
        super(Strings.concat("An unknown field for index ", index));
    }
}
