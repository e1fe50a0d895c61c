// Stand-in for the Pgyer SDK's version-check result (library not served; its callbacks name it
// BarcodeResult in package unnamed).
package unnamed;

public class BarcodeResult {}
