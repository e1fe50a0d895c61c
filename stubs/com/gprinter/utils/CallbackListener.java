// Stand-in for the GPrinter SDK (library not served): connection events of a printer port.
package com.gprinter.utils;

import unnamed.PrinterConfig;

public interface CallbackListener {
    void onConnecting();

    void onCheckCommand();

    void onSuccess(PrinterConfig printerConfig);

    void onReceive(byte[] data);

    void onFailure();

    void onDisconnect();
}
