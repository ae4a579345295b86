/*
 * Declares the abstract base for byte-array stages: each subclass turns an input array into an
 * output array in transform, and a stage can hold a reference to a following stage plus its own
 * key bytes.
 */
package app.anr;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class CipherStage {
    public byte[] keyBytes = null;
    public CipherStage next;

    public CipherStage() {
    }

    /**
     * Subclasses define the conversion here, and the wide throws list lets certificate, key and
     * padding failures reach the caller unchanged.
     */
    public abstract byte[] transform(byte[] input) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException;

    /**
     * No-op hook that subclasses may override to observe input.
     */
    public void onInput(byte[] input) {
    }

    public CipherStage(CipherStage next) {
        this.next = next;
    }
}
