/*
 * A static port and class-wide locking keep one printer connection at a time.
 */
package unnamed;

/**
 * The app's one printer connection: connect opens the port that fits the config's connection
 * method on a background thread; the port's callback listener reports the outcome.
 */
public class PrinterHelper {
    private static final PrinterHelper instance = new PrinterHelper();
    /**
     * Replaced by connect and cleared by close or by a failed open. Guarded by the class lock that
     * the synchronized static methods hold.
     */
    private static PrinterPort portManager;

    private PrinterHelper() {
    }

    public static PrinterHelper getInstance() {
        return instance;
    }

    /** The open (or opening) port, null when there is none. */
    public static PrinterPort getPortManager() {
        return portManager;
    }

    public static synchronized void connect(final PrinterConfig config) {
        // The previous port is closed first, so a new connect always drops the old connection.
        close();
        switch (config.getConnMethod()) {
            case BLUETOOTH:
            case BLE_BLUETOOTH:
                portManager = new BluetoothPort(config);
                break;
            case USB:
                portManager = new UsbPrinter(config);
                break;
            case SERIALPORT:
                portManager = new SerialPrinter(config);
                break;
            case WIFI:
                portManager = new CommandPrinterPort(config);
                break;
            default:
                // An unlisted method returns with no port, because close has already set
                // portManager to null.
                return;
        }
        // Captured so the thread acts on this port even if a later connect replaces portManager.
        final PrinterPort port = portManager;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!port.openPort()) {
                    synchronized (PrinterHelper.class) {
                        // Clears the field only if it still holds this port, so a newer connect
                        // that is still opening is left alone.
                        if (portManager == port) portManager = null;
                    }
                } else {
                    synchronized (PrinterHelper.class) {
                        // A connect or close ran while this port was opening, so the port is no
                        // longer referenced and is closed here.
                        if (portManager != port) port.closePort();
                    }
                }
            }
        }, "printer-connect").start();
    }

    public static synchronized void close() {
        if (portManager != null) {
            portManager.closePort();
            portManager = null;
        }
    }
}
