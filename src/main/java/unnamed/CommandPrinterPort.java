/*
 * Keeps a TCP socket to a printer at the configured IP and port, sends it command bytes and reads
 * its replies. openPort connects and, when the command language is unknown and a listener is set,
 * probes ESC, CPCL, TSC and ZPL in turn. It then starts IoReaderThread, which copies incoming
 * bytes into receiveBuffer under lock, and PingReaderThread, which pings the host every second and
 * calls closePort on failure. Query methods reset receiveBuffer, send a request, then poll the
 * stream or wait on lock for up to 2000 ms. Bitmap and PDF methods scale or split images into
 * strips and send ESC or TSC data for each strip.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import com.gprinter.utils.Command;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class CommandPrinterPort extends PrinterPort {

	/**
	 * Tag passed with every log call in this class and its reader threads.
	 */
	private static final String TAG = "uu";
	private String ip;
	private int port;
	/**
	 * Becomes true only at the end of a successful openPort; cleared by closePort, by any failed
	 * write or read, and when the reader thread reaches end of stream.
	 */
	private boolean connected;
	private Socket socket;
	private InetAddress inetAddress;
	private SocketAddress socketAddress;

	/**
	 * Written only by IoReaderThread: the byte count of its last read, or -1 once the stream has
	 * ended.
	 */
	int bytesRead = 0;
	/**
	 * Null means the printer's language is not yet known; openPort probes for it only while this
	 * is null.
	 */
	private Command command = null;
	private com.gprinter.utils.c_2 listener = null;
	private PingReaderThread pingReader = null;
	private IoReaderThread ioReader     = null;
	/**
	 * Shared scratch array for IoReaderThread, so each of its reads takes at most 128 bytes.
	 */
	private final byte[] readBuffer = new byte[128];
	private PrinterConfig devices;

	/**
	 * Guards receiveBuffer: the reader thread appends and calls notifyAll, and the query methods
	 * wait on it.
	 */
	private final Object lock = new Object();

	/**
	 * Holds printer replies gathered by IoReaderThread until the next query resets it.
	 */
	ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream();

	/**
	 * A null config leaves ip null, port 0, and listener and command null, so openPort will fail
	 * to resolve the host and no callbacks will fire.
	 */
	public CommandPrinterPort(PrinterConfig devices) {
		if (devices != null) {
			this.devices = devices;
			this.ip = devices.getIp();
			this.port = devices.getPort();
			listener = devices.getCallbackListener();
			command = devices.getCommand();
		}
	}

	/**
	 * Splits a bitmap into full strips of graphicsHeight rows and a shorter last strip. For
	 * example, height 250 with graphicsHeight 100 gives strips at rows 0 and 100, then a 50-row
	 * strip at row 200: three bitmaps. A graphicsHeight of 0 throws ArithmeticException from the
	 * modulo.
	 */
	public static List<Bitmap> ImageCrop(Bitmap bitmap, int graphicsHeight) {
		List<Bitmap> bitmapList = new ArrayList<>();
		int last = bitmap.getHeight() % graphicsHeight;
		// The loop stops at height minus the remainder, so only full strips are cut here; the
		// partial strip is handled below.
		for (int i = 0; i < bitmap.getHeight() - bitmap.getHeight() % graphicsHeight; i = i + graphicsHeight) {
			Bitmap subBitmap = cutBitmap(bitmap, i, graphicsHeight);
			bitmapList.add(subBitmap);
		}
		if (last > 0) {
			Bitmap subBitmap = cutBitmap(bitmap, bitmap.getHeight() - bitmap.getHeight() % graphicsHeight, bitmap.getHeight() % graphicsHeight);
			bitmapList.add(subBitmap);
		}
		return bitmapList;
	}

	/**
	 * The order matters because the first language whose status query returns anything but -1 is
	 * kept. During openPort the reader thread has not started yet, so each probe polls the stream
	 * and can take about 2000 ms when there is no reply. Four silent probes therefore take roughly
	 * 8 s before the failure callback.
	 */
	private void checkPrinterCommand() throws IOException {
		if (getPrinterStatus(Command.ESC) != -1) {
			setSuccessListen(Command.ESC);
		} else if (getPrinterStatus(Command.CPCL) != -1) {
			setSuccessListen(Command.CPCL);
		} else if (getPrinterStatus(Command.TSC) != -1) {
			setSuccessListen(Command.TSC);
		} else if (getPrinterStatus(Command.ZPL) != -1) {
			setSuccessListen(Command.ZPL);
		} else {
			setFailureListen();
		}
	}

	/**
	 * Copies graphicsHeight rows starting at row offset across the full width. Bitmap.createBitmap
	 * throws IllegalArgumentException if offset plus graphicsHeight exceeds the source height.
	 */
	public static Bitmap cutBitmap(Bitmap bitmap, int offset, int graphicsHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		com.gprinter.utils.g.e(TAG, "" + width + "" + height);
		Bitmap subBitmap = Bitmap.createBitmap(bitmap, 0, offset, width, graphicsHeight, null, false);
		return subBitmap;
	}

	private void setFailureListen() {
		if (listener != null) {
			com.gprinter.utils.k.onUIThread(new Runnable() {
				@Override
				public void run() {
					listener.onFailure();
				}
			});
		}
	}

	/**
	 * Stores the detected language both here and in the shared config. A later port built from the
	 * same config reads it back in its constructor and skips the probe in openPort.
	 */
	private void setSuccessListen(Command command) {
		this.command = command;
		devices.setCommand(command);
		if (listener != null) {
			com.gprinter.utils.k.onUIThread(new Runnable() {
				@Override
				public void run() {
					listener.onSuccess(devices);
				}
			});
		}
	}

	@Override
	public synchronized boolean closePort() {
		try {
			devices = null;
			connected = false;
			// Clearing command means a later openPort on this instance probes the language again.
			command = null;

			if (pingReader != null) {
				pingReader.cancel();
				if (!pingReader.isInterrupted()) {
					pingReader.interrupt();
				}
				pingReader = null;
			}
			if (ioReader != null) {
				ioReader.cancel();
				if (!ioReader.isInterrupted()) {
					ioReader.interrupt();
				}
				ioReader = null;
			}
			// outputStream and inputStream are fields inherited from PrinterPort and are set in
			// openPort.
			if (outputStream != null) {
				outputStream.flush();
				outputStream.close();
			}
			if (inputStream != null) {
				inputStream.close();
			}
			if (receiveBuffer != null) {
				receiveBuffer.close();
			}
			if (socket != null) {
				socket.close();
				socket = null;
			}
		} catch (IOException e) {
			com.gprinter.utils.g.e(TAG, "Close port error!" + e.getMessage());
			return false;
		}
		return true;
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
	public byte[] getKey() throws IOException {
		if (inputStream == null) throw new IOException("Please connect Printer first...");
		synchronized (lock) {
			// Old bytes are dropped before the request goes out, so only the reply to this request
			// can end up in the buffer.
			if (receiveBuffer.size() > 0) {
				receiveBuffer.reset();
			}
		}
		writeDataImmediately("READ_INFO ID\r\n".getBytes(""));
		long startTime = SystemClock.elapsedRealtime();
		final long timeouts = 2000;
		if (ioReader == null) {
			byte[] temBytes = null;
			int bytesAvailable = 0;
			do {
				if (inputStream.available() > 0) {
					if (temBytes == null) temBytes = new byte[inputStream.available()];
					bytesAvailable = inputStream.read(temBytes);
				}
				if (bytesAvailable > 0) {
					return null;
				} else {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
					}
				}
			} while (startTime + timeouts > SystemClock.elapsedRealtime());
			return null;
		} else {
			byte[] temBytes = null;
			int bytesAvailable = 0;
			synchronized (lock) {
				// Each wait lasts at most 500 ms, and a notifyAll from the reader ends it sooner.
				// The loop exits as soon as any byte is present, so the result is whatever has
				// arrived by that wake-up.
				while (receiveBuffer.size() == 0 && startTime + timeouts > SystemClock.elapsedRealtime()) {
					try {
						lock.wait(500);
					} catch (InterruptedException e) {

					}
				}
				if (receiveBuffer != null && receiveBuffer.size() > 0) {
					bytesAvailable = receiveBuffer.size();
					temBytes = receiveBuffer.toByteArray();
				}
			}
			if (temBytes != null) {
				com.gprinter.utils.g.e(TAG, "model length" + bytesAvailable + "\thex:\t" + com.gprinter.utils.f.byte2HexStr(temBytes));
				return temBytes;
			}
		}
		return null;
	}

	@Override
	public int getPower() throws IOException {
		if (inputStream == null) {
			throw new IOException("Please connect Printer first...");
		}
		synchronized (lock) {
			if (receiveBuffer.size() > 0) {
				receiveBuffer.reset();
			}
		}
		writeDataImmediately(new byte[]{});
		long startTime = SystemClock.elapsedRealtime();
		final long timeouts = 2000;
		byte[] temBytes = null;
		int bytesAvailable = 0;
		if (ioReader == null) {
			do {
				if (inputStream.available() > 0) {
					// The array is sized from the bytes available at the first non-empty check,
					// and the loop breaks on the first successful read.
					if (temBytes == null) temBytes = new byte[inputStream.available()];
					bytesAvailable = inputStream.read(temBytes);
				}
				if (bytesAvailable > 0) {
					break;
				} else {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
					}
				}
			} while (startTime + timeouts > SystemClock.elapsedRealtime());
		} else {
			synchronized (lock) {
				while (receiveBuffer.size() == 0 && startTime + timeouts > SystemClock.elapsedRealtime()) {
					try {
						lock.wait(500);
					} catch (InterruptedException e) {

					}
				}
				if (receiveBuffer != null && receiveBuffer.size() > 0) {
					bytesAvailable = receiveBuffer.size();
					temBytes = receiveBuffer.toByteArray();
				}
			}
			if (temBytes != null) {
				com.gprinter.utils.g.e(TAG, "model length" + bytesAvailable + "\thex:\t" + com.gprinter.utils.f.byte2HexStr(temBytes));
			}
		}
		if (bytesAvailable > 0) {
			if (temBytes[0] == 0x31) {
				return 1;
			} else if (temBytes[0] == 0x32) {
				return 2;
			} else if (temBytes[0] == 0x33) {
				return 3;
			} else if (temBytes[0] == 0x34) {
				return 4;
			} else if (temBytes[0] == 0x35) {
				return 5;
			}
		}
		return -1;
	}

	@Override
	public PrinterConfig getPrinterDevices() {
		return devices;
	}

	@Override
	public String getPrinterModel(Command command) throws IOException {
		if (command == null) return "";
		synchronized (lock) {
			if (receiveBuffer.size() > 0) {
				receiveBuffer.reset();
			}
		}
		// ZPL and any other value send nothing here, but the method still waits the full timeout.
		switch (command) {
			case ESC:
				writeDataImmediately(new byte[]{});
				break;
			case TSC:
				writeDataImmediately(new byte[]{});
				break;
			case CPCL:
				writeDataImmediately(new byte[]{});
				break;
			default:
				break;
		}
		long startTime = SystemClock.elapsedRealtime();
		final long timeouts = 2000;
		if (ioReader == null) {
			byte temBytes[] = null;
			do {
				if (inputStream.available() > 0) {
					if (temBytes == null) temBytes = new byte[inputStream.available()];
					inputStream.read(temBytes);
				}
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
				}
			} while (startTime + timeouts > SystemClock.elapsedRealtime());
		} else {
			synchronized (lock) {
				while (startTime + timeouts > SystemClock.elapsedRealtime()) {
					try {
						lock.wait(500);
					} catch (InterruptedException e) {

					}
				}
			}
		}
		if (receiveBuffer != null && receiveBuffer.size() > 0) {
			com.gprinter.utils.g.e(TAG, "model length" + receiveBuffer.size());
			return receiveBuffer.toString();
		}
		return null;
	}

	@Override
	public int getPrinterStatus(Command command) throws IOException {
		if (command == null) return -1;
		if (inputStream == null) throw new IOException("Please connect Printer first...");
		synchronized (lock) {
			if (receiveBuffer.size() > 0) {
				receiveBuffer.reset();
			}
		}
		switch (command) {
			case ESC:
				writeDataImmediately(new byte[]{});
				break;
			case TSC:
				writeDataImmediately(new byte[]{});
				break;
			case CPCL:
				writeDataImmediately(new byte[]{});
				break;
			case ZPL:
				writeDataImmediately("".getBytes());
				break;
			default:
				break;
		}
		long startTime = SystemClock.elapsedRealtime();
		final long timeouts = 2000;
		byte[] temBytes = null;
		int bytesAvailable = 0;
		if (ioReader == null) {
			do {
				if (inputStream.available() > 0) {
					if (temBytes == null) temBytes = new byte[inputStream.available()];
					bytesAvailable = inputStream.read(temBytes);
				}
				if (bytesAvailable > 0) {
					break;
				} else {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
					}
				}
			} while (startTime + timeouts > SystemClock.elapsedRealtime());
		} else {
			synchronized (lock) {
				if (command == Command.ZPL) {
					// ZPL replies are collected for the whole timeout
					while (startTime + timeouts > SystemClock.elapsedRealtime()) {
						try {
							lock.wait(1000);

						} catch (InterruptedException e) {

						}
					}
				} else {
					// Non-ZPL queries stop waiting at the first data.
					while (receiveBuffer.size() == 0 && startTime + timeouts > SystemClock.elapsedRealtime()) {
						try {
							lock.wait(500);
						} catch (InterruptedException e) {

						}
					}
				}
				if (receiveBuffer != null && receiveBuffer.size() > 0) {
					bytesAvailable = receiveBuffer.size();
					temBytes = receiveBuffer.toByteArray();
				}
			}
		}
		if (bytesAvailable > 0) {
			return com.gprinter.utils.i.resolveData(temBytes, command);
		}
		return -1;
	}

	@Override
	public byte[] getUuid() throws IOException {
		synchronized (lock) {
			if (receiveBuffer.size() > 0) {
				receiveBuffer.reset();
			}
		}
		writeDataImmediately(new byte[]{});
		long startTime = SystemClock.elapsedRealtime();
		final long timeouts = 2000;
		if (ioReader == null) {
			do {
				int bytesAvailable = 0;
				if (inputStream.available() > 0) {
					byte temBytes[] = new byte[inputStream.available()];
					bytesAvailable = inputStream.read(temBytes);
				}
				if (bytesAvailable > 0) {
					return null;
				} else {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
					}
				}
			} while (startTime + timeouts > SystemClock.elapsedRealtime());
			return null;
		} else {
			synchronized (lock) {
				while (receiveBuffer.size() == 0 && startTime + timeouts > SystemClock.elapsedRealtime()) {
					try {
						lock.wait(500);
					} catch (InterruptedException e) {

					}
				}
				if (receiveBuffer != null && receiveBuffer.size() > 0) {
					byte[] temBytes = receiveBuffer.toByteArray();
					return temBytes;
				}
			}
		}
		return null;
	}

	@Override
	public boolean openPort() {
		try {
			if (listener != null) {
				com.gprinter.utils.k.onUIThread(new Runnable() {
					@Override
					public void run() {
						listener.onConnecting();
					}
				});
			}
			socket = new Socket();
			inetAddress = Inet4Address.getByName(ip);
			socketAddress = new InetSocketAddress(inetAddress, port);
			socket.connect(socketAddress, 10000);
			com.gprinter.utils.g.e(TAG, "Socket conn success...");
			inputStream = socket.getInputStream();
			outputStream = socket.getOutputStream();
			if (listener != null && command == null) {
				com.gprinter.utils.k.onUIThread(new Runnable() {
					@Override
					public void run() {
						listener.onCheckCommand();
					}
				});
				checkPrinterCommand();
			}
			connected = true;
			ioReader = new IoReaderThread();
			ioReader.start();
			pingReader = new PingReaderThread();
			pingReader.start();
		} catch (UnknownHostException e) {
			com.gprinter.utils.g.e(TAG, "Socket conn fail:" + e.getMessage());
			setFailureListen();
			return false;
		} catch (IOException e) {
			com.gprinter.utils.g.e(TAG, "Socket conn fail:" + e.getMessage());
			e.printStackTrace();
			setFailureListen();
			return false;
		}

		return true;
	}

	@Override
	public int readData(byte[] buffer) throws IOException {
		if (socket == null || inputStream == null)
			throw new IOException();
		try {
			int count = 0;
			if (ioReader != null) {
				// The reader thread owns the stream; take what it has collected.
				synchronized (lock) {
					count = takeReceived(receiveBuffer, buffer);
				}
			} else if (inputStream.available() > 0) {
				count = inputStream.read(buffer);
			}
			// Logs the whole buffer, including bytes past count.
			com.gprinter.utils.g.e(TAG, "printer data return : \t" + com.gprinter.utils.j.bytesToHexString(buffer));
			return count;
		} catch (IOException e) {
			com.gprinter.utils.g.e(TAG, "Device connection device is lost");
			connected = false;
			if (listener != null)
				com.gprinter.utils.k.onUIThread(new Runnable() {
					@Override
					public void run() {
						listener.onDisconnect();
					}
				});
			throw e;
		}
	}

	@Override
	public void setCommand(Command command) {
		this.command = command;
	}

	@Override
	public boolean writeBitmapToTsc(Bitmap bmp, int labelWidth, boolean compress, boolean bitmapAlgorithm, boolean printerAlgorithm, int sectionHeight) throws Exception {
		if (bmp == null) {
			throw new Exception("Bitmap cannot be empty");
		}
		if (TextUtils.isEmpty(String.valueOf(labelWidth))) {
			throw new Exception("printWidth cannot be empty");
		}
		if (TextUtils.isEmpty(String.valueOf(sectionHeight))) {
			throw new Exception("cutHeight cannot be empty");
		}
		List<Bitmap> bitmaps = null;
		if (bmp != null) {
			// Rounds up to the next multiple of 8, for example 300 becomes 304 and 304 stays 304.
			// With a 600x900 source, h = 304*900/600 = 456.
			labelWidth = (labelWidth + 7) / 8 * 8;
			int w = labelWidth;
			int h = w * bmp.getHeight() / bmp.getWidth();
			com.gprinter.utils.g.d("BMP", "bmp.getWidth() " + bmp.getWidth());
			Bitmap resizeBmp = com.gprinter.utils.e.resizeImage(bmp, w, h);

			// A sectionHeight of 0 means one strip covering the whole image.
			bitmaps = ImageCrop(resizeBmp, sectionHeight == 0 ? resizeBmp.getHeight() : sectionHeight);
			for (int i = 0; i < bitmaps.size(); i++) {
				// The SIZE values divide pixels by 8 when bitmapAlgorithm is true and by 12
				// otherwise, for example 304/8 = 38.
				writeDataImmediately(("\r\nSIZE " + bitmaps.get(i).getWidth() / (bitmapAlgorithm == true ? 8 : 12) + "" + bitmaps.get(i).getHeight() / (bitmapAlgorithm == true ? 8 : 12) + "").getBytes(""));
				writeDataImmediately("GAP 0 mm,0 mm\r\n".getBytes(""));
				// The cutter is switched on only for the final strip, and only when compress is
				// true.
				if (compress && i == bitmaps.size() - 1) {
					writeDataImmediately("SET CUTTER 1\r\n".getBytes(""));
				} else {
					writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
				}
				writeDataImmediately("".getBytes(""));
				if (printerAlgorithm) {
					writeDataImmediately(com.gprinter.utils.h.drawTscPDFLib(bitmaps.get(i)));
				} else {
					writeDataImmediately(com.gprinter.utils.h.drawTscPDF(bitmaps.get(i)));
				}
				writeDataImmediately("".getBytes(""));
				if (i == bitmaps.size() - 1) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean writeDataImmediately(Vector<Byte> data) throws IOException {
		try {
			if (socket == null || outputStream == null || data.size() <= 0) {
				return false;
			}
			byte[] temData = com.gprinter.utils.j.convertVectorByteToBytes(data);
			outputStream.write(temData, 0, data.size());
			outputStream.flush();
		} catch (IOException e) {
			com.gprinter.utils.g.e(TAG, "EthernetPort.class writeDataImmediately method error!" + e.getMessage());
			connected = false;
			if (listener != null)
				com.gprinter.utils.k.onUIThread(new Runnable() {
					@Override
					public void run() {
						listener.onDisconnect();
					}
				});
			throw e;
		} finally {
			data.clear();
		}
		return true;
	}

	@Override
	public boolean writePDFToEsc(File file, int labelWidth) throws Exception {
		Bitmap[] bitmaps = com.gprinter.utils.h.PDFToBitmap(file, labelWidth);
		if (bitmaps == null) {
			return false;
		}
		for (int i = 0; i < bitmaps.length; i++) {
			writeDataImmediately(com.gprinter.utils.h.drawEscPDF(bitmaps[i]));
			if (i == bitmaps.length - 1) {
				return true;
			}
		}
		writeDataImmediately(new byte[]{});
		return false;
	}

	@Override
	public boolean writePDFToTsc(File file, int labelWidth, int interval, boolean compress, boolean bitmapAlgorithm, boolean printerAlgorithm, int sectionHeight) throws Exception {
		if (file == null) {
			throw new Exception("File cannot be empty");
		}
		if (TextUtils.isEmpty(String.valueOf(labelWidth))) {
			throw new Exception("printWidth cannot be empty");
		}
		if (TextUtils.isEmpty(String.valueOf(interval))) {
			throw new Exception("gap cannot be empty");
		}
		if (TextUtils.isEmpty(String.valueOf(sectionHeight))) {
			throw new Exception("cutHeight cannot be empty");
		}
		Bitmap[] bitmaps = com.gprinter.utils.h.PDFToBitmap(file, labelWidth);
		if (bitmaps == null) {
			return false;
		}
		// The non-short-circuit | gives the same result as || here, since neither side has side
		// effects.
		if (interval > 0 | sectionHeight == 0) {
			for (int i = 0; i < bitmaps.length; i++) {
				writeDataImmediately(("\r\nSIZE " + bitmaps[i].getWidth() / (bitmapAlgorithm == true ? 8 : 12) + "" + bitmaps[i].getHeight() / (bitmapAlgorithm == true ? 8 : 12) + "").getBytes(""));
				String gap = "GAP " + interval + "";
				if (compress && i == bitmaps.length - 1) {
					writeDataImmediately("SET CUTTER 1\r\n".getBytes(""));
				} else {
					writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
				}
				writeDataImmediately(gap.getBytes(""));
				writeDataImmediately("".getBytes(""));
				if (printerAlgorithm) {
					writeDataImmediately(com.gprinter.utils.h.drawTscPDFLib(bitmaps[i]));
				} else {
					writeDataImmediately(com.gprinter.utils.h.drawTscPDF(bitmaps[i]));
				}
				writeDataImmediately("".getBytes(""));
				if (i == bitmaps.length - 1) {
					return true;
				}
			}
		} else {
			// For example, interval 0 and sectionHeight 200 with a 450-row page give strips of
			// 200, 200 and 50 rows.
			for (int i = 0; i < bitmaps.length; i++) {
				List<Bitmap> subBitmaps = ImageCrop(bitmaps[i], sectionHeight);
				for (int j = 0; j < subBitmaps.size(); j++) {
					writeDataImmediately(("\r\nSIZE " + subBitmaps.get(j).getWidth() / (bitmapAlgorithm == true ? 8 : 12) + "" + subBitmaps.get(j).getHeight() / (bitmapAlgorithm == true ? 8 : 12) + "").getBytes(""));
					// Only the last strip of the last page turns the cutter on, and only when
					// compress is true.
					if (compress && j == subBitmaps.size() - 1 && i == bitmaps.length - 1) {
						writeDataImmediately("SET CUTTER 1\r\n".getBytes(""));
					} else {
						writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
					}
					writeDataImmediately("GAP 0 mm,0 mm\r\n".getBytes(""));
					writeDataImmediately("".getBytes(""));
					if (printerAlgorithm) {
						writeDataImmediately(com.gprinter.utils.h.drawTscPDFLib(subBitmaps.get(j)));
					} else {
						writeDataImmediately(com.gprinter.utils.h.drawTscPDF(subBitmaps.get(j)));
					}
					writeDataImmediately("".getBytes(""));
				}
				if (i == bitmaps.length - 1) {
					subBitmaps.clear();
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean writeDataImmediately(byte[] data) throws IOException {
		try {
			if (socket == null || outputStream == null || data == null || data.length <= 0) {
				return false;
			}
			outputStream.write(data, 0, data.length);
			outputStream.flush();
			return true;
		} catch (IOException e) {
			com.gprinter.utils.g.e(TAG, "EthernetPort.class writeDataImmediately method error!" + e.getMessage());
			connected = false;
			if (listener != null)
				com.gprinter.utils.k.onUIThread(new Runnable() {
					@Override
					public void run() {
						listener.onDisconnect();
					}
				});
			throw e;
		}
	}

	/**
	 * Pings the printer every second and closes the port when it no longer answers.
	 */
	class PingReaderThread extends Thread {
		/**
		 * Checked once per loop pass; cancel plus interrupt from closePort ends the loop. The
		 * interrupt breaks the sleep, the generic catch absorbs it, and the flag check then stops
		 * the thread.
		 */
		private boolean running = true;
		Process process;

		public PingReaderThread() {
		}

		public void cancel() {
			running = false;
		}


		@Override
		public void run() {
			while (running) {
				try {
					Thread.sleep(1000);
					com.gprinter.utils.g.e(TAG, "PingReader thread run...");
					// Runs the system ping with two echo requests and a 2-second deadline against
					// the configured IP.
					process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "2", "-w", "2", String.valueOf(ip)});
					InputStream inputStream = process.getInputStream();
					BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
					StringBuffer sb = new StringBuffer();
					String str = "";
					while ((str = br.readLine()) != null) {
						sb.append(str);
					}
					inputStream.close();
					br.close();
					String msg = sb.toString();
					// All packets lost, or no output at all, closes the port. closePort cancels
					// this same thread, so its loop then ends.
					if (msg.contains("100%") || "".equals(msg)) {
						closePort();
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Destroyed after every pass, whether or not ping succeeded, so no child
					// processes accumulate.
					if (process != null) {
						process.destroy();
					}
				}
			}
		}
	}

	/**
	 * Reads incoming printer data into the receive buffer and wakes up waiting readers.
	 */
	class IoReaderThread extends Thread {
		private boolean running = true;

		public IoReaderThread() {
		}

		public void cancel() {
			this.running = false;
		}

		@Override
		public void run() {
			try {
				while (running) {
					com.gprinter.utils.g.e(TAG, "IoReader thread run...");
					// Blocks until the printer sends data; closing the socket makes this throw and
					// ends the thread.
					bytesRead = inputStream.read(readBuffer);
					if (bytesRead > 0) {
						com.gprinter.utils.g.e(TAG, "rend " + bytesRead + " bytes");
						synchronized (lock) {
							// Only the bytesRead valid bytes are copied. The copy also goes to the
							// listener because readBuffer is overwritten on the next read.
							final byte[] temBytes = com.gprinter.utils.j.subBytes(readBuffer, 0, bytesRead);
							receiveBuffer.write(temBytes);
							// Waiters in the query methods can only resume after this block
							// releases lock, which includes the 10 ms sleep below.
							lock.notifyAll();
							Thread.sleep(10);
							if (listener != null)
								com.gprinter.utils.k.onUIThread(new Runnable() {
									@Override
									public void run() {
										listener.onReceive(temBytes);
									}
								});
						}
					} else if (bytesRead == -1) {
						running = false;
						connected = false;
						if (listener != null)
							com.gprinter.utils.k.onUIThread(new Runnable() {
								@Override
								public void run() {
									listener.onDisconnect();
								}
							});
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				// Runs on every exit, whether by end of stream, by an exception after closePort
				// closes the socket, or by any other failure.
				if (listener != null)
					com.gprinter.utils.k.onUIThread(new Runnable() {
						@Override
						public void run() {
							com.gprinter.utils.g.e(TAG, "onDisconnect...");
							listener.onDisconnect();
						}
					});
			}
		}
	}
}
