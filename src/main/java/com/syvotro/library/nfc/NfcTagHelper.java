/*
 * Reads, writes and configures page-based NFC tags through the NfcPageTagV1 and NfcPageTagV2
 * wrappers, with URL-parameter and bit-string helpers. Hex payloads are handled as 5-byte records,
 * each one page-index byte followed by four data bytes. writeNdefHexString writes those records
 * and XOR-masks the trailing ones with the tag UID. getTagAuthKey reads the same trailer layout
 * and unmasks key pages with bytes of another hex string. writeUrl and writeUrlV2 build a URL with
 * getWriteUrl, write it as an NDEF URI record, then write configuration pages; methods that
 * connect a tag close it in a finally block.
 */
package com.syvotro.library.nfc;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.HexCodec;

/**
 * NFC Tag help 
 *
 */
public class NfcTagHelper {
    /**
     * Four 0xFF bytes, every bit set.
     */
    public static final byte[] FULL_MASK = { -1, -1, -1, -1 };

    public static String addUrlParam(String url, String key, String value) {
		try {
			// Any existing occurrence of the key is stripped first, so calling this twice with the
			// same key does not repeat the parameter.
			url = removeUrlParam(url, key );
			// Chooses between two append formats depending on whether the URL already contains the
			// searched text.
			if (url.indexOf("") == -1) {
				url += String.format("", key, value);
			} else {
				url += String.format("", key, value);
			}
			return url;
		} catch (final Exception e) {
			throw e;
		}
	}

    /**
     * Emits bits from most significant to least by shifting and masking each one, e.g. 0x05 gives
     * "00000101" and (byte) 0x80 gives "10000000"; masking with 0x1 cancels sign extension on
     * negative bytes.
     */
    public static String byteToBit(byte b) {
        return ""
                + (int) (byte) ((b >> 7) & 0x1) + (int) (byte) ((b >> 6) & 0x1)
                + (int) (byte) ((b >> 5) & 0x1) + (int) (byte) ((b >> 4) & 0x1)
                + (int) (byte) ((b >> 3) & 0x1) + (int) (byte) ((b >> 2) & 0x1)
                + (int) (byte) ((b >> 1) & 0x1) + (int) (byte) ((b >> 0) & 0x1);
    }

    /**
     * Called by writeUrl after the NDEF message is written, with the page count it returned minus
     * 39; targets pages 0xF1 and 0xF2.
     */
    private static void configTag(NfcPageTagV1 tag, int pages) throws Exception {
        byte[] rf = {};

        pages = pages / 4;

        tag.writePage( 0x00f1, rf);
        rf[0] = (byte) 0x10;
        rf[1] = 0x05;
        rf[2] = 0x00;
        rf[3] = 0x00;
        tag.writePage( 0x00f2, rf);
    }

    /**
     * Counterpart of configTag for writeUrlV2, called with the page count minus 35 and targeting
     * pages 0x29 and 0x2A.
     */
    private static void configTagV2(NfcPageTagV1 tag, int pages) throws Exception {
        byte[] rf = {};

        pages = pages / 4;

        tag.writePage( 0x0029, rf);
        rf[0] = (byte) 0x10;
        rf[1] = 0x05;
        rf[2] = 0x00;
        rf[3] = 0x00;
        tag.writePage( 0x002A, rf);

    }

    private static String getFieldValue(String all, String filed) {
        Pattern pattern = Pattern.compile(filed + "");
        Matcher matcher = pattern.matcher(all);

        String result = "";
        // Concatenates capture group 1 of every match, each followed by two tabs; with no match
        // the result is the empty string.
        while (matcher.find()) {
            result +=  ( matcher.group(1) + "\t\t");
        }

        return   result;
    }

