/*
 * Carries an authentication error message as one kind of AuthResult, with equality, hash and text
 * form all derived from the message alone.
 */
package app.form;

public final class AuthenticationError implements AuthResult
{
    public final String message;

    public AuthenticationError(String message)
    {
        // A null message fails here, and the failure names the parameter "error", the same label
        // toString uses.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "error");
        this.message = message;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof AuthenticationError))
        {
            return false;
        }
        else
        {
            AuthenticationError otherError = (AuthenticationError) other;
            // The message is never null after the constructor check, so this compares two real
            // strings by content.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(message, otherError.message))
            {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        return message.hashCode();
    }

    @Override
    public String toString()
    {
        return "AuthenticationError(error=" + this.message + ')';
    }
}
