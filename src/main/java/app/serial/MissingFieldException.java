/*
 * Signals that required fields were absent, carrying their names in missingFields, which must not
 * be null; the third argument becomes the cause.
 */
package app.serial;

import checks.Preconditions;

import java.util.List;

public final class MissingFieldException extends SerialArgumentException {

    /**
     * The list of missing field names.
     */
    public final List missingFields;

    public MissingFieldException(List missingFields, String message, MissingFieldException missingFieldException) {
        super(message, missingFieldException);
        Preconditions.checkNotNullParameter("missingFields", missingFields);
        this.missingFields = missingFields;
    }
}
