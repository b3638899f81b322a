/*
 * IOException for a write that ran out of room in a fixed byte array, or for a failed call that
 * returned a status code. The constructors differ only in how the message is built.
 */
package app.imaging.options;

import java.io.IOException;

public final class OutputBufferException extends IOException
{
    public OutputBufferException(IndexOutOfBoundsException e)
    {
        super(
                "CodedOutputStream was writing to a flat byte array and ran out of space.", e
                     );
    }

    public OutputBufferException(String message, IndexOutOfBoundsException e, int variant)
    {
        // The caller's message follows the fixed text after a colon and a space.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(message), e);
    }

    public OutputBufferException(String message) {
        super(message);
    }
    public OutputBufferException(String message, int statusCode, IOException cause) {
        // For example, "upload failed" and 404 give "upload failed, status code: 404".
        super(message + ", status code: " + statusCode, cause);
    }
}
