package unnamed;

/**
 * The kind of tag a scan read.
 */
public enum RfidTypeEnum {
    /** An NFC (NFC-A) tag. */
    NFC,
    /** A UHF RFID tag read by EPC. */
    UHF
}
