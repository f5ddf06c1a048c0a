/*
 * Static facade that adds no logic of its own: every method forwards its arguments unchanged. Each
 * operation comes in two forms: a WithKey form that first unwraps a SecretKeyWrapper through
 * getKeyBytes, and a WithBytes form that takes the raw key array. Encrypt and digest calls go to
 * AesHelper, and decrypt and sign calls go to HashHelper. Text forms take a string and a key,
 * while byte forms add a third array that is passed straight through.
 */
package unnamed;

public class CryptoHelper {
    /**
     * The private constructor blocks instantiation, since all members are static.
     */
    private CryptoHelper() {
    }

    /**
     * A WithKey call returns the same result as the matching WithBytes call given
     * secretKeyWrapper.getKeyBytes(), because unwrapping is all it adds. A null wrapper throws a
     * NullPointerException here, before any helper runs.
     */
    public static String encryptTextWithKey(String str, SecretKeyWrapper secretKeyWrapper) {
        return AesHelper.encryptText(str, secretKeyWrapper.getKeyBytes());
    }

    public static String encryptTextWithBytes(String str, byte[] bArr) {
        return AesHelper.encryptText(str, bArr);
    }

    public static byte[] encryptBytesWithKey(byte[] bArr, SecretKeyWrapper secretKeyWrapper, byte[] bArr2) {
        return AesHelper.encryptBytes(bArr, secretKeyWrapper.getKeyBytes(), bArr2);
    }

    public static byte[] encryptBytesWithBytes(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        return AesHelper.encryptBytes(bArr, bArr2, bArr3);
    }

    public static byte[] decryptBytesWithKey(byte[] bArr, SecretKeyWrapper secretKeyWrapper, byte[] bArr2) {
        return HashHelper.decryptBytes(bArr, secretKeyWrapper.getKeyBytes(), bArr2);
    }

    public static byte[] decryptBytesWithBytes(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        return HashHelper.decryptBytes(bArr, bArr2, bArr3);
    }

    public static String decryptTextWithKey(String str, SecretKeyWrapper secretKeyWrapper) {
        return HashHelper.decryptText(str, secretKeyWrapper.getKeyBytes());
    }

    public static String decryptTextWithBytes(String str, byte[] bArr) {
        return HashHelper.decryptText(str, bArr);
    }

    public static String digestTextWithKey(String str, SecretKeyWrapper secretKeyWrapper) {
        return AesHelper.digestText(str, secretKeyWrapper.getKeyBytes());
    }

    public static String digestTextWithBytes(String str, byte[] bArr) {
        return AesHelper.digestText(str, bArr);
    }

    public static byte[] digestBytesWithKey(byte[] bArr, SecretKeyWrapper secretKeyWrapper, byte[] bArr2) {
        return AesHelper.digestBytes(bArr, secretKeyWrapper.getKeyBytes(), bArr2);
    }

    public static byte[] digestBytesWithBytes(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        return AesHelper.digestBytes(bArr, bArr2, bArr3);
    }

    public static byte[] signBytesWithKey(byte[] bArr, SecretKeyWrapper secretKeyWrapper, byte[] bArr2) {
        return HashHelper.signBytes(bArr, secretKeyWrapper.getKeyBytes(), bArr2);
    }

    public static byte[] signBytesWithBytes(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        return HashHelper.signBytes(bArr, bArr2, bArr3);
    }

    public static String signTextWithKey(String str, SecretKeyWrapper secretKeyWrapper) {
        return HashHelper.signText(str, secretKeyWrapper.getKeyBytes());
    }

    public static String signTextWithBytes(String str, byte[] bArr) {
        return HashHelper.signText(str, bArr);
    }
}
