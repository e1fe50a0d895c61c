// Stand-in for the GPrinter SDK (library not served): a serial port opened as its device file
// (setting the line speed needs the SDK's native code, so baudRate and flags are not applied).
package com.gprinter.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPortControl {
    private final FileInputStream in;
    private final FileOutputStream out;

    public SerialPortControl(File device, int baudRate, int flags) throws IOException {
        in = new FileInputStream(device);
        out = new FileOutputStream(device);
    }

    public InputStream getInputStream() {
        return in;
    }

    public OutputStream getOutputStream() {
        return out;
    }

    public void close() throws IOException {
        in.close();
        out.close();
    }
}
