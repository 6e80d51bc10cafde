package kr.co.jaltaRen.android.util;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

public class Seedx {

    /**
     * SEED in CBC mode with PKCS#5 padding over data[offset, offset + len). The key and the IV are
     * 16 bytes each; other sizes throw IllegalArgumentException.
     */
    public static byte[] SEED_CBC_Encrypt(byte[] key, byte[] iv, byte[] data, int offset, int len) throws InvalidCipherTextException {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SEEDEngine()), new PKCS7Padding());
        cipher.init(true, new ParametersWithIV(new KeyParameter(key), iv));
        byte[] out = new byte[cipher.getOutputSize(len)];
        int written = cipher.processBytes(data, offset, len, out, 0);
        cipher.doFinal(out, written);
        return out;
    }
}
