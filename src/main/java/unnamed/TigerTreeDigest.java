package unnamed;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A message digest that hashes the message in blocks of 1024 bytes and
 * combines the block digests in a binary hash tree.
 */

public class TigerTreeDigest extends MessageDigest {

    /* Flag byte for a leaf block */
    private static final byte LEAF_FLAG = 0;

    /* Flag byte for an interior node */
    private static final byte NODE_FLAG = 1;

    /* This is maybe bad, but can be changed only in the source */
    private static final int BLOCKSIZE = 1024;

    /**
     * Reset and reused for every leaf and node hash, so it holds state for one node at a time.
     */
    private ChecksumBase checksum;

    /* Buffer for the next block */
    private final byte[] buffer = new byte[BLOCKSIZE];

    /* How much of this block is used? */
    private int bufferOffset = 0;

    /* How long is the whole message? */
    private long totalLength = 0L;

    /* The nodes of the Tiger tree on the current level */
    private Vector nodes;

    /**
     * digestname names both this digest and the checksum used to hash every tree node.
     */
    public TigerTreeDigest(String digestname) throws NoSuchAlgorithmException {
        super(digestname);

        /* Init the digest stuff */
        checksum = ChecksumFactory.getChecksumInstance(digestname);
        nodes = new Vector();
    }

    /***
     * Wraps the current block into a leave node of the Tiger tree. *
     */
    protected void processLeaf() {
        // Reset first so a leaf hash never carries state from the previous node.
        checksum.reset();
        // The leading flag byte keeps leaf hashes apart from node hashes over the same bytes.
        checksum.update(LEAF_FLAG);
        checksum.update(buffer, 0, bufferOffset);

        /*
         * Store the digest in the nodes. If the algorithme needs more space
         * for internal use, this value might be copied in a larger array!
         */
        /* An empty block is only stored if there are no nodes yet. */
        if (!(bufferOffset == 0 && nodes.size() > 0)) {
            nodes.addElement(checksum.getByteArray());
        }
    }

    /* Tell the programmer, that this cloning isn't implemented */

    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /* Start the recursive hashing if the slow part */

    protected int engineDigest(byte[] buf, int offset, int len) throws DigestException {
        // The root is copied as getDigestLength() bytes, so a shorter slot is rejected before any
        // state changes.
        if (len < getDigestLength()) {
            throw new DigestException();
        }

        /* Process the current leave node */
        processLeaf();

        /* The message is now split into a number of leave nodes */

        /* Do this, while there are more than one node */
        while (nodes.size() > 1) {
            /* Vector for the next level */
            Vector curNodes = new Vector();

            /* Walk through all nodes in order */
            for (Enumeration e = nodes.elements(); e.hasMoreElements(); ) {
                /* Get the first node */
                byte[] node1 = (byte[]) e.nextElement();
                byte[] node2;

                /* Does it even exist? */
                if (e.hasMoreElements()) {
                    /* Try to get the second one */
                    node2 = (byte[]) e.nextElement();

                    // Each pair gets a fresh hash of the node flag, then the left and right child
                    // digests in order.
                    checksum.reset();
                    checksum.update(NODE_FLAG);
                    checksum.update(node1);
                    checksum.update(node2);
                    curNodes.addElement(checksum.getByteArray());
                } else {
                    /* Odd number of nodes => just pass it thru */
                    curNodes.addElement(node1);
                }
            }
            // Each pass roughly halves the level: 5 leaves give 3 nodes, then 2, then 1.
            nodes = curNodes;
        }

        /* The last node is the root of this tree */
        /* maybe this need more space! */
        System.arraycopy(nodes.elementAt(0), 0, buf, offset, getDigestLength());

        /* Reset the Tiger tree */
        engineReset();

        // The tree is already reset here, so the next update starts a new message.
        return getDigestLength();
    }

    /* Calculate the message digest, but allocate the space fist */

    protected byte[] engineDigest() {
        byte[] buf = new byte[getDigestLength()];
        try {
            engineDigest(buf, 0, buf.length);
        } catch (DigestException e) {
            // buf is exactly the digest length, so the length check above always passes here.
            return null;
        }

        return buf;
    }

    /* Length of the root digest in bytes */
    protected int engineGetDigestLength() {
        // Fixed at 24 regardless of the constructor's name; the root node must hold at least this
        // many bytes.
        return 24;
    }

    protected void engineReset() {
        bufferOffset = 0;
        totalLength = 0;
        // A new vector drops all stored nodes, so no leaf of the old message reaches the next
        // tree.
        nodes = new Vector();
        checksum.reset();
    }

    protected void engineUpdate(byte input) {
        totalLength++;
        buffer[bufferOffset++] = input;

        if (bufferOffset == BLOCKSIZE) {
            processLeaf();
            // processLeaf reads bufferOffset as the block length, so it is zeroed only afterwards.
            bufferOffset = 0;
        }
    }

    protected void engineUpdate(byte[] input, int offset, int len) {
        totalLength += len;

        // Uses >= so a block that becomes exactly full is hashed at once: offset 1000 plus 24
        // bytes fills one leaf and leaves bufferOffset 0.
        while (len >= (BLOCKSIZE - bufferOffset)) {
            int free = BLOCKSIZE - bufferOffset;
            System.arraycopy(input, offset, buffer, bufferOffset, free);
            bufferOffset += free;
            processLeaf();

            len -= free;
            offset += free;
            bufferOffset = 0;
        }

        System.arraycopy(input, offset, buffer, bufferOffset, len);
        bufferOffset += len;
    }
}
