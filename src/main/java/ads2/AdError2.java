/*
 * Exception that carries an ErrorCode with its message; getMessage returns the stored message, and
 * toString prints the code's enum name next to the code's own toString.
 */
package ads2;

import io.weldero.mobile.core.models.ErrorCode;

public final class AdError2 extends Exception {
    public final ErrorCode code;
    public final String message;

    public AdError2(ErrorCode code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final String toString() {
        return "AdError(code=ErrorCode(rawValue=" + code.name() + ", value=" + code + "), message=" + message + ')';
    }
}
