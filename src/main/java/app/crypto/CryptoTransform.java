/*
 * Declares one operation that maps an operation mode and bytes to transformed bytes.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public interface CryptoTransform {
    byte[] transform(int opMode, byte[] data) throws GeneralSecurityException;
}
