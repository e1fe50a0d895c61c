/*
 * Drives a printer over a serial device file: openPort opens the port, optionally works out the
 * printer's command language, then starts a ReadThread that drains the input stream into
 * receiveBuffer and tracks XON/XOFF flow control. Query methods (status, power, model, UUID) clear
 * receiveBuffer, send a request, and wait up to two seconds for a reply, either polling the stream
 * directly when no read thread exists or waiting on lock for the thread's notifyAll. Write methods
 * split data into packetSize packets and pause while flowPaused is set. Bitmap and PDF methods
 * turn images into TSC or ESC page commands sent through writeDataImmediately.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.gprinter.utils.BitmapUtils;
import com.gprinter.utils.ByteUtils;
import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.Command;
import com.gprinter.utils.LogUtils;
import com.gprinter.utils.PDFUtils;
import com.gprinter.utils.SerialPortControl;
import com.gprinter.utils.StatusUtils;
import com.gprinter.utils.UiThreadUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class SerialPrinter extends PrinterPort {

	private final static String LOG_TAG = "";

	/**
	 * Serial device path and baud rate, copied from the PrinterConfig in the constructor and used
	 * only when openPort builds the SerialPortControl.
	 */
	private String portPath;
	private int baudRate;

	private SerialPortControl serialPort;
	/**
	 * Set only after openPort succeeds and cleared by closePort; the write loops check it after
	 * every packet and stop sending once it is false.
	 */
	private boolean connected = false;

	private CallbackListener callbackListener;
	// 通信状态
	private boolean flowPaused = false;

	// 缓存命令
	private Command command = null;

	// 读取缓冲区
	private int readLength = 0;
	/**
	 * Scratch buffer filled by ReadThread; only the first readLength bytes of each read are copied
	 * into receiveBuffer.
	 */
	private byte[] readBuffer = new byte[128];

	// 接收读取打印机响应
	private ReadThread readThread = null;
	/**
	 * Guards receiveBuffer and flowPaused updates; ReadThread calls notifyAll on it after each
	 * chunk, which wakes the query methods and readData waiting on it.
	 */
	private final Object lock = new Object();
	// 接收返回数据
	ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream();

	// 默认分包长度
	private int packetSize = 64;

	private PrinterConfig device = null;


	/**
	 * With a null info every field keeps its default, so portPath stays null and openPort fails
	 * when it builds the File.
	 */
	public SerialPrinter(PrinterConfig info) {
		if (info != null) {
			this.device = info;
			portPath = info.getSerialPortPath();
			baudRate = info.getBaudRate();
			callbackListener = info.getCallbackListener();
			command = info.getCommand();
		}
	}

	// 分割位图
	public static List<Bitmap> ImageCrop(Bitmap bitmap, int h) {
		// Slices the bitmap into strips of height h from the top, plus a shorter final strip for
		// any remainder; e.g. height 250 with h 100 gives strips at 0 and 100 of height 100 and
		// one at 200 of height 50. An h of zero would divide by zero.
		int count;
		List<Bitmap> blist = new ArrayList<Bitmap>();

		int j = bitmap.getHeight() % h;
		for (count = 0; count < bitmap.getHeight() - bitmap.getHeight() % h; count += h) {
			Bitmap b = cutBitmap(bitmap, count, h);
			blist.add(b);
		}
		if (j > 0) {
			Bitmap b = cutBitmap(bitmap, bitmap.getHeight() - bitmap.getHeight() % h, bitmap.getHeight() % h);
			blist.add(b);
		}
		return blist;
	}


	// 获取指令集
	private void checkPrinterCommand() throws IOException {

		// Tries the languages in a fixed order (ESC, CPCL, TSC, ZPL) and takes the first one whose
		// status query returns anything but -1; each failed probe can take up to two seconds.
		// openPort calls this before the read thread exists, so the probes poll the input stream
		// directly.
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

	// 裁剪
	public static Bitmap cutBitmap(Bitmap bitmap, int heightFirst, int heightSec) {
		// Returns a heightSec-tall, full-width strip beginning at row heightFirst; createBitmap
		// throws if the strip runs past the bitmap's bottom.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Log.e(String.valueOf(width), String.valueOf(height));
		Bitmap bb = Bitmap.createBitmap(bitmap, 0, heightFirst, width, heightSec, null, false);
		return bb;
	}

	private void setFailureListen() {
		if (callbackListener != null) {
			UiThreadUtils.onUIThread(new Runnable() {

				@Override
				public void run() {
					callbackListener.onFailure();
				}
			});
		}
	}

	/**
	 * Records the detected or configured command both here and in the PrinterConfig, then reports
	 * success on the UI thread.
	 */
	private void setSuccessListen(Command command) {
		this.command = command;
		device.setCommand(command);
		if (callbackListener != null) {
			UiThreadUtils.onUIThread(new Runnable() {

				@Override
				public void run() {
					callbackListener.onSuccess(device);
				}
			});
		}
	}

	/*
	 * 关闭串口连接及其他流
	 */
	@Override
	public synchronized boolean closePort() {
		try {

			// Clears device and command first, so getPrinterDevices and getCommand return null
			// after closing even if a later close step throws.
			device = null;
			command = null;
			if (readThread != null) {
				// cancel only stops the loop at its next check; a thread blocked in read stays
				// blocked until the stream is closed below, and if that read then fails, the
				// thread's catch reports onDisconnect.
				readThread.cancel();
				readThread.interrupt();
				readThread = null;
			}
			if (receiveBuffer != null) {
				receiveBuffer.close();
			}

			if (inputStream != null) {
				inputStream.close();
			}
			if (outputStream != null) {
				outputStream.flush();
				outputStream.close();
			}
			if (serialPort != null) {
				serialPort.close();
				serialPort = null;
			}
			// Reached only when every close succeeds; on an IOException connected stays true and
			// false is returned.
			connected = false;

			return true;
		} catch (final IOException e) {
			Log.e(LOG_TAG, "Close the steam or serial port error!", e);
			return false;
		}
	}

	@Override
	public Command getCommand() {
		return this.command;
	}

	// 获取打印机电量
	@Override
	public int getPower() throws IOException {
		// Clears any stale reply, sends the power request, then waits up to two seconds for the
		// first bytes, polling every 100 ms without a read thread or waiting on lock with one.
		if (outputStream == null || inputStream == null) {
			throw new IOException("Please connect the printer first");
		}
		synchronized (lock) {
			// 先清空返回
			if (receiveBuffer != null && receiveBuffer.size() > 0) {
				receiveBuffer.reset();
			}
		}
		long startTime = 0;
		long endTime = 0;
		byte[] buffer = null;
		writeDataImmediately(new byte[]{});
		startTime = SystemClock.elapsedRealtime();
		endTime = startTime + 2000l;

		if (readThread == null) {
			do {
				if (inputStream.available() > 0) {
					if (buffer == null) {
						buffer = new byte[inputStream.available()];
					}
					inputStream.read(buffer);
				}
				if (buffer != null && buffer.length > 0) {
					break;
				}
				try {
					Thread.sleep(100);
				} catch (final InterruptedException e) {
				}
			} while (endTime > SystemClock.elapsedRealtime());
		} else {
			synchronized (lock) {
				while (receiveBuffer.size() == 0) {
					if (endTime > SystemClock.elapsedRealtime()) {
						try {
							lock.wait(500);
						} catch (final InterruptedException e) {
						}
					} else {
						break;
					}
				}
				if (receiveBuffer != null && receiveBuffer.size() > 0) {
					buffer = receiveBuffer.toByteArray();
				}

			}
		}
		if (buffer != null && buffer.length > 0) {
			// Reply bytes 0x31 to 0x35 are the ASCII digits 1 to 5 and map to levels 1 to 5; any
			// other first byte is returned as its unsigned value, e.g. 0x80 gives 128. No reply
			// within the window gives -1.
			if (buffer[0] == 0x31) {
				return 1;
			}else if (buffer[0] == 0x32) {
				return 2;
			}else if (buffer[0] == 0x33) {
				return 3;
			}else if (buffer[0] == 0x34) {
				return 4;
			}else if (buffer[0] == 0x35) {
				return 5;
			}else {
				return buffer[0] & 0xff;
			}
		}
		return -1;
	}
	@Override
	public PrinterConfig getPrinterDevices() {
		return device;
	}

	@Override
	public String getPrinterModel(Command command) throws IOException {
		// A null command returns an empty string, while a timeout returns null; ZPL and other
		// commands send nothing but still wait the full window.
		if (command == null) {
			return "";
		}
		synchronized (lock) {
			// 先清空返回
			if (receiveBuffer != null && receiveBuffer.size() > 0) {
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
		default:
			break;
		}
		long endTime = SystemClock.elapsedRealtime() + 2000l;

		// Unlike the status queries, both branches wait the whole two seconds instead of stopping
		// at the first reply; the result is always taken from receiveBuffer, which only the read
		// thread fills.
		if (readThread == null) {
			byte[] buffer = null;
			do {
				if (inputStream.available() > 0) {
					if (buffer == null) {
						buffer = new byte[inputStream.available()];
					}
					inputStream.read(buffer);
				}
				try {
					Thread.sleep(100);
				} catch (final InterruptedException e) {
				}
			} while (endTime > SystemClock.elapsedRealtime());
		} else {
			synchronized (lock) {
				while (endTime > SystemClock.elapsedRealtime()) {
					try {
						lock.wait(500);
					} catch (final InterruptedException e) {
					}
				}
			}
		}
		if (receiveBuffer != null && receiveBuffer.size() > 0) {
			LogUtils.e("model length" + receiveBuffer.size());
			// The reply bytes are decoded with the platform default charset by
			// ByteArrayOutputStream.toString.
			String model = receiveBuffer.toString();
			return model;
		}
		return null;
	}

	@Override
	public int getPrinterStatus(Command command) throws IOException {
		if (command == null) {
			return -1;
		}
		// A null command returns -1 before the connection check, so it never throws.
		if (outputStream == null || inputStream == null) {
			throw new IOException("Please connect the printer first");
		}
		synchronized (lock) {
			// 先清空返回
			if (receiveBuffer != null && receiveBuffer.size() > 0) {
				receiveBuffer.reset();
			}
		}
		switch (command) {
		case ESC:
			outputStream.write(new byte[]{});
			break;
		case TSC:
			outputStream.write(new byte[]{});
			break;
		case CPCL:
			outputStream.write(new byte[]{});
			break;
		case ZPL:
			writeDataImmediately("".getBytes());
			break;
		default:
			break;
		}
		long endTime = SystemClock.elapsedRealtime() + (2000l);

		int source = 0;
		byte[] buffer = null;

		// Polling path used while no read thread runs, as during checkPrinterCommand: the buffer
		// is sized by the first available count and the loop stops as soon as a read returns
		// bytes.
		if (readThread == null) {
			do {
				if (inputStream.available() > 0) {
					if (buffer == null) {
						buffer = new byte[inputStream.available()];
					}
					source = inputStream.read(buffer);
				}
				if (source > 0) {
					break;
				}
				try {
					Thread.sleep(100);
				} catch (final InterruptedException e) {
				}
			} while (endTime > SystemClock.elapsedRealtime());
		} else {
			synchronized (lock) {
				// ZPL waits out the full two seconds so that every chunk of its reply lands in
				// receiveBuffer; the other languages stop at the first non-empty chunk.
				if (command == Command.ZPL) {
					while (endTime > SystemClock.elapsedRealtime()) {
						try {
							lock.wait(1000);
						} catch (final InterruptedException e) {
						}
					}
				} else {
					while (receiveBuffer.size() == 0) {
						if (endTime > SystemClock.elapsedRealtime()) {
							try {
								lock.wait(500);
							} catch (final InterruptedException e) {
							}
						} else {
							break;
						}
					}
				}
				if (receiveBuffer != null && receiveBuffer.size() > 0) {
					source = receiveBuffer.size();
					buffer = receiveBuffer.toByteArray();
				}

			}
		}
		// source stays 0 when nothing arrived, giving -1; otherwise StatusUtils.resolveData
		// interprets the raw bytes for the given command.
		if (source > 0) {
			return StatusUtils.resolveData(buffer, command);
		}

		return -1;
	}

	// 获取打印机唯一编号
	@Override
	public byte[] getUuid() throws IOException {
		// Unlike getPower and getPrinterStatus this has no connection check, so it relies on
		// receiveBuffer and the streams already existing.
		synchronized (lock) {
			// 先清空返回
			if (receiveBuffer.size() > 0) {
				receiveBuffer.reset();
			}
		}
		writeDataImmediately(new byte[]{});
		long endTime = SystemClock.elapsedRealtime() + 2000l;
		int source = 0;
		byte[] buffer = null;
		if (readThread == null) {
			do {
				if (inputStream.available() > 0) {
					buffer = new byte[inputStream.available()];
					source = inputStream.read(buffer);
				}
				if (source > 0) {
					break;
				}
				try {
					Thread.sleep(100);
				} catch (final InterruptedException e) {
				}
			} while (endTime > SystemClock.elapsedRealtime());
			// 没有读取线程时不返回读到的数据
			buffer = null;
		} else {
			synchronized (lock) {
				while (receiveBuffer.size() == 0) {
					if (endTime > SystemClock.elapsedRealtime()) {
						try {
							lock.wait(500);
						} catch (final InterruptedException e) {
						}
					} else {
						break;
					}
				}
				// With a read thread, returns whatever reply bytes have arrived when the wait
				// ends, or null if none came within two seconds.
				if (receiveBuffer.size() > 0) {
					buffer = receiveBuffer.toByteArray();
				}

			}
		}
		return buffer;
	}

	/*
	 * 打开串口
	 */
	@Override
	public synchronized boolean openPort() {
		try {
			// onConnecting is posted before any checks, so a listener can see it followed by no
			// other callback when the device file is missing or the streams are null, as those
			// paths return false without setFailureListen.
			if (callbackListener != null) {
				UiThreadUtils.onUIThread(new Runnable() {

					@Override
					public void run() {
						callbackListener.onConnecting();
					}
				});
			}
			File device = new File(portPath);
			if (device.exists()) {
				serialPort = new SerialPortControl(device, baudRate, 0);
				inputStream = serialPort.getInputStream();
				outputStream = serialPort.getOutputStream();

				if (inputStream == null || outputStream == null) {
					return false;
				}
				// Command detection or success reporting happens only when a listener is set; with
				// no listener the port opens and command keeps whatever the PrinterConfig
				// provided.
				if (callbackListener != null) {
					if (command == null) {
						UiThreadUtils.onUIThread(new Runnable() {

							@Override
							public void run() {
								callbackListener.onCheckCommand();
							}
						});

						// 发送指令获取打印机类型
						checkPrinterCommand();
					} else {
						setSuccessListen(command);
					}
				}
			} else {
				return false;
			}
			// The read thread starts only after detection finishes, since the probe path reads
			// inputStream itself and would otherwise compete with the thread for reply bytes.
			connected = true;
			// Open recvive thread.
			readThread = new ReadThread();
			readThread.start();
			return true;
		} catch (final IOException e) {
			setFailureListen();
			return false;
		} catch (final Exception ex) {
			setFailureListen();
			Log.e(LOG_TAG, "OS File error" + ex.getMessage());
			return false;
		}
	}

	/**
	 * read data
	 */
	@Override
	public synchronized int readData(byte[] values) throws IOException {
		if (inputStream == null) {
			throw new IOException();
		}
		try {
			// When a read thread exists it is the only reader of inputStream, so this waits in 500
			// ms steps while receiveBuffer is empty and the thread is alive; an interrupt ends the
			// wait, and an empty buffer then raises an IOException.
			if (readThread != null) {
				// The read thread owns the stream; wait for what it collects.
				synchronized (lock) {
					while (receiveBuffer.size() == 0 && readThread.isAlive()) {
						try {
							lock.wait(500L);
						} catch (InterruptedException e) {
							break;
						}
					}
					if (receiveBuffer.size() == 0) {
						throw new IOException();
					}
					return takeReceived(receiveBuffer, values);
				}
			}
			// Direct blocking read used only when no read thread is running.
			int len = inputStream.read(values);
			Log.e(LOG_TAG, "read length" + len);
			return len;
		} catch (IOException e) {
			e.printStackTrace();
			Log.e(LOG_TAG, "connection device is lost");
			throw e;
		}
	}

	@Override
	public void setCommand(Command command) {
		this.command = command;
	}

	@Override
	public boolean writeBitmapToTsc(Bitmap bitmap, int printWidth, boolean autoCut, boolean largerSize, boolean isPort, int printHeight)
			throws Exception {
		if (bitmap == null) {
			throw new Exception("Bitmap cannot be empty");
		}
		if (TextUtils.isEmpty(String.valueOf(printWidth))) {
			throw new Exception("printWidth cannot be empty");
		}
		if (TextUtils.isEmpty(String.valueOf(printHeight))) {
			throw new Exception("cutHeight cannot be empty");
		}

		boolean isOK = false;
		if (bitmap != null) {
			int mWidth = printWidth;
			// Rounds the width up to a whole number of bytes of dots and scales the height to keep
			// the aspect ratio; e.g. printWidth 380 becomes 384, and a 600x900 bitmap becomes
			// 384x576.
			mWidth = ((mWidth + 7) / 8) * 8;
			int height = mWidth * bitmap.getHeight() / bitmap.getWidth();
			Log.d("BMP", "bmp.getWidth() " + bitmap.getWidth());
			Bitmap bitmap1 = BitmapUtils.resizeImage(bitmap, mWidth, height);
			List<Bitmap> blist1 = ImageCrop(bitmap1, printHeight == 0 ? bitmap1.getHeight() : printHeight);

			for (int k = 0; k < blist1.size(); k++) {
				// SIZE is derived from the strip's pixel size divided by 8 when largerSize is set
				// and 12 otherwise; a 384x576 strip gives 48 and 72, or 32 and 48.
				final String size = "\r\nSIZE " + blist1.get(k).getWidth() / (largerSize ? 8 : 12) + ""
						+ blist1.get(k).getHeight() / (largerSize ? 8 : 12) + "";
				writeDataImmediately(size.getBytes(""));
				final String gap = "GAP 0 mm,0 mm\r\n";
				writeDataImmediately(gap.getBytes(""));
				// 自动切刀
				if (autoCut && k == blist1.size() - 1) {
					writeDataImmediately("SET CUTTER 1\r\n".getBytes(""));
				} else {
					writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
				}
				String cls = "";

				writeDataImmediately(cls.getBytes(""));
				if (isPort) {
					writeDataImmediately(PDFUtils.drawTscPDFLib(blist1.get(k)));
				} else {
					writeDataImmediately(PDFUtils.drawTscPDF(blist1.get(k)));
				}
				String set = "";
				writeDataImmediately(set.getBytes(""));
				// isOK becomes true only after the last strip is sent; an empty strip list leaves
				// it false.
				if (k == blist1.size() - 1) {
					isOK = true;
					break;
				}
			}
		}
		return isOK;
	}

	// 发送数据
	@Override
	public boolean writeDataImmediately(Vector<Byte> data) throws IOException {
		byte[] bs = ByteUtils.convertVectorByteToBytes(data);
		// Packets go out one at a time with a 10 ms pause after each; while flowPaused is set, j
		// is not advanced, so the same packet is retried after each one-second wait.
		List<byte[]> bList = ByteUtils.getListByteArray(bs, packetSize);
		int j = 0;
		try {
			while (j < bList.size()) {
				if (!flowPaused) {
					outputStream.write(bList.get(j), 0, bList.get(j).length);
					outputStream.flush();
					j++;
					Thread.sleep(10);
				} else {
					// 打印机要求暂停发送，稍后重发当前分包
					Thread.sleep(1000);
					Log.e(LOG_TAG, "Waiting to send..");
				}
				if (!connected) {
					Log.e(LOG_TAG, "Interrupt transmission");
					break;
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (Throwable e) {
			// Failures are rethrown only if packets remain unsent; an error after the last packet
			// is ignored and the send counts as successful.
			if (j != bList.size()) {
				bList.clear();
				throw e;
			}
		}
		if (j == bList.size()) {
			bList.clear();
			Log.e(LOG_TAG, "send success");
			return true;
		}
		bList.clear();
		return false;
	}

	// 生成ESC指令图片
	@Override
	public boolean writePDFToEsc(java.io.File file, int printWidth) throws Exception {
		Bitmap[] bitmaps = PDFUtils.PDFToBitmap(file, printWidth);
		if (bitmaps == null) {
			return false;
		}
		// Each PDF page is rendered to a bitmap and sent as ESC image data; true is returned after
		// the last page, and an empty page array falls through to the final write and returns
		// false.
		for (int j = 0; j < bitmaps.length; j++) {
			Vector<Byte> data = PDFUtils.drawEscPDF(bitmaps[j]);
			writeDataImmediately(data);
			if (j == bitmaps.length - 1) {
				return true;
			}
		}
		writeDataImmediately(new byte[]{});
		return false;
	}

	// 发送tsc指令图片
	@Override
	public boolean writePDFToTsc(java.io.File file, int printWidth, int printGap, boolean autoCut, boolean largerSize, boolean isPort,
			int printHeight) throws Exception {
		if (file == null) {
			throw new Exception("File cannot be empty");
		}
		if (TextUtils.isEmpty(String.valueOf(printWidth))) {
			throw new Exception("printWidth cannot be empty");
		}
		if (TextUtils.isEmpty(String.valueOf(printGap))) {
			throw new Exception("gap cannot be empty");
		}
		if (TextUtils.isEmpty(String.valueOf(printHeight))) {
			throw new Exception("cutHeight cannot be empty");
		}

		List<Bitmap> blist1 = null;
		Bitmap[] bitmaps = PDFUtils.PDFToBitmap(file, printWidth);
		if (bitmaps == null) {
			return false;
		}
		// 不裁剪图片
		if (printGap > 0 | printHeight == 0) {
			for (int j = 0; j < bitmaps.length; j++) {
				final String pageSize = "\r\nSIZE " + bitmaps[j].getWidth() / (largerSize ? 8 : 12) + ""
						+ bitmaps[j].getHeight() / (largerSize ? 8 : 12) + "";
				writeDataImmediately(pageSize.getBytes(""));
				final String gap = "GAP " + printGap + "";
				// 自动切刀
				if (autoCut && j == bitmaps.length - 1) {
					writeDataImmediately("SET CUTTER 1\r\n".getBytes(""));
				} else {
					writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
				}
				writeDataImmediately(gap.getBytes(""));
				String cls = "";

				writeDataImmediately(cls.getBytes(""));
				if (isPort) {
					writeDataImmediately(PDFUtils.drawTscPDFLib(bitmaps[j]));
				} else {
					writeDataImmediately(PDFUtils.drawTscPDF(bitmaps[j]));
				}
				String set = "";
				writeDataImmediately(set.getBytes(""));
				if (j == bitmaps.length - 1) {
					return true;
				}
			}
			return false;
		} else {
			for (int j = 0; j < bitmaps.length; j++) {
				blist1 = ImageCrop(bitmaps[j], printHeight);
				for (int k = 0; k < blist1.size(); k++) {
					final String pageSize = "\r\nSIZE " + blist1.get(k).getWidth() / (largerSize ? 8 : 12) + ""
							+ blist1.get(k).getHeight() / (largerSize ? 8 : 12) + "";
					writeDataImmediately(pageSize.getBytes(""));
					// Cutter fires only for the last strip of the last page.
					if (autoCut && k == blist1.size() - 1 && j == bitmaps.length - 1) {
						writeDataImmediately("SET CUTTER 1\r\n".getBytes(""));
					} else {
						writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
					}
					final String gap = "GAP 0 mm,0 mm\r\n";
					writeDataImmediately(gap.getBytes(""));
					String cls = "";
					
					writeDataImmediately(cls.getBytes(""));
					if (isPort) {
						writeDataImmediately(PDFUtils.drawTscPDFLib(blist1.get(k)));
					} else {
						writeDataImmediately(PDFUtils.drawTscPDF(blist1.get(k)));
					}
					String set = "";
					writeDataImmediately(set.getBytes(""));
				}
				if (j == bitmaps.length - 1) {
					blist1.clear();
					return true;
				}
			}

			return false;
		}
	}

	// 发送数据
	@Override
	public synchronized boolean writeDataImmediately(byte[] data) throws IOException {
		List<byte[]> bList = ByteUtils.getListByteArray(data, packetSize);

		int j = 0;
		try {
			while (j < bList.size()) {
				if (!flowPaused) {
					outputStream.write(bList.get(j), 0, bList.get(j).length);
					outputStream.flush();
					j++;
					Thread.sleep(10);
				} else {
					// 打印机要求暂停发送，稍后重发当前分包
					Thread.sleep(1000);
					Log.e(LOG_TAG, "Waiting to send..");
				}
				if (!connected) {
					Log.e(LOG_TAG, "Interrupt transmission");
					break;
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (Throwable e) {
			if (j != bList.size()) {
				bList.clear();
				throw e;
			}
		}
		if (j == bList.size()) {
			bList.clear();
			Log.e(LOG_TAG, "send success");
			return true;
		}
		bList.clear();
		return false;
	}


	/**
	 * Owns inputStream while it runs: each read is scanned for flow-control bytes, appended to
	 * receiveBuffer under lock, waiting readers are woken, and the chunk is handed to the listener
	 * on the UI thread.
	 */
	class ReadThread extends Thread {
		private boolean running = true;

		public ReadThread() {

		}

		public void cancel() {
			this.running = false;
		}

		@Override
		public void run() {
			try {
				// running is checked only between reads, so cancel takes effect after the current
				// blocking read returns.
				while (running) {
					readLength = inputStream.read(readBuffer);
					if (readLength > 0) {
						synchronized (lock) {
							for (int j = 0; j < readLength; j++) {
								// XOFF：暂停发送
								if (readBuffer[j] == 19) {
									flowPaused = true;
									break;
								// XON：恢复发送
								} else if (readBuffer[j] == 17) {
									flowPaused = false;
									break;
								}
							}
							// Copies just the bytes read, since readBuffer is reused and the
							// UI-thread callback runs later.
							final byte[] data = ByteUtils.subBytes(readBuffer, 0, readLength);
							receiveBuffer.write(data);
							lock.notifyAll();
							// This sleep happens while lock is held, so waiting readers cannot
							// resume until it ends.
							Thread.sleep(10);
							if (callbackListener != null) {
								UiThreadUtils.onUIThread(new Runnable() {

									@Override
									public void run() {
										callbackListener.onReceive(data);
									}
								});
							}

						}

					}
				}
			} catch (final Exception e) {
				// Any exception, including a read failure after the port is closed, ends the loop
				// for good and is reported as onDisconnect; nothing restarts the thread.
				if (callbackListener != null) {
					UiThreadUtils.onUIThread(new Runnable() {

						@Override
						public void run() {

							callbackListener.onDisconnect();
						}
					});
				}
			}
		}
	}
}
