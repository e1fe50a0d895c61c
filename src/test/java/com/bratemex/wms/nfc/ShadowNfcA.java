/*
 * Routes Robolectric's NfcA to an in-memory TagChip. Each call looks the chip up by the Tag's id
 * in the registry that TagChip.tag() fills, while the connection state stays in the
 * ShadowBasicTagTechnology base. connect() must come before transceive(), and a NAK from the chip
 * stays in effect until connect() or reconnect() resets it.
 */
package com.bratemex.wms.nfc;

import android.nfc.tech.NfcA;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBasicTagTechnology;

import java.io.IOException;

/**
 * Robolectric shadow of NfcA, the phone's NFC-A link to a tag (a device): connect, transceive and
 * close reach the TagChip registered for the Tag's UID instead of the NFC service.
 */
@Implements(NfcA.class)
public class ShadowNfcA extends ShadowBasicTagTechnology {
    @RealObject
    private NfcA real;

    /**
     * With no chip registered for this id, this throws the same IOException a lost tag gives.
     */
    private TagChip chip() throws IOException {
        TagChip chip = TagChip.of(real.getTag());
        if (chip == null) throw new IOException("Tag was lost.");
        return chip;
    }

    @Implementation
    protected void connect() throws IOException {
        // Only a fresh connection resets the chip, so a second connect() keeps a halt or an
        // authentication.
        if (!isConnected()) chip().connect();
        super.connect();
    }

    @Implementation
    protected void reconnect() throws IOException {
        if (!isConnected()) throw new IllegalStateException("Technology not connected.");
        chip().connect();
    }

    @Implementation
    protected void close() {
        TagChip chip = TagChip.of(real.getTag());
        if (isConnected() && chip != null) chip.close();
        super.close();
    }

    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        if (!isConnected()) throw new IllegalStateException("Call connect() first!");
        return chip().transceive(data);
    }

    @Implementation
    protected int getMaxTransceiveLength() {
        return 253;
    }
}
