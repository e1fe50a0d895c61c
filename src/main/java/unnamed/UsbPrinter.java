/*
 * Drives a printer through Android USB host mode. It claims an interface on the device, keeps its
 * bulk OUT and IN endpoints, and sends and receives bytes over them. openPort opens the
 * connection, may probe which command language gets a status reply, and then starts ReadThread.
 * ReadThread keeps draining the IN endpoint into readBuffer under readLock and wakes any waiters.
 * The query methods clear readBuffer, send a request, and then either poll the endpoint themselves
 * or wait on readLock until a deadline. A broadcast receiver reopens the port once permission is
 * granted and clears connected on detach, which stops the send loops.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.gprinter.utils.ByteUtils;
import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.Command;
import com.gprinter.utils.HexUtils;
import com.gprinter.utils.ImageUtils;
import com.gprinter.utils.LogUtils;
import com.gprinter.utils.PdfUtils;
import com.gprinter.utils.StatusResolver;
import com.gprinter.utils.ThreadUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

//该类充当与打印机交互的角色
public class UsbPrinter extends PrinterPort {
    private static final String TAG = "";
    private Context context;

    /**
     * Chunk size used by both writeDataImmediately overloads when splitting outgoing data; each
     * chunk becomes one bulk transfer.
     */
    private int packetSize = 64;
    /**
     * Set true only at the end of a successful openPort. It is cleared by closePort and by the
     * detach broadcast, and the send loops check it after every chunk to abort.
     */
    private boolean connected = false;
    private UsbEndpoint readEndpoint;
    private UsbEndpoint writeEndpoint;
    private UsbDeviceConnection usbConnection;
    private UsbInterface usbInterface;
    private UsbManager usbManager;
    private UsbDevice usbDevice;
    private PendingIntent permissionIntent;
    private Command command = null;
    private CallbackListener callbackListener;
    private PrinterConfig printerConfig = null;
    /**
     * Monitor that guards readBuffer. ReadThread calls notifyAll on it after appending, and
     * readData and the query methods wait on it with timeouts.
     */
    private final Object  readLock = new Object();
    /**
     * Accumulates every byte ReadThread receives. It is never trimmed after a reply is read; the
     * next query method resets it before sending its request, so stale bytes are not taken as the
     * new answer.
     */
    ByteArrayOutputStream readBuffer = new ByteArrayOutputStream();
    /**
     * Scratch buffer reused by ReadThread for each 64-byte IN transfer; only the received prefix
     * is copied out.
     */
    private byte[] receiveBuffer = new byte[64];
    /**
     * Stays null until openPort finishes. Every query method branches on it: with no thread it
     * polls the endpoint directly, otherwise it waits for the thread to fill readBuffer.
     */
    private ReadThread readThread = null;

    /**
     * Looks up the attached USB device with the given product id and vendor id.
     */
    public UsbPrinter(Context context, int number, int idVendor, CallbackListener callbackListener, Command command) {
        this.context = context;
        this.callbackListener = callbackListener;
        this.command = command;

        // The first device whose vendor and product ids both match wins. If nothing matches,
        // usbDevice stays null and openPort later reports failure. This constructor registers no
        // broadcast receiver, so permission results and detach events never reach this instance.
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        Map<String, UsbDevice> deviceList = usbManager.getDeviceList();
        Iterator<UsbDevice> iterator = deviceList.values().iterator();
        while (iterator.hasNext()) {
            UsbDevice usbDevice = iterator.next();
            if (usbDevice.getVendorId() == idVendor && usbDevice.getProductId() == number) {
                this.usbDevice = usbDevice;
                break;
            }
        }

    }

    /**
     * Takes context, device, listener and command from the config. It registers the permission and
     * detach receiver only when a config is given; a null config leaves every field unset.
     */
    public UsbPrinter(PrinterConfig printerConfig) {
        if (printerConfig != null) {
            this.printerConfig = printerConfig;
            this.context = printerConfig.getContext();
            this.usbDevice = printerConfig.getUsbDevice();
            this.callbackListener = printerConfig.getCallbackListener();
            this.command = printerConfig.getCommand();
            registerReceiver(context);
        }
    }

    public UsbDevice getmUsbDevice() {
        return this.usbDevice;
    }

    /**
     * Returns true only after a connection is open, both endpoints are found and the read thread
     * is running. Without permission, it fires a permission request and returns false; the
     * receiver reopens the port when permission is granted. The status probes and getDeviceInfo
     * run before readThread exists, so they read the endpoint directly rather than through
     * readBuffer.
     */
    @Override
    public boolean openPort() {
        // closePort nulls usbManager, so it is fetched again here on every reopen.
        if (usbManager == null) {
            usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        }
        // closePort also nulls usbDevice, so a reopen after close takes the else branch and
        // reports failure.
        if (usbDevice != null) {
            if (callbackListener != null) {
                ThreadUtils.onUIThread(new Runnable() {
                    public void run() {
                        callbackListener.onConnecting();
                    }
                });
            }

            // The loop stops at the first interface with class code 7. If none has it, the last
            // interface examined is used; with zero interfaces the value stays null and no
            // connection is attempted.
            if (usbManager.hasPermission(usbDevice)) {
                UsbInterface mUsbInterfaceTemp = null;
                int interfaceCount = usbDevice.getInterfaceCount();
                for (int i = 0; i < interfaceCount; i++) {
                    mUsbInterfaceTemp = usbDevice.getInterface(i);
                    if (mUsbInterfaceTemp.getInterfaceClass() == 7) {
                        break;
                    }
                }

                if (mUsbInterfaceTemp != null) {
                    usbInterface = mUsbInterfaceTemp;
                    usbConnection = null;
                    usbConnection = usbManager.openDevice(usbDevice);
                    //connect successful
                    if (usbConnection != null && usbConnection.claimInterface(mUsbInterfaceTemp, true)) {
                        int usbEndpointCount = mUsbInterfaceTemp.getEndpointCount();
                        for (int i = 0; i < usbEndpointCount; i++) {
                            UsbEndpoint usbEndpoint = mUsbInterfaceTemp.getEndpoint(i);
                            // Only bulk endpoints are kept: an OUT one becomes the write endpoint
                            // and any other bulk one becomes the read endpoint. If several match,
                            // the later one overwrites the earlier.
                            if (usbEndpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                                if (usbEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                                    writeEndpoint = usbEndpoint;
                                } else {
                                    readEndpoint = usbEndpoint;
                                }
                            }
                        }
                    }
                }

                if (writeEndpoint != null && readEndpoint != null) {
                    try {
                        // Probing and the success callback happen only when a listener exists.
                        // With no listener, command is left as it was and nothing is reported.
                        if (callbackListener != null) {
                            // With no preset command, each candidate language is tried by a status
                            // query; each try can block around two seconds, so a printer that
                            // never answers delays opening by several seconds.
                            if (command == null) {
                                ThreadUtils.onUIThread(new Runnable() {
                                    public void run() {
                                        callbackListener.onCheckCommand();
                                    }
                                });
                                // Probe the printer for the command set it understands
                                checkPrinterCommand();
                            } else {
                                setSuccessListen(command);
                            }
                        }
                    } catch (IOException e) {
                        // A failed probe only reports onFailure; the port still goes on to start
                        // the read thread and return true.
                        setFailureListen();
                    }
                    try {
                        // The device-info string is only logged inside getDeviceInfo; its return
                        // value is not used here.
                        getDeviceInfo();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // 启动读线程
                    readThread = new ReadThread();
                    readThread.start();
                    // Set after the thread starts so the send loops, which stop when this is
                    // false, can run.
                    connected = true;
                    return true;
                } else {
                    if (writeEndpoint == null) {
                        LogUtils.e("输出断点为空");
                    }
                    if (readEndpoint == null) {
                        LogUtils.e("输入断点为空");
                    }
                    setFailureListen();
                }

            } else {
                //获取usb权限
                Log.e(TAG, "USB is not permission");
                // The result arrives as a broadcast with this action, which usbReceiver listens
                // for.
                permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.android.example.USB_PERMISSION"), 0);
                usbManager.requestPermission(usbDevice, permissionIntent);

            }

        } else {
            Log.e(TAG, "USB devices is null");
            setFailureListen();
        }
        return false;
    }

    /**
     * 线程读数据
     */
    class ReadThread extends Thread {
        /**
         * Cleared by cancel; closePort also interrupts the thread.
         */
        private boolean running  = true;

        public ReadThread() {
        }

        public void cancel() {
            running = false;
        }

        @Override
        public void run() {
            // Each transfer waits at most 200 ms, so the loop re-checks running and usbConnection
            // at least that often. While usbConnection is null the loop spins without blocking.
            try {
                while (running) {
                    if (usbConnection != null) {
                        //接收数据
                        int dataLen = usbConnection
                                .bulkTransfer( readEndpoint, receiveBuffer, receiveBuffer.length, 200  );

                        LogUtils.e(dataLen + "");
                        // A result of zero or less (timeout or error) is ignored and the loop
                        // simply tries again.
                        if (dataLen > 0) {
                            synchronized (readLock) {
                                //回调接口输出数据
                                final byte[] chunk = ByteUtils.subBytes(receiveBuffer, 0, dataLen);
                                // The copy is appended while readLock is held, so a waiter woken
                                // by notifyAll sees the complete chunk.
                                readBuffer.write(chunk);
                                LogUtils.e(TAG, "byteArrayOutputStream write size:" + readBuffer.size());
                                readLock.notifyAll();
                                // The listener gets its own copy of each chunk on the UI thread,
                                // independently of what is buffered in readBuffer.
                                if (callbackListener != null) {
                                    ThreadUtils.onUIThread(new Runnable() {
                                        public void run() {
                                            callbackListener.onReceive(chunk);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception ends the thread for good and is reported as a disconnect; nothing
                // restarts it.
                if (callbackListener != null) {
                    ThreadUtils.onUIThread(new Runnable() {
                        public void run() {
                            LogUtils.e(TAG, "");
                            //回调接口已断开
                            callbackListener.onDisconnect();
                        }
                    });
                }
            }
        }
    };

    /**
     * Sends data in packetSize chunks. A chunk whose transfer returns zero or less is retried
     * every 50 ms until it goes through, or until connected turns false. off adds up the counts
     * actually transferred, so the result is true only when that total equals data.length. For
     * example, 150 bytes succeed only if the transfers add up to exactly 150.
     */
    @Override
    public boolean writeDataImmediately(final byte[] data) throws IOException {
        if (data == null) {
            throw new RuntimeException("data is empty");
        }
        if (usbConnection == null) {
            throw new IOException("no connect");
        }
        List<byte[]> lists = ByteUtils.getListByteArray(data, packetSize);
        int off = 0;
        for (int i = 0; i < lists.size(); ) {
            int dataLen = usbConnection.bulkTransfer(writeEndpoint, lists.get(i), lists.get(i).length, 1000);
            Log.e(TAG, "send result" + dataLen);
            if (dataLen > 0) {
                i++;
                off += dataLen;
            } else {
                Log.e(TAG, "send error");
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                }
            }
            if (!connected) {
                Log.e(TAG, "Interrupt transmission");
                break;
            }
        }
        lists.clear();
        if (off == data.length) {
            Log.e(TAG, "send success");
            return true;
        }

        return false;
    }


    /**
     * Same chunk-and-retry loop as the byte[] overload after converting the vector. It then
     * empties the caller's vector whatever the outcome, so the caller must not reuse its contents.
     */
    @Override
    public boolean writeDataImmediately(final Vector<Byte> data) throws IOException {
        if (data == null) {
            throw new RuntimeException("data is empty");
        }
        if (usbConnection == null) {
            throw new IOException("no connect");
        }
        byte[] bytes = ByteUtils.convertVectorByteToBytes(data);
        List<byte[]> lists = ByteUtils.getListByteArray(bytes, packetSize);
        int off = 0;
        for (int i = 0; i < lists.size(); ) {
            int dataLen = usbConnection.bulkTransfer(writeEndpoint, lists.get(i), lists.get(i).length, 1000);
            Log.e(TAG, "send result" + dataLen);
            if (dataLen > 0) {
                i++;
                off += dataLen;
            } else {
                Log.e(TAG, "send error");
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (!connected) {
                Log.e(TAG, "Interrupt transmission");
                break;
            }
        }
        data.clear();
        lists.clear();
        if (off == bytes.length) {
            Log.e(TAG, "send success");
            return true;
        }

        return false;
    }


    /**
     * Each PDF page is rendered to a bitmap at the given width, turned into ESC image bytes and
     * sent. The method returns true right after the last page. With zero pages, an empty write is
     * made and false is returned. A null page array returns false without sending anything.
     */
    @Override
    public boolean writePDFToEsc(File fPDF, int bPrintWidth) throws Exception {

        Bitmap[] bitmaps = PdfUtils.PDFToBitmap(fPDF, bPrintWidth);
        if (bitmaps == null) {
            return false;
        }
        for (int i = 0; i < bitmaps.length; i++) {
            byte[] data = PdfUtils.drawEscPDF(bitmaps[i]);
            writeDataImmediately(data);
            if (i == bitmaps.length - 1) {
                return true;
            }
        }
        writeDataImmediately(new byte[]{});

        return false;
    }

    /**
     * The bitmap is scaled to the print width rounded up to a multiple of 8, keeping the aspect
     * ratio, and is sent as TSC labels one strip at a time. column gives the strip height in rows;
     * 0 means one strip covering the whole image. With cut set, only the last strip enables the
     * cutter.
     */
    @Override
    public boolean writeBitmapToTsc(Bitmap bMap, int bPrintWidth, boolean cut, boolean pixles, boolean useLib, int column) throws Exception {
        if (bMap == null) {
            throw new Exception("Bitmap cannot be empty");
        }
        if (TextUtils.isEmpty(String.valueOf(bPrintWidth))) {
            throw new Exception("printWidth cannot be empty");
        }


        if (TextUtils.isEmpty(String.valueOf(column))) {
            throw new Exception("cutHeight cannot be empty");
        }
        if(bMap != null){
            // Rounds up to a multiple of 8: 383 gives (383 + 7) / 8 * 8 = 384, and 384 stays 384.
            int width = (bPrintWidth + 7) / 8 * 8;//8的倍数
            // Keeps the aspect ratio: a 200 x 100 source at width 384 becomes 100 * 384 / 200 =
            // 192 rows high.
            int height = bMap.getHeight() * width / bMap.getWidth();
            Log.d("BMP", "bmp.getWidth() " + bMap.getWidth());
            Bitmap bmp = ImageUtils.resizeImage(bMap, width, height);
            List<Bitmap> lists = ImageCrop(bmp, column == 0 ? bmp.getHeight() : column);
            for (int i = 0; i < lists.size(); i++) {
                // The label size comes from pixel dimensions divided by 8 when pixles is true and
                // by 12 otherwise. A 384-pixel-wide strip gives 48 or 32.
                noWaitWrite((new StringBuffer().append("\r\nSIZE ").append(lists.get(i).getWidth() / (pixles ? 8 : 12)).append("").append(lists.get(i).getHeight() / (pixles ? 8 : 12)).append("").toString()).getBytes(""));


                writeDataImmediately("GAP 0 mm,0 mm\r\n".getBytes(""));
                if (cut) {
                    if (i == lists.size()-1) {
                        noWaitWrite("SET CUTTER 1\r\n".getBytes(""));
                    } else {
                        noWaitWrite("SET CUTTER OFF\r\n".getBytes(""));
                    }
                }else {
                    noWaitWrite("SET CUTTER OFF\r\n".getBytes(""));
                }
                noWaitWrite("".getBytes(""));
                byte[] bytes;
                if (useLib) {
                    bytes = PdfUtils.drawTscPDFLib(lists.get(i));
                } else {
                    bytes = PdfUtils.drawTscPDF(lists.get(i));
                }
                noWaitWrite(bytes);
                noWaitWrite("".getBytes(""));
                // Returns as soon as the last strip is sent; false is reached only if cropping
                // produced no strips.
                if (i == lists.size() - 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Two layouts. When gap is positive or cutHeight is 0, each page is one label with the given
     * gap, and the cutter fires on the last page only when cutter is set. Otherwise each page is
     * cut into strips cutHeight rows high and sent as gapless labels, with the cutter only on the
     * final strip of the final page. areaLating selects drawTscPDFLib over drawTscPDF.
     */
    @Override
    public boolean writePDFToTsc(File fPDF, int bPrintWidth, int gap, boolean cutter, boolean pixles, boolean areaLating, int cutHeight) throws Exception {
        if (fPDF == null) {
            throw new Exception("File cannot be empty");
        }
        if (TextUtils.isEmpty(String.valueOf(bPrintWidth))) {
            throw new Exception("printWidth cannot be empty");
        }
        if (TextUtils.isEmpty(String.valueOf(gap))) {
            throw new Exception("gap cannot be empty");
        }

        if (TextUtils.isEmpty(String.valueOf(cutHeight))) {
            throw new Exception("cutHeight cannot be empty");
        }
        Bitmap[] bitmaps = PdfUtils.PDFToBitmap(fPDF, bPrintWidth);
        if (bitmaps == null) {
            return false;
        }
        // The non-short-circuit | evaluates both sides, which makes no difference here since both
        // are plain comparisons.
        if (gap > 0 | cutHeight == 0) {
            for (int i = 0; i < bitmaps.length; i++) {

                writeDataImmediately((new StringBuffer().append("\r\nSIZE ").append(bitmaps[i].getWidth() / (pixles ? 8 : 12)).append("").append(bitmaps[i].getHeight() / (pixles ? 8 : 12))
                        .append("").toString()).getBytes(""));

                String cmd = "GAP " + gap + "";
                if (cutter) {
                    if (i == bitmaps.length - 1) {
                        writeDataImmediately("SET CUTTER 1\r\n".getBytes(""));
                    } else {
                        writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
                    }
                }else {
                    writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
                }
                writeDataImmediately(cmd.getBytes(""));
                writeDataImmediately("".getBytes(""));
                byte[] data;
                if (areaLating) {
                    data = PdfUtils.drawTscPDFLib(bitmaps[i]);
                } else {
                    data = PdfUtils.drawTscPDF(bitmaps[i]);
                }

                writeDataImmediately(data);
                writeDataImmediately("".getBytes(""));
                if (i == bitmaps.length - 1) {
                    return true;
                }
            }
        } else {
            for (int i = 0; i < bitmaps.length; i++) {
                // cutHeight is nonzero on this branch, so the modulo inside ImageCrop cannot
                // divide by zero.
                List<Bitmap> lists = ImageCrop(bitmaps[i], cutHeight);
                for (int j = 0; j < lists.size(); j++) {
                    writeDataImmediately((new StringBuffer().append("\r\nSIZE ").append(lists.get(j).getWidth() / (pixles ? 8 : 12)).append("").append(lists.get(j).getHeight() / (pixles ? 8 : 12)).append("").toString()).getBytes(""));

                    if (cutter) {
                        if (j == lists.size() - 1 && i == bitmaps.length - 1) {
                            writeDataImmediately("SET CUTTER 1\r\n".getBytes(""));
                        } else {
                            writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
                        }
                    }else {
                        writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
                    }
                    writeDataImmediately("GAP 0 mm,0 mm\r\n".getBytes(""));
                    writeDataImmediately("".getBytes(""));
                    byte[] bytes;
                    if (areaLating) {
                        bytes = PdfUtils.drawTscPDFLib(lists.get(j));
                    } else {
                        bytes = PdfUtils.drawTscPDF(lists.get(j));
                    }
                    writeDataImmediately(bytes);
                    writeDataImmediately("".getBytes(""));
                }
                // The method returns after the last page's strips are sent, so false is reachable
                // only with zero pages.
                if (i == bitmaps.length - 1) {
                    lists.clear();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Sends the whole array in one bulk transfer with no chunking or retry. It throws IOException
     * unless every byte is reported sent. The connected check only logs and does not stop the
     * send.
     */
    private void noWaitWrite(byte[] data) throws IOException {
        if (data == null) {
            throw new RuntimeException("data is empty");
        }
        if (usbConnection == null) {
            throw new IOException("no connect");
        }
        int dataLen = usbConnection.bulkTransfer(writeEndpoint, data, data.length, 0);
        if (!connected) {
            Log.e(TAG, "Interrupt transmission");
        }
        if (dataLen == data.length) {
            Log.e(TAG, "Interrupt transmission");
            return;
        }
        throw new IOException("send error");


    }

    /**
     * Splits a bitmap into full-width strips cutHeight rows tall, top to bottom, plus one shorter
     * strip for any remainder. For a height of 250 and cutHeight 100 it gives strips at rows 0 and
     * 100 of 100 rows each, then 50 rows from row 200. cutHeight must be positive; 0 makes the
     * modulo throw ArithmeticException.
     */
    public static List<Bitmap> ImageCrop(Bitmap bitmap, int cutHeight) {
        List<Bitmap> bitmapList = new ArrayList<Bitmap>();

        int surplusHeight = bitmap.getHeight() % cutHeight;//剩余高度
        for (int i = 0; i < bitmap.getHeight() - bitmap.getHeight() % cutHeight; i += cutHeight) {
            Bitmap cutbp = cutBitmap(bitmap, i, cutHeight);
            bitmapList.add(cutbp);
        }

        if (surplusHeight > 0) {
            Bitmap cutbp = cutBitmap(bitmap, bitmap.getHeight() - bitmap.getHeight() % cutHeight, bitmap.getHeight() % cutHeight);
            bitmapList.add(cutbp);
        }

        return bitmapList;
    }

    /**
     * Copies rows startH up to startH + cutHeight across the full width. The range must lie inside
     * the bitmap, or Bitmap.createBitmap throws IllegalArgumentException.
     */
    public static Bitmap cutBitmap(Bitmap bitmap, int startH, int cutHeight) {
        int mWidth = bitmap.getWidth();
        int mHeight = bitmap.getHeight();
        Log.e(String.valueOf(mWidth), String.valueOf(mHeight));
        Bitmap cutBp = Bitmap.createBitmap(bitmap, 0, startH, mWidth, cutHeight, null, false);
        return cutBp;

    }

    /**
     * While the read thread runs, it is the only reader of the endpoint, so this waits up to one
     * second for buffered bytes and hands readBuffer to takeReceived. The result is -1 when that
     * yields nothing. Without the thread, it does a direct one-second bulk read. It returns -1
     * when not connected.
     */
    @Override
    public int readData(byte[] bytes) throws IOException {
        if (usbConnection != null) {
            if (readThread != null) {
                // The read thread owns the endpoint; wait as long as a transfer would for what it collects.
                synchronized (readLock) {
                    if (readBuffer.size() == 0) {
                        try {
                            readLock.wait(1000);
                        } catch (InterruptedException e) {
                        }
                    }
                    int dataLen = takeReceived(readBuffer, bytes);
                    return dataLen > 0 ? dataLen : -1;
                }
            }
            int dataLen = usbConnection.bulkTransfer(readEndpoint, bytes,
                    bytes.length, 1000);
            return dataLen;
        } else {
            return -1;
        }
    }

    @Override
    public int getPrinterStatus(Command command) throws IOException {
        // All three must be present; after closePort this throws instead of sending.
        if (writeEndpoint == null || readEndpoint == null || usbConnection == null) {
            throw new IOException("Please connect Printer First...");
        }
        if (command == null) {
            return -1;
        }
        // Stale bytes are dropped first, so only bytes arriving after the query count as the
        // reply.
        synchronized (readLock) {
            if (readBuffer.size() > 0) {
                readBuffer.reset();
                LogUtils.e(TAG, "byteArrayOutputStream getPrinterStatus reset size:" + readBuffer.size());
            }
        }

        switch (command) {
            case ESC:
                byte[] esc_status = new byte[]{};
                usbConnection.bulkTransfer(writeEndpoint, esc_status, 3, 1000);
                break;
            case TSC:
                byte[] tsc_status = new byte[]{};
                LogUtils.e(TAG, " getPrinterStatus TSC bulkTransfer:" + readEndpoint);
                usbConnection.bulkTransfer(writeEndpoint, tsc_status, 5, 1000);
                break;
            case CPCL:
                byte[] cpcl_status = new byte[]{};
                usbConnection.bulkTransfer(writeEndpoint, cpcl_status, 2, 1000);
                break;
            case ZPL:
                writeDataImmediately("".getBytes());
                break;
        }
        // The reply deadline is two seconds from now.
        long start = SystemClock.elapsedRealtime();
        long timeout = start + 2000;
        byte[] datas = new byte[1];
        int dataLen;
        // In the direct path, each attempt reads at most one byte and may block up to two seconds
        // on its own, with 100 ms pauses between attempts until the deadline passes.
        if (readThread == null) {
            // no read thread: poll the read endpoint directly
            do {
                if (readEndpoint == null) {
                    throw new IOException("Please connect Printer first...");
                }
                LogUtils.e(TAG, " getPrinterStatus bulkTransfer:" + readEndpoint);
                dataLen = usbConnection.bulkTransfer(readEndpoint, datas, datas.length, 2000);
                if (dataLen > 0) {
                    break;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            } while (timeout > SystemClock.elapsedRealtime());
        } else {
            synchronized (readLock) {
                // For ZPL, the wait always runs until the deadline, even after bytes arrive, so
                // everything received within the full two seconds is collected.
                if (command == Command.ZPL) {
                    while (timeout > SystemClock.elapsedRealtime()) {
                        try {
                            readLock.wait(1000);
                        } catch (InterruptedException e) {
                        }
                    }
                } else {
                    while (readBuffer.size() == 0 && timeout > SystemClock.elapsedRealtime()) {
                        try {
                            LogUtils.e(TAG, "byteArrayOutputStream getPrinterStatus wait:" + readBuffer.size());
                            readLock.wait(500);
                        } catch (InterruptedException e) {
                        }
                    }
                }
                LogUtils.e(TAG, "byteArrayOutputStream getPrinterStatus size:" + readBuffer.size());
                // Everything buffered so far becomes the reply; the bytes stay in readBuffer until
                // the next query resets it.
                if (readBuffer != null && readBuffer.size() > 0) {
                    dataLen = readBuffer.size();
                    datas = readBuffer.toByteArray();
                } else {
                    dataLen = -1;
                }

            }
        }


        // A reply of any length is passed to StatusResolver with the command; no reply gives -1,
        // which checkPrinterCommand treats as "language not understood".
        if (dataLen > 0) {
            return (StatusResolver.resolveData(datas, command));
        }
        return -1;
    }

    /**
     * Clears old bytes, sends a model query for ESC, TSC or CPCL, and waits up to two seconds for
     * a reply. Any other command sends nothing but still waits. The reply bytes are decoded with
     * the platform default charset; a null command or no reply gives an empty string.
     */
    @Override
    public String getPrinterModel(Command command) throws IOException {
        if (command == null) {
            return "";
        }

        synchronized (readLock) {
            if (readBuffer.size() > 0) {
                readBuffer.reset();
                LogUtils.e(TAG, "byteArrayOutputStream getPrinterModel reset size:" + readBuffer.size());
            }
        }
        switch (command) {
            case ESC:
                byte[] esc = new byte[]{};
                writeDataImmediately(esc);
                break;
            case TSC:
                byte[] tsc = new byte[]{};
                writeDataImmediately(tsc);
                break;
            case CPCL:
                byte[] cpcl = new byte[]{};
                writeDataImmediately(cpcl);
                break;
        }
        long start = SystemClock.elapsedRealtime();
        long timeout = start + 2000;
        int dataLen = -1;
        // The direct path reads at most 32 bytes; the threaded path replaces this array with
        // everything buffered, so replies can be longer there.
        byte[] datas = new byte[32];
        if (readThread == null) {
            do {
                UsbEndpoint endpoint = readEndpoint;
                if (endpoint == null) {
                    throw new IOException("Please connect Printer first...");
                }
                dataLen = usbConnection.bulkTransfer(endpoint, datas, datas.length, 2000);
                if (dataLen > 0) {
                    break;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            } while (timeout > SystemClock.elapsedRealtime());

        } else {
            synchronized (readLock) {
                while (readBuffer.size() == 0 && timeout > SystemClock.elapsedRealtime()) {
                    try {
                        readLock.wait(500);
                    } catch (InterruptedException e) {
                    }
                }
                if (readBuffer != null && readBuffer.size() > 0) {
                    dataLen = readBuffer.size();
                    datas = readBuffer.toByteArray();
                }

            }

            if (datas != null) {
                LogUtils.e("model length" + dataLen + "\thex:\t" + HexUtils.byte2HexStr(datas));
            }
        }

        if (dataLen > 0) {
            return new String(ByteUtils.subBytes(datas, 0, dataLen));
        }
        return "";
    }

    /**
     * Same flow as getPrinterModel with a two-second deadline, but returns the raw reply bytes, or
     * null when nothing arrives.
     */
    @Override
    public byte[] getUuid() throws IOException {
        synchronized (readLock) {
            if (readBuffer.size() > 0) {
                readBuffer.reset();
                LogUtils.e(TAG, "byteArrayOutputStream getUuid reset size:" + readBuffer.size());
            }
        }

        byte[] uuid = new byte[]{};
        writeDataImmediately(uuid);
        long start = SystemClock.elapsedRealtime();
        long timeout = start + 2000;
        int dataLen = -1;
        byte[] datas = new byte[32];
        if (readThread == null) {
            do {
                UsbEndpoint endpoint = readEndpoint;
                if (endpoint == null) {
                    throw new IOException("Please connect Printer first...");
                }
                dataLen = usbConnection.bulkTransfer(endpoint, datas, datas.length, 2000);
                if (dataLen > 0) {
                    break;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            } while (timeout > SystemClock.elapsedRealtime());

        } else {
            synchronized (readLock) {
                while (readBuffer.size() == 0 && timeout > SystemClock.elapsedRealtime()) {
                    try {
                        readLock.wait(500);
                    } catch (InterruptedException e) {
                    }
                }
                if (readBuffer != null && readBuffer.size() > 0) {
                    dataLen = readBuffer.size();
                    datas = readBuffer.toByteArray();
                }

            }

            if (datas != null) {
                LogUtils.e("model length" + dataLen + "\thex:\t" + HexUtils.byte2HexStr(datas));
            }
        }

        if (dataLen > 0) {
            Log.e(TAG, "" + HexUtils.byte2HexStr(datas));
            return ByteUtils.subBytes(datas, 0, dataLen);
        }
        return null;
    }

    /**
     * Sends the power query before clearing readBuffer, then waits up to two seconds. Only the
     * first reply byte is examined: values 0x31 through 0x35 map to 1 through 5, and anything else
     * or no reply gives -1.
     */
    @Override
    public int getPower() throws IOException {

        byte[] power = new byte[]{};
        writeDataImmediately(power);

        synchronized (readLock) {
            if (readBuffer.size() > 0) {
                readBuffer.reset();
                LogUtils.e(TAG, "byteArrayOutputStream getPower reset size:" + readBuffer.size());
            }
        }

        long start = SystemClock.elapsedRealtime();
        long timeout = start + 2000;
        byte[] datas = new byte[1];
        int dataLen;
        if (readThread == null) {
            do {
                UsbEndpoint endpoint = readEndpoint;
                if (endpoint == null) {
                    throw new IOException("Please connect Printer first...");
                }
                dataLen = usbConnection.bulkTransfer(endpoint, datas, datas.length, 2000);
                if (dataLen > 0) {
                    break;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            } while (timeout > SystemClock.elapsedRealtime());

        } else {
            synchronized (readLock) {
                while (readBuffer.size() == 0 && timeout > SystemClock.elapsedRealtime()) {
                    try {
                        LogUtils.e(TAG, "byteArrayOutputStream getPower wait size:" + readBuffer.size());
                        readLock.wait(500);
                    } catch (InterruptedException e) {
                    }
                }
                if (readBuffer != null && readBuffer.size() > 0) {
                    dataLen = readBuffer.size();
                    datas = readBuffer.toByteArray();
                } else {
                    dataLen = -1;
                }

            }

            if (datas != null) {
                LogUtils.e("model length" + dataLen + "\thex:\t" + HexUtils.byte2HexStr(datas));
            }
        }

        if (dataLen > 0) {
            if (datas[0] == 0x31) {
                return 1;
            } else if (datas[0] == 0x32) {
                return 2;
            } else if (datas[0] == 0x33) {
                return 3;
            } else if (datas[0] == 0x34) {
                return 4;
            } else if (datas[0] == 0x35) {
                return 5;
            }
        }
        return -1;
    }

    /**
     * Same request-and-wait flow as getUuid, but with a five-second deadline. It returns the reply
     * bytes, at most 32 on the direct path, or null when nothing arrives.
     */
    @Override
    public byte[] getKey() throws IOException {


        synchronized (readLock) {
            if (readBuffer.size() > 0) {
                readBuffer.reset();
                LogUtils.e(TAG, "byteArrayOutputStream getKey reset size:" + readBuffer.size());
            }
        }

        byte[] uuid = "READ_INFO ID\r\n".getBytes("");

        writeDataImmediately(uuid);
        long start = SystemClock.elapsedRealtime();
        long timeout = start + 5000;
        int dataLen = -1;
        byte[] datas = new byte[32];
        if (readThread == null) {
            do {
                UsbEndpoint endpoint = readEndpoint;
                if (endpoint == null) {
                    throw new IOException("Please connect Printer first...");
                }
                dataLen = usbConnection.bulkTransfer(endpoint, datas, datas.length, 2000);
                if (dataLen > 0) {
                    break;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            } while (timeout > SystemClock.elapsedRealtime());

        } else {
            synchronized (readLock) {
                while (readBuffer.size() == 0 && timeout > SystemClock.elapsedRealtime()) {
                    try {
                        readLock.wait(500);
                    } catch (InterruptedException e) {
                    }
                }
                if (readBuffer != null && readBuffer.size() > 0) {
                    dataLen = readBuffer.size();
                    datas = readBuffer.toByteArray();
                }

            }

            if (datas != null) {
                LogUtils.e("model length" + dataLen + "\thex:\t" + HexUtils.byte2HexStr(datas));
            }
        }

        if (dataLen > 0) {
            Log.e(TAG, "" + HexUtils.byte2HexStr(datas));
            return ByteUtils.subBytes(datas, 0, dataLen);
        }
        return null;
    }

    /**
     * 注册usb监听
     */
    private void registerReceiver(Context context) {
        // Failures here are only logged, so an instance can end up without permission or detach
        // notifications.
        try {
            IntentFilter mUsbFilter = new IntentFilter();
            mUsbFilter.addAction("com.android.example.USB_PERMISSION");
            mUsbFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            context.registerReceiver(usbReceiver, mUsbFilter);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * usb断开或是连接权限监听
     */
    private BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(this.getClass().getName(), action);

            // The device from the intent replaces usbDevice whether or not permission was granted.
            if ("com.android.example.USB_PERMISSION".equals(action)) {
                synchronized (this) {
                    UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    UsbPrinter.this.usbDevice = usbDevice;
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        LogUtils.e(TAG, "Allow USB Permission");
                        // openPort does blocking transfers and probes, so it runs on its own
                        // thread rather than on the thread that delivers the broadcast.
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                openPort();
                            }
                        }).start();
                    } else {
                        Log.e(TAG, "permission denied for accessory ");
                        setFailureListen();
                    }
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                Log.e(TAG, "USB Device Detached");
                UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // Only the device this instance uses counts; clearing connected makes the send
                // loops stop after their current chunk.
                if (device.equals(usbDevice)) connected = false;

                if (device.equals(usbDevice) && callbackListener != null) {
                    ThreadUtils.onUIThread(new Runnable() {

                        @Override
                        public void run() {
                            //cut the USB cable
                            callbackListener.onDisconnect();
                        }
                    });
                }
            }
        }
    };


    /**
     * 判断自适应命令
     *
     * @throws IOException
     */
    private void checkPrinterCommand() throws IOException {
        // 判断自适应
        if (getPrinterStatus(Command.ESC) != (-1)) {
            // Languages are tried in a fixed order: ESC, CPCL, TSC, then ZPL. The first one whose
            // status query gets any reply is kept.
            setSuccessListen(Command.ESC);
        } else if (getPrinterStatus(Command.CPCL) != (-1)) {
            setSuccessListen(Command.CPCL);
        } else if (getPrinterStatus(Command.TSC) != (-1)) {
            setSuccessListen(Command.TSC);
        } else if (getPrinterStatus(Command.ZPL) != (-1)) {
            setSuccessListen(Command.ZPL);
        } else {
            setFailureListen();
        }
    }

    private void setFailureListen() {
        if (callbackListener != null) {
            ThreadUtils.onUIThread(new Runnable() {
                public void run() {
                    callbackListener.onFailure();
                }
            });
        }
    }

    /**
     * Stores the chosen command here and in the config, then reports success on the UI thread. The
     * listener receives printerConfig, which is null for instances built from the first
     * constructor.
     */
    private void setSuccessListen(final Command command) {
        this.command = command;
        if (printerConfig != null) {
            printerConfig.setCommand(command);
        }
        if (callbackListener != null) {
            ThreadUtils.onUIThread(new Runnable() {
                public void run() {
                    callbackListener.onSuccess(printerConfig);
                }
            });
        }
    }

    /**
     * Synchronized so two closes cannot interleave. It clears connected before stopping the read
     * thread, so any send loop in progress stops too. It returns true only when both an interface
     * and a connection were present to release; otherwise only the fields are reset.
     */
    @Override
    public synchronized boolean closePort() {
        Log.e(TAG, "close");
        try {
            if (usbReceiver != null) {
                context.unregisterReceiver(usbReceiver);
                // Nulled after unregistering so a second close skips it. This also means a
                // reopened instance no longer gets permission or detach broadcasts.
                usbReceiver = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "close" + e.getMessage());
        }

        printerConfig = null;
        connected = false;
        if (readThread != null) {
            readThread.cancel();
            readThread.interrupt();
            readThread = null;
        }


        command = null;
        if (usbManager != null) {
            usbManager = null;
        }
        if (usbDevice != null) {
            usbDevice = null;
        }
        if (usbInterface != null && usbConnection != null) {
            usbConnection.releaseInterface(usbInterface);
            usbConnection.close();
            usbConnection = null;
            usbInterface = null;
            readEndpoint = null;
            writeEndpoint = null;
            return true;
        }
        return false;
    }

    @Override
    public void setCommand(Command command) {
        this.command = command;
    }

    @Override
    public Command getCommand() {
        return command;
    }

    @Override
    public boolean getConnectStatus() {
        return connected;
    }

    @Override
    public PrinterConfig getPrinterDevices() {
        return printerConfig;
    }

    /**
     * Reads a string from the device with a class-specific IN control transfer: request type 0xA1,
     * request 0, and the interface id placed in the upper byte of the index. The first two reply
     * bytes are skipped: a 40-byte reply yields a 38-character string. It returns an empty string
     * when the transfer returns zero or less, and throws IOException when not connected.
     */
    public String getDeviceInfo() throws IOException {
        if (usbConnection == null) {
            throw new IOException("no connect");
        }
        String controlInfo;
        int opt = (usbInterface.getId() << 8);
        byte[] bytes = new byte[256];
        int controlResult = usbConnection.controlTransfer(0xA1, 0, 0, opt, bytes, 256, 2000);
        if (controlResult > 0) {
            LogUtils.e("hex \t", HexUtils.byte2HexStr(bytes));
            controlInfo = new String(bytes, 2, controlResult - 2);
            LogUtils.e(controlInfo);
        } else {
            controlInfo = "";
        }
        return controlInfo;
    }
}
