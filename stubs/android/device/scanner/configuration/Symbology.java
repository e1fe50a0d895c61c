// Stand-in for the handheld scanner SDK (android.device, vendor jar not served): barcode types.
package android.device.scanner.configuration;

public enum Symbology {
    AZTEC, CHINESE25, CODABAR, CODE11, CODE32, CODE39, CODE93, CODE128, COMPOSITE_CC_AB, COMPOSITE_CC_C,
    DATAMATRIX, DISCRETE25, EAN8, EAN13, GS1_14, GS1_128, GS1_EXP, GS1_LIMIT, INTERLEAVED25, MATRIX25,
    MAXICODE, MICROPDF417, MSI, PDF417, QRCODE, TRIOPTIC, UPCA, UPCE, UPCE1
}
