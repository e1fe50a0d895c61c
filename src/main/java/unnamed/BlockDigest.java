/*
 * Buffers digest input into 4-byte words, hands each full word to the subclass's processBlock, and
 * counts every byte in byteCount. finish() pads with 0x80 and then zeros until the word buffer is
 * empty, passes the bit length to processLength, and then calls finalizeBlock. Subclasses supply
 * the compression step, the length handling and the output.
 */
package unnamed;

import jonelo.jacksum.adapt.org.bouncycastle.crypto.Digest;

/**
 * 父Digest类：提供消息摘要元素的基本实现。
 */

public abstract class BlockDigest implements Digest {

    private byte[] xBuf;
    private int xBufOff;

    private long byteCount;

    protected BlockDigest() {
        xBuf = new byte[4];
        xBufOff = 0;
    }

    /**
     * 拷贝构造函数。
     *
     * @param t 被复制的摘要
     */
    protected BlockDigest(BlockDigest t) {
        xBuf = new byte[t.xBuf.length];
        System.arraycopy(t.xBuf, 0, xBuf, 0, t.xBuf.length);

        xBufOff = t.xBufOff;
        byteCount = t.byteCount;
    }

    /*
     * 先填充0x80，再补0直到字缓冲为空，然后处理位长度并结束最后的块。
     */


    public void finish() {
        // The bit length is taken before padding because each pad byte below also increments
        // byteCount.
        long bitLength = (byteCount << 3);

        /**
         * Add the pad bytes.
         */
        byte pad;
        // Example: with 1 byte buffered, 0x80 fills slot 2 and two zeros fill slots 3 and 4, which
        // runs processBlock and resets xBufOff to 0. With an empty buffer, a whole 0x80,0,0,0 word
        // is processed.
        for (pad = (byte) 128; ; pad = (byte) 0) {
            update(pad);
            if (xBufOff == 0) {
                break;
            }
        }

        processLength(bitLength);
        finalizeBlock();
    }

    /**
     * 将此摘要重置为其初始状态。
     *
     * @see Digest#reset()
     */
    public void reset() {
        byteCount = 0;

        xBufOff = 0;
        for (int i = 0; i < xBuf.length; i++) {
            xBuf[i] = 0;
        }
    }

    public void update(byte input) {
        xBuf[xBufOff++] = input;

        if (xBufOff == xBuf.length) {
            processBlock(xBuf, 0);
            xBufOff = 0;
        }

        byteCount++;
    }

    public void update(byte[] in, int inOff, int len) {
        //
        // fill the current word
        //
        while ((xBufOff != 0) && (len > 0)) {
            update(in[inOff]);

            inOff++;
            len--;
        }

        //
        // process whole words.
        //
        while (len > xBuf.length) {
            processBlock(in, inOff);

            inOff += xBuf.length;
            len -= xBuf.length;
            byteCount += xBuf.length;
        }

        //
        // load in the remainder.
        //
        while (len > 0) {
            update(in[inOff]);

            inOff++;
            len--;
        }
    }


    public abstract int doFinal(byte[] out, int outOff);

    public abstract String getAlgorithmName();

    public abstract int getDigestSize();

    protected abstract void finalizeBlock();

    protected abstract void processBlock(byte[] block, int off);

    protected abstract void processLength(long bitLength);

}
