package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts and decrypts the single fields that the app and its server exchange (passwords, PINs,
 * codes, e-mail addresses, login ids, and the code/message/status/redirect of every reply).
 *
 * <p>The scheme, which the server implements the same way:
 * <ul>
 * <li>Algorithm: RSA with PKCS#1 v1.5 padding ({@code Cipher.getInstance("RSA/ECB/PKCS1Padding")}),
 *     one 2048-bit key pair. Either side encrypts with the public key and decrypts with the
 *     private key.</li>
 * <li>Key: {@link #PUBLIC_KEY} (X.509 SubjectPublicKeyInfo, DER) and {@link #PRIVATE_KEY}
 *     (PKCS#8, DER), both Base64; they are the only copy of the key in the project.</li>
 * <li>Encoding: the text's UTF-8 bytes (at most 245 bytes per field) are encrypted whole, and the
 *     ciphertext is sent in standard Base64 without line breaks. An empty text travels as an empty
 *     string.</li>
 * </ul>
 * Text that cannot be decrypted (not Base64, wrong key, damaged) decrypts to an empty string.
 */
public final class CryptoUtils {
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static final String PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAj6AFmARnDyRrcEN6bFoVQ4rahIGpS7Q9gyujevE7SqBf"
            + "qT165b2Sd8fJggFyXh4iPYhkjPHdRXmjk3RiBP+mo8deJ36PUFSAgQ6Uas1iXG6zuyvvQl/lERFGS+Z/YPhbIZBz"
            + "DQiKIpOgVpfZDMTCyIoXJ21Ix/Hk+/hU3NwzAzmmIhj7chIpFyhsDmxwFiwxqNEUb+l7/hI0Z7BlnDr7rUlNLCwr"
            + "sg1YIZPx6mQ+Uyebm6a9AfFEBzsLe7mB9kf+7foMWG5gKxfbG9KA9apj5dATZm28G79z47VD9Fp8RmdCG2TJn0kG"
            + "o6QOF67Yb5ei5ET9LsvmhKG08fhtvuP0oQIDAQAB";

    public static final String PRIVATE_KEY =
            "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQCPoAWYBGcPJGtwQ3psWhVDitqEgalLtD2DK6N6"
            + "8TtKoF+pPXrlvZJ3x8mCAXJeHiI9iGSM8d1FeaOTdGIE/6ajx14nfo9QVICBDpRqzWJcbrO7K+9CX+UREUZL5n9g"
            + "+FshkHMNCIoik6BWl9kMxMLIihcnbUjH8eT7+FTc3DMDOaYiGPtyEikXKGwObHAWLDGo0RRv6Xv+EjRnsGWcOvut"
            + "SU0sLCuyDVghk/HqZD5TJ5ubpr0B8UQHOwt7uYH2R/7t+gxYbmArF9sb0oD1qmPl0BNmbbwbv3PjtUP0WnxGZ0Ib"
            + "ZMmfSQajpA4Xrthvl6LkRP0uy+aEobTx+G2+4/ShAgMBAAECggEAEiMy+aTar/SZNcrrt6mzpD0xhcjLDKKlHv7A"
            + "jSrQIkc49Wosbj1ftQ0voyGUJBMZn1wtWIhFuXuYPuuUYk23qVioyQOITSxysvmYoBkySfp365Prid4K0zozfqvL"
            + "277ZYVZ41QVGToIGnlDcSerCL2mS7Xl1VryzPme4rdCIB6jMX/dnPMu/j1TXVrqpxAmI3qUydMdM626umPiW3CIm"
            + "jUOuuSiI3bedL9Vfm+iDgLCnaSTyMadJsGp55uRH/C5p9lOFGqVQs+J1abfMor+8t+fIDcIpWHBes1uxR9f3Kgxc"
            + "ZwfNWezXVaS3XmXmE6PY9fyc6F9AAFudhrgqqtj77QKBgQDF64SvSJ9eChrUgolkFOgskO5Qq910czSdxDTK9DJ7"
            + "4j8S1gtAuxjCPzevFGXyqwTkpNLIhvMmwDu78l+CgV7n2XNoxYSpCPX4g3j+Q694PlieBftMYQzEsuQyHQoqOfaa"
            + "foSY6CMLqND1ef4zMbtA1HZv+gaIT0e2x0nJPPf8JQKBgQC5xatX2xFE929M78IW0TIs0dqca9Q82KnyXMRKou3a"
            + "dv+eXgoHCQkkhzm4PKUNVJllsGx2QIgtC9m1/KzoKIzwjA4Vh5A96a82IQIEOJOSBFL7vGKocJYVX/XOA5nApyEv"
            + "PKvXfEF+dsZaEnEescnGP1zBps/bmlknTbLoL59vzQKBgEIGksoC2R9/EXpJXdokW1vasZX577PUZv4moVH/awQG"
            + "8vGutCxQ/i529nWSwXvV75jzH1pEIsOPp53IenJIBEgmM6kFE39sfNn9yhRQsi3T5q444p+VVLQd1aCeLXDuy0S4"
            + "5jU4Y9CU7bimjNW5RnWXKzep2hoJEKx6CTR4AWZ9AoGAOnySMknFCRqBjw5Y48ge7N9w3RhRrIpmDujH39ul2Mbo"
            + "OVrP+2EL4NU2BdwJ9sVwugQuUZiFhvEZLOONKFZD8SOW945Dikp9ICSKNvv88dasrZak1PUFO1uHzsFxcabsmquW"
            + "SnRTRlZsokT2GjzNEr42HL3A6RmSAf7DWbhMkO0CgYAHTNof+54AmAETyctXZfUOPdpPJY2t2Zf/bh42QzVDgXIu"
            + "M9aFbGNTUK0LKBq0AirZB2VzPLED2m+r7JaZLBQTalsnKpfCX0VGaiTbKvZ8kOlFADGqe8Doidop8rIZOWEtZC86"
            + "l1vh0jd+4nXfqrI9pwvyy/CGSTZOYGTyXC7LgA==";

    // ENCRYPT_MODE uses the public key, DECRYPT_MODE the private key.
    private static final CryptoTransform RSA = new CryptoTransform() {
        @Override
        public byte[] transform(int opMode, byte[] data) throws GeneralSecurityException {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            Key key = opMode == Cipher.ENCRYPT_MODE
                    ? keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)))
                    : keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(PRIVATE_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(opMode, key);
            return cipher.doFinal(data);
        }
    };

    private CryptoUtils() {
    }

    public static String encryptRsa(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            byte[] encrypted = RSA.transform(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot encrypt a field", e);
        }
    }

    public static String decryptRsa(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            byte[] decrypted = RSA.transform(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    /** encryptRsa and decryptRsa under the names their callers use. */
    public static String encrypt(String text) {
        return encryptRsa(text);
    }

    public static String decrypt(String text) {
        return decryptRsa(text);
    }
}
