// Stand-in for the GPrinter SDK (library not served): how a printer is reached.
package com.gprinter.utils;

public enum ConnMethod { BLUETOOTH, BLE_BLUETOOTH, USB, WIFI, UDP, SERIALPORT }
