/*
 * Holds the settings for one printer connection: the connection method, the address data for each
 * kind of link, and a context, handler, c_2 listener and Command. Instances come only from
 * Builder.build, which copies every Builder field once through the private constructor. After
 * that, the public setters change the config in place and the Builder is not affected. toString
 * prints the connection method and then only the fields that belong to that method.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Handler;

import com.gprinter.utils.Command;
import com.gprinter.utils.ConnMethod;
import com.gprinter.utils.c_2;

public class PrinterConfig {

    /**
     * Decides which group of address fields toString prints; it must be set before toString is
     * called.
     */
    private ConnMethod connMethod;
    private String blueName;
    private String macAddress;
    private int port;
    private String ip;
    private UsbDevice usbDevice;
    private int baudRate;
    private String serialPortPath;
    private int id;
    private Context context;
    private Handler handler;
    private c_2 callbackListener;
    private Command command;
    private int ble;
    private boolean safety;

    /**
     * Construction method
     */
    private PrinterConfig(Builder baseCretae) {

        // Each field is copied as it stands at build time, so calling Builder setters afterwards
        // does not reach this instance.
        this.connMethod = baseCretae.connMethod;
        this.macAddress = baseCretae.macAddress;
        this.blueName = baseCretae.blueName;
        this.port = baseCretae.port;
        this.ip = baseCretae.ip;
        this.usbDevice = baseCretae.usbDevice;
        this.context = baseCretae.context;
        this.serialPortPath = baseCretae.serialPortPath;
        this.baudRate = baseCretae.baudRate;
        this.id = baseCretae.id;
        this.handler = baseCretae.handler;
        this.callbackListener = baseCretae.callbackListener;
        this.command = baseCretae.command;
        this.ble = baseCretae.ble;
        this.safety = baseCretae.safety;
    }

    public boolean isSafety() {
        return safety;
    }

    /**
     * All setters mutate this instance directly, so every holder of the same config sees the
     * change.
     */
    public void setSafety(boolean safety) {
        this.safety = safety;
    }

    public int getBaudRate() {

        return baudRate;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public String getSerialPortPath() {
        return serialPortPath;
    }

    public void setSerialPortPath(String serialPortPath) {
        this.serialPortPath = serialPortPath;
    }

    public ConnMethod getConnMethod() {
        return connMethod;
    }

    public void setConnMethod(ConnMethod connMethod) {
        this.connMethod = connMethod;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public UsbDevice getUsbDevice() {
        return usbDevice;
    }

    public void setUsbDevice(UsbDevice usbDevice) {
        this.usbDevice = usbDevice;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public c_2 getCallbackListener() {
        return callbackListener;
    }

    public void setCallbackListener(c_2 callbackListener) {
        this.callbackListener = callbackListener;
    }

    public Command getCommand() {
        return command;
    }

    public void setCommand(Command command) {
        this.command = command;
    }

    public int getBle() {
        return ble;
    }

    public void setBle(int ble) {
        this.ble = ble;
    }

    public String getBlueName() {
        return blueName;
    }

    public void setBlueName(String blueName) {
        this.blueName = blueName;
    }

    @Override
    public String toString() {

        // Both this call and the switch below throw NullPointerException when no connection method
        // was set.
        String conMothed_Info = connMethod.toString() + "\n";

        // An enum constant without a case here leaves only the method name and a newline in the
        // result.
        switch (connMethod) {
            case BLUETOOTH:
            case BLE_BLUETOOTH:
                // Classic Bluetooth and BLE share one layout; a name or MAC that was never set
                // prints as "null".
                conMothed_Info += "Name:\t" + blueName + "\n" + "Mac:\t" + macAddress + "\n";
                break;
            case USB:
                // A USB config needs usbDevice set or this throws. The ids print as four-digit
                // lowercase hex followed by decimal, so product id 1234 gives "04d2 (1234)".
                conMothed_Info += usbDevice.getDeviceName()
                        + "\npid:\t" + String.format("%04x", usbDevice.getProductId()) + " (" + usbDevice.getProductId() + ")"
                        + "\nvid:\t" + String.format("%04x", usbDevice.getVendorId()) + " (" + usbDevice.getVendorId() + ")"
                        + "\n";
                break;
            case WIFI:
            case UDP:
                // WIFI and UDP share the ip and port layout; a port never set prints as 0.
                conMothed_Info += "ip:\t" + ip + "\n" + "port:\t" + port + "\n";
                break;
            case SERIALPORT:
                // The path comes from Builder.setSerialPort and the rate from Builder.setBaudrate.
                conMothed_Info += "Path:\t" + serialPortPath + "\n" + "BaudRate:\t" + baudRate + "\n";
                break;
        }

        return conMothed_Info;
    }

    /**
     * Fields left unset keep Java defaults (null, false, 0), and build passes them through
     * unchecked. Each setter returns this so calls can chain. One Builder can build several
     * configs, each a separate snapshot of its fields at that moment.
     */
    public static final class Builder {
        private ConnMethod connMethod;
        private String macAddress;
        private String ip;
        private String serialPortPath;
        private String blueName;
        private UsbDevice usbDevice;
        private Context context;
        private Handler handler;
        private c_2 callbackListener;
        private Command command;
        private boolean safety;
        private int baudRate;
        private int port;
        private int id;
        private int ble;

        public Builder setContext(Context val) {
            context = val;
            return this;
        }

        public Builder setId(int val) {
            id = val;
            return this;
        }

        public Builder setBlueName(String val) {
            blueName = val;
            return this;
        }

        public Builder setHandler(Handler val) {
            handler = val;
            return this;
        }

        public Builder setCallbackListener(c_2 val) {
            callbackListener = val;
            return this;
        }

        public Builder setCommand(Command val) {
            command = val;
            return this;
        }

        public Builder setBle(int val) {
            ble = val;
            return this;
        }

        public Builder setMacAddress(String val) {
            macAddress = val;
            return this;
        }

        public Builder setIp(String val) {
            ip = val;
            return this;
        }

        public Builder setPort(int val) {
            port = val;
            return this;
        }

        public Builder setUsbDevice(UsbDevice val) {
            usbDevice = val;
            return this;
        }

        public Builder setConnMethod(ConnMethod val) {
            connMethod = val;
            return this;
        }

        public Builder setSafety(boolean val) {
            safety = val;
            return this;
        }

        /**
         * Fills serialPortPath, which toString reads for SERIALPORT; its name differs from the
         * config's own setSerialPortPath.
         */
        public Builder setSerialPort(String val) {
            serialPortPath = val;
            return this;
        }

        /**
         * Fills baudRate, which is used only together with the serial port path; note the
         * lowercase "rate" in this setter's name.
         */
        public Builder setBaudrate(int val) {
            baudRate = val;
            return this;
        }

        /**
         * Performs no validation, so a config without a connection method builds fine but later
         * throws in toString.
         */
        public PrinterConfig build() {
            return new PrinterConfig(this);
        }
    }


}