    public static List<byte[]> getTagAuthKey(String randApp, String hexString) throws Exception {
        List<byte[]> authKeyList = new ArrayList<byte[]>();
        byte[] hex = HexCodec.hexString2Bytes(hexString);
        // The trailer is 25 bytes (five records) when the byte five from the end is 0x2F,
        // otherwise 20 bytes (four records); hex must hold at least that many bytes.
        int len = hex[hex.length - 5] == (byte) 0x2f ? 25 : 5 * 4;
        // randApp must decode to at least seven bytes, since bytes 3 to 6 unmask each key.
        byte[] keyByte = HexCodec.hexString2Bytes(randApp);
        byte[] str = Arrays.copyOfRange(hex, hex.length - len, hex.length);

        for (int i = 0; i < str.length; ) {
            // The i++ and i += 4 advance i by five per record; if the trailer ends mid-record,
            // copyOfRange pads the data with zeros.
            byte[] index = Arrays.copyOfRange(str, i++, i);
            byte[] rf = Arrays.copyOfRange(str, i, i += 4);

            // Only records indexed 0x2B or 0x2F are kept, each XORed with keyByte[3..6]; records
            // with other indexes are skipped.
            if (index[0] == (byte) 0x2B) {
                Log.i("AntiFakeTagHelper", ""+HexCodec.bytes2HexString(rf, 0, rf.length));
                rf[0] ^= keyByte[3];
                rf[1] ^= keyByte[4];
                rf[2] ^= keyByte[5];
                rf[3] ^= keyByte[6];
                authKeyList.add(rf);
            }

            if (index[0] == (byte) 0x2F) {
                Log.i("AntiFakeTagHelper", ""+HexCodec.bytes2HexString(rf, 0, rf.length));
                rf[0] ^= keyByte[3];
                rf[1] ^= keyByte[4];
                rf[2] ^= keyByte[5];
                rf[3] ^= keyByte[6];
                authKeyList.add(rf);
            }

        }
        return authKeyList;
    }

