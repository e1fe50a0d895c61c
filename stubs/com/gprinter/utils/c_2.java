// Stand-in for the GPrinter SDK (library not served): the obfuscated name some callers use for
// CallbackListener; it adds nothing.
package com.gprinter.utils;

public interface c_2 extends CallbackListener {
}
