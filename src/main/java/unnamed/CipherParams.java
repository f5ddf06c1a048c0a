/*
 * Mutable carrier that keeps a Cipher together with an IV, an int offset and length, AAD bytes and
 * a tag length, read and replaced through matching getters and setters.
 */
package unnamed;

import javax.crypto.Cipher;

public class CipherParams {

    private Cipher cipher;
    private byte[] iv;
    private int offset;
    private int length;
    private byte[] aad;
    private int tagLength;

    /**
     * Stores every argument as given with no checks; the two arrays are kept by reference, so
     * later changes by the caller show through getIv and getAad.
     */
    public CipherParams(Cipher cipher, byte[] iv, int offset, int length, byte[] aad, int tagLength) {
        this.cipher = cipher;
        this.iv = iv;
        this.offset = offset;
        this.length = length;
        this.aad = aad;
        this.tagLength = tagLength;
    }

    public Cipher getCipher() {
        return cipher;
    }

    public byte[] getIv() {
        return iv;
    }

    public int getLength() {
        return length;
    }

    public int getOffset() {
        return offset;
    }

    public byte[] getAad() {
        return aad;
    }

    public int getTagLength() {
        return tagLength;
    }

    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    public void setIv(byte[] iv) {
        this.iv = iv;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setAad(byte[] aad) {
        this.aad = aad;
    }

    public void setTagLength(int tagLength) {
        this.tagLength = tagLength;
    }
}