    /**
     * Get hex read from Tag
     */
    public static String getTagHexString(NfcPageTagV1 tag, int len) {
        try {
            tag.connect();
            // Reads len bytes from the start of the tag; any failure is printed and the method
            // returns an empty string.
            byte[] dat = tag.readBytes(0, len);
            return HexCodec.bytes2HexString(dat, 0, dat.length);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                tag.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getWriteUrl(String url, String strUId) {
        // Returns the URL unchanged when it already matches, otherwise appends strUId through
        // addUrlParam.
        if (url != null && url.indexOf("") > 0) {
            return url;
        }
        return addUrlParam(url, "", strUId);
    }

    /**
     * 判断是否是全新的tag
     */
    public static boolean isNewTag(Tag tag) {
        NfcA nfcA = NfcA.get(tag);
        boolean flag = false;
        try {

            nfcA.connect();
            flag = true;
            // Sends the single-byte command 0x60 and accepts only an 8-byte reply whose byte 6
            // matches the expected value.
            byte[] ver = nfcA.transceive(new byte[] { (byte) 0x60 });
            flag = (ver != null && ver.length == 8 && (ver[6] & 0xFF) == Integer.parseInt("", 16));
            nfcA.close();
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                nfcA.close();
            } catch (Exception closeError) {
                // ignored, the tag is reported as not new anyway
            }
            return false;
        }
    }
    
    /**
     * Neither connects nor closes the tag, so the caller must manage the connection.
     */
    public static boolean lockNdefHexString(NfcPageTagV2 tag) {
        try {
            byte[] byte1 = tag.readPage( 0x0029);
            Log.i("AntiFakeTagHelper", ""+HexCodec.bytes2HexString(byte1, 0, byte1.length));
            // Page 0x29 is written back only when its fourth byte is 0x30, replacing it with 0x02;
            // otherwise nothing is written and true is still returned.
            if(byte1[3] == 0x30){
                byte1[3] = 0x02;
                tag.writePage(0x0029, byte1);
            }
        } catch (Exception e) {
            Log.e("AntiFakeTagHelper", e.getMessage());
            return false;
        }
        return true;
    }

    public static boolean nullifyNfc315Tag(NfcPageTagV1 tag) throws Exception {
        try {
            tag.connect();
            // Page 0x2A is written before 0x29; any failure propagates after the tag is closed, so
            // true means both writes completed.
            tag.writePage(0x002A, new byte[]{});
            tag.writePage(0x0029, new byte[]{});
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                tag.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
	}

	public static String removeUrlParam(String url, String... keys) {

		for (final String key : keys) {
			// Each key is spliced into a regular expression, so regex metacharacters in a key are
			// interpreted rather than matched literally.
			url = url.replaceAll("" + key + "", "");
		}

		if (url.indexOf("") != -1) {
			url = url.replace("", "");
		}
		// Up to two trailing characters are trimmed when the checks match, tidying the URL after
		// parameters are removed.
		if (url.endsWith("")) {
			url = url.substring(0, url.length() - 1);
		}
		if (url.endsWith("")) {
			url = url.substring(0, url.length() - 1);
		}
		return url;
	}

    /**
     * Change tag write access
     *
     * @param intent
     * @throws Exception
     */
    public static void setWriteAccess(Intent intent) throws Exception {
        // Wraps the intent's tag and calls setAccess with 0x03, 0 and false.
        new NfcPageTagV2(intent).setAccess((byte) 0x03, 0, false);
    }

    public static boolean writeNdefHexString(NfcPageTagV1 tag, String hexString) throws Exception {
        try {
            byte[] nfcHex = HexCodec.hexString2Bytes(hexString);
            // Same trailer rule as getTagAuthKey: with a 45-byte input whose byte 40 is 0x2F, the
            // first 20 bytes are written raw and the last 25 are masked.
            int len = nfcHex[nfcHex.length - 5] == (byte) 0x2f ? 25 : 5 * 4;
            byte[] pass = Arrays.copyOfRange(nfcHex, 0, nfcHex.length - len);

            tag.connect();
            // The UID must decode to at least seven bytes because pages 0x2B and 0x29 use bytes 3
            // to 6.
            byte[] uidByte = HexCodec.hexString2Bytes(tag.getUid());

            for (int i = 0; i < pass.length; ) {
                byte[] index = Arrays.copyOfRange(pass, i++, i);
                byte[] rf = Arrays.copyOfRange(pass, i, i += 4);
                tag.writePage(index[0], rf);
            }
            byte[] str = Arrays.copyOfRange(nfcHex, nfcHex.length - len, nfcHex.length);
            for (int i = 0; i < str.length; ) {
                byte[] index = Arrays.copyOfRange(str, i++, i);
                byte[] rf = Arrays.copyOfRange(str, i, i += 4);

                if (index[0] == (byte) 0x2F) {
                    // never write 2F
                } else {

                    if (index[0] == (byte) 0x2C) {
                        rf[0] ^= uidByte[0];
                        rf[1] ^= uidByte[1];
                        rf[2] ^= uidByte[2];
                        rf[3] ^= uidByte[3];
                    }

                    // Unmasks with UID bytes 0 to 3 and reverses order: rf {01,02,03,04} with UID
                    // starting {10,20,30,40} is written as {44,33,22,11}.
                    if (index[0] == (byte) 0x2E) {
                        byte[] decrRf = new byte[4];
                        decrRf[3] = (byte) (rf[0] ^ uidByte[0]);
                        decrRf[2] = (byte) (rf[1] ^ uidByte[1]);
                        decrRf[1] = (byte) (rf[2] ^ uidByte[2]);
                        decrRf[0] = (byte) (rf[3] ^ uidByte[3]);
                        rf[0] = decrRf[0];
                        rf[1] = decrRf[1];
                        rf[2] = decrRf[2];
                        rf[3] = decrRf[3];
                    }

                    if (index[0] == (byte) 0x2B || index[0] == (byte) 0x29) {
                        rf[0] ^= uidByte[3];
                        rf[1] ^= uidByte[4];
                        rf[2] ^= uidByte[5];
                        rf[3] ^= uidByte[6];
                    }

                    tag.writePage(index[0], rf);
                }
            }
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                tag.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public static boolean writeUrl(NfcPageTagV1 tag, String url) {
        try {

            // A fixed string of zeros is passed as the UID parameter.
            url = getWriteUrl(url, "00000000000000000000000000000000000000");

            tag.connect();
            NdefRecord record = NdefRecord.createUri(url);
            // The NDEF write returns the page count that configTag receives after subtracting 39;
            // any failure returns false.
            int pageCount = tag.writeNdefMessage(new NdefMessage(record));

            configTag(tag, pageCount - 39);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                tag.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public static boolean writeUrlV2(NfcPageTagV2 tag, String url) {
        try {
            // Same sequence as writeUrl, but configTagV2 receives the page count minus 35.
            url = getWriteUrl(url, "0000000000000000000000000000000000");

            tag.connect();
            NdefRecord record = NdefRecord.createUri(url);
            int pageCount = tag.writeNdefMessage(new NdefMessage(record));

            configTagV2(tag, pageCount - 35);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                tag.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
