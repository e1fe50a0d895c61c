/*
 * Turns on NFC foreground dispatch while the screen is resumed and off when it pauses. Tags come
 * back to this same activity as a single-top intent. Subclasses handle that intent in onNewIntent
 * and pass it to nfcHelper, which reads the tag's UID or its first NDEF record.
 */
package com.bratemex.wms.components.ui.base.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Parcelable;

import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import unnamed.HexUtils;

/**
 * A screen that reads NFC tags: while it is in front (and isReadNfc() holds) the phone hands every
 * tag to it, and onNewIntent gets the tag intent; nfcHelper reads its UID and NDEF content.
 */
public abstract class BaseNFCActivity<V extends ViewDataBinding, VM extends ToolbarViewModel> extends BaseToolbarActivity<V, VM> {
    protected final NfcHelper nfcHelper = new NfcHelper();
    private NfcAdapter nfcAdapter;

    /** Whether this screen takes tags now (asked when it comes to the front). */
    protected abstract boolean isReadNfc();

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume; it is null on phones without NFC, and then the screen never
        // receives tags.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null && isReadNfc()) {
            // SINGLE_TOP makes the tag intent reach the running instance through onNewIntent
            // rather than opening a second copy of the screen.
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Null filters and tech lists mean every tag is delivered. FLAG_MUTABLE lets the
            // system add the tag extras to the pending intent.
            nfcAdapter.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE), null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dispatch must be turned off before the screen leaves the foreground. The call runs
        // whether or not isReadNfc allowed it to be turned on.
        if (nfcAdapter != null) nfcAdapter.disableForegroundDispatch(this);
    }

    /** Reads what a tag intent carries. */
    public static class NfcHelper {

        /** The tag's UID as upper-case hex, or null without a tag. */
        public String readNFC_ID(Intent intent) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            return tag == null ? null : HexUtils.getHexString(tag.getId(), tag.getId().length);
        }

        /** The first NDEF record as text (a URI record as its URI), or null if there is none. */
        public String readNFC_NDEF(Intent intent) {
            NdefMessage message = null;
            // When the intent carries no parsed messages, the message cached when the tag was
            // discovered is read from its Ndef technology, without any I/O to the tag.
            Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (messages != null && messages.length > 0) {
                message = (NdefMessage) messages[0];
            } else {
                Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                // Ndef.get returns null for a tag that is not NDEF-formatted, and the method then
                // returns null.
                Ndef ndef = tag == null ? null : Ndef.get(tag);
                if (ndef != null) message = ndef.getCachedNdefMessage();
            }
            if (message == null || message.getRecords().length == 0) return null;
            NdefRecord record = message.getRecords()[0];
            byte[] payload = record.getPayload();
            // In a text record, bit 7 of the status byte picks UTF-16 over UTF-8 and its low six
            // bits give the language-code length. The length checks keep that length inside the
            // payload. Example: payload 0x02 'e' 'n' 'H' 'i' gives langLength 2 and 2 text bytes
            // from index 3, so "Hi".
            if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT) && payload.length > 0 && payload.length > (payload[0] & 0x3F)) {
                int langLength = payload[0] & 0x3F;
                return new String(payload, 1 + langLength, payload.length - 1 - langLength,
                        (payload[0] & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16);
            }
            // Any other record, including a text record that fails the checks, lands here. toUri()
            // gives the URI for URI-type records and null for the rest, whose raw payload is then
            // read as UTF-8.
            return record.toUri() != null ? record.toUri().toString() : new String(payload, StandardCharsets.UTF_8);
        }
    }
}
