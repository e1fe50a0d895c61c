/*
 * Talks to a printer over a Bluetooth RFCOMM socket and implements the PrinterPort operations: raw
 * writes, status, model, power, key and uuid queries, and rasterised bitmap and PDF printing.
 * openPort must run first. It opens the socket and takes its streams. It may probe which command
 * language answers. It then starts a ReadThread that owns inputStream and appends each chunk to
 * receiveBuffer under lock, calling notifyAll. Query methods reset receiveBuffer, write a request,
 * then wait on lock until data arrives or a deadline passes; with no read thread they poll
 * inputStream themselves. Callbacks are posted to the UI thread through ThreadUtils, and closePort
 * tears all of this down.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.gprinter.utils.BitmapUtils;
import com.gprinter.utils.ByteUtils;
import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.Command;
import com.gprinter.utils.DataUtils;
import com.gprinter.utils.LogUtils;
import com.gprinter.utils.PDFUtils;
import com.gprinter.utils.ThreadUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

public class BluetoothPort extends PrinterPort {
	private final static String TAG = "";

	private BluetoothAdapter adapter = null;
	private BluetoothDevice device; // bluetooth device
	private BluetoothSocket socket; // bluetooth socket
	/**
	 * Written by ReadThread with the byte count of its latest read; readData declares its own
	 * local of the same name and does not use this field.
	 */
	private int readLength = -1;


	// single channel mode and UUID
	private final static UUID sppUuid = UUID.fromString("");

	private String macAddress;

	private List<CallbackListener> callbackListeners = new ArrayList<>();
	private Command command = null;
	/**
	 * Scratch array ReadThread reads into, so a single read yields at most 128 bytes; the valid
	 * part is copied out before the next read reuses the array.
	 */
	private byte[] buffer = new byte[128];
	/**
	 * Set true only after socket.connect succeeds; cleared by closePort, by any write or read
	 * IOException, and when ReadThread ends with an exception.
	 */
	private boolean connected = false;
	
	/**
	 * Chooses between createRfcommSocketToServiceRecord and
	 * createInsecureRfcommSocketToServiceRecord in openPort.
	 */
	private boolean safety = false;
	
	//Thread is use for get data
	private ReadThread readThread = null;
	
	// lock for get data
	private final Object lock = new Object();
		
   //callbackListener
	private CallbackListener callbackListener;
	
	//printerDevice of PrinterConfig
	private PrinterConfig printerDevice = null;
	/**
	 * Holds every byte ReadThread has received since the last reset; all access goes through lock,
	 * and each query resets it before sending so the reply holds only fresh bytes.
	 */
	ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream(); 
	
	/**
	 * bluetooth class constructor
	 *
	 * @param printerConfig
	 *            configuration holding the mac address of the bluetooth device
	 */
	public BluetoothPort(PrinterConfig printerConfig) {
		// A null config leaves every field at its default, including macAddress, callbackListener
		// and command.
		if(null != printerConfig){
			printerDevice = printerConfig;
			macAddress = printerConfig.getMacAddress();
			callbackListener = printerConfig.getCallbackListener();
			command = printerConfig.getCommand();
			safety = printerConfig.isSafety();
		}
	}

	/**
	 * Splits a {@code Bitmap} into a list of {@code Bitmap}
	 *
	 * @param original
	 * 
	 * @param imageHeight
	 *            an {@code int} vertical limit of the split image's height
	 *
	 * @return an {@code Arraylist<Bitmap>} containts the split image list
	 */
	public static List<Bitmap> ImageCrop(Bitmap original, int imageHeight) {
		List<Bitmap> result = new ArrayList<>();
		// Rows left over after whole slices. Example: height 250 and imageHeight 100 give ysize
		// 50, so the loop below cuts rows 0 and 100 as two 100-row slices and the tail adds rows
		// 200 to 249. An imageHeight of zero makes the modulus throw ArithmeticException.
		int ysize = original.getHeight() % imageHeight;

		for (int j = 0; j < original.getHeight() - original.getHeight() % imageHeight; j = j + imageHeight) {
			result.add(cutBitmap(original, j, imageHeight));
		}

		if (ysize > 0) {
			result.add(cutBitmap(original, original.getHeight() - original.getHeight() % imageHeight,
					original.getHeight() % imageHeight));
		}
		return result;
	}

	 //Check the printer command.There are ESC,TSC,CPCL,ZPL.
	private void checkPrinterCommand() throws IOException {
		// Probes the languages in the fixed order ESC, CPCL, TSC, ZPL; the first probe that does
		// not return -1 wins. Each probe can wait about two seconds, and the ZPL probe always
		// waits its full deadline when a read thread exists. openPort calls this before readThread
		// exists, so the probes poll inputStream directly.
		if (-1 != getPrinterStatus(Command.ESC)) {
			setSuccessListen(Command.ESC);
		} else if (-1 != getPrinterStatus(Command.CPCL)) {
			setSuccessListen(Command.CPCL);
		} else if (-1 != getPrinterStatus(Command.TSC)) {
			setSuccessListen(Command.TSC);
		} else if (-1 != getPrinterStatus(Command.ZPL)) {
			setSuccessListen(Command.ZPL);
		} else {
			setFailureListen();
		}
	}

	/**
	 * intercept a specified part of bitmap.
	 *
	 * @param bitmap
	 *            target bitmap
	 * @param startY
	 *            first row of the part
	 * @param imageHeight
	 *            image height
	 * @return a new part of bitmap
	 */
	public static Bitmap cutBitmap(Bitmap bitmap, int startY, int imageHeight) {
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		Log.e(String.valueOf(bitmapWidth), String.valueOf(bitmapHeight));
		// Keeps full width and rows startY to startY+imageHeight-1; Bitmap.createBitmap throws
		// IllegalArgumentException if that range passes the bottom of the bitmap.
		return Bitmap.createBitmap(bitmap, 0, startY, bitmapWidth, imageHeight, null, false);
	}
	
	private void setFailureListen() {
		if (callbackListener != null) {
			// onFailure is posted, not called, so it runs on the UI thread after this method has
			// returned.
			ThreadUtils.onUIThread(new Runnable() {

				@Override
				public void run() {
					callbackListener.onFailure();
				}
			});
		}
	}
	
	private void setSuccessListen(Command command) {
		// The detected command is stored both here and on the config, so getCommand and
		// getPrinterDevices both report it; printerDevice must be non-null at this point.
		this.command = command;
		printerDevice.setCommand(command);
		//set callback
		if (callbackListener != null)
		{
			ThreadUtils.onUIThread(new Runnable()
			{
				@Override
				public void run() {
					callbackListener.onSuccess(printerDevice);
				}
			});
		}
	}

	/**
	 * add onCallBack listener
	 */
	public void addCallBackListener(CallbackListener callback) {
		callbackListeners.add(callback);
	}

	/**
	 * Method to close bluetooth connection
	 */
	@Override
	public synchronized boolean closePort() {
		try {
			// After this, getPrinterDevices returns null and getCommand returns null until a new
			// port is built.
			printerDevice = null;
			connected = false;
			command = null;
			if (adapter != null) {
				adapter = null;
			}
			
			//close read thread
			if (readThread != null) {
				// cancel only stops the loop between reads. Closing the socket below makes the
				// blocked read throw, which ends the thread through its catch block and posts
				// onDisconnect when a listener is set.
				readThread.cancel();
				readThread.interrupt();
				readThread = null;
			}
			
			if (socket != null) {
				socket.close();
			}
			if (device != null) {
				device = null;
			}

			// An IOException from any close skips the remaining steps and returns false.
			if (inputStream != null) {
				inputStream.close();
			}
			if (outputStream != null) {
				outputStream.close();
			}
			if (receiveBuffer != null) {
				receiveBuffer.close();
			}
			macAddress = null;
			LogUtils.e(TAG, "close success");
			return true;
		} catch (IOException e) {
			LogUtils.e(TAG, "close error" + e);
			return false;
		}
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
	
		// Clearing first keeps leftover bytes from earlier traffic out of this reply.
		synchronized (lock) {
			if (receiveBuffer.size() > 0)
			{
				receiveBuffer.reset();
			}
		}
		
		writeDataImmediately("READ_INFO ID\r\n".getBytes(""));
		// The deadline uses elapsedRealtime, so it counts milliseconds and is not affected by
		// wall-clock changes.
		long endTime = SystemClock.elapsedRealtime() + 3000L;
		int len = 0;
		
		// Polls every 100 ms and reads whatever is available, stopping at the first non-empty read
		// or at the deadline.
		if(null == readThread)
		{
			byte[] buffer = null;
			do 
			{
				if(null != inputStream)
				{
					if (inputStream.available() > 0)
					{
						buffer = new byte[inputStream.available()];
						len = inputStream.read(buffer);
					}
				}
				
				if(len > 0)
				{
					break;
				}
				
				try 
				{
					Thread.sleep(100L);
				}
				catch (InterruptedException e) {
					
				}
				 
			}
			while(endTime > SystemClock.elapsedRealtime());
			return null;
		}
		else
		{
			// Waits in 500 ms slices until ReadThread's notifyAll signals data or the deadline
			// passes. It returns whatever has arrived by then, which can be only the first chunk
			// of a longer reply.
			synchronized (lock) {
				while (receiveBuffer.size() == 0 && endTime > SystemClock.elapsedRealtime())
				{
					try
					{
						lock.wait(500L);
					}
					catch (InterruptedException e)
					{
		
					}
				}
				
				//receiveBuffer is empty 
				if(null == receiveBuffer || receiveBuffer.size() <= 0)
				{
					return null;
				}
				else
				{
					return receiveBuffer.toByteArray();
				}
			}
		}
	}
	
	
	@Override
	public int getPower() throws IOException {
	
		synchronized (lock) {
			if (null != receiveBuffer && receiveBuffer.size() > 0)
			{
				receiveBuffer.reset();
			}
		}
		// Same request and wait pattern as getKey, with a two-second deadline.
		writeDataImmediately(new byte[]{});
		long endTime = SystemClock.elapsedRealtime() + 2000L;
		byte[] buffer = null;
			
		if(null == readThread)
		{
			do 
			{
				if(null != inputStream)
				{
					if (inputStream.available() > 0)
					{
						// The array is sized from the first available count; the loop stops once
						// it exists, so only that first chunk is kept.
						if(null == buffer)
						{
							buffer = new byte[inputStream.available()];
						}
						inputStream.read(buffer);
					}
				}
				
				if(null != buffer && buffer.length > 0)
				{
					break;
				}
				
				try 
				{
					Thread.sleep(100L);
				}
				catch (InterruptedException e) 
				{
					
				}
				 
			}
			while(endTime > SystemClock.elapsedRealtime());
		}
		else
		{
			synchronized (lock) {
				while (receiveBuffer.size() == 0 && endTime > SystemClock.elapsedRealtime())
				{
					try
					{
						lock.wait(500L);
					}
					catch (InterruptedException e)
					{
		
					}
				}
		
				if(null == receiveBuffer || receiveBuffer.size() <= 0)
				{
					buffer = null;
				}
				else
				{
					buffer = receiveBuffer.toByteArray();
				}
			
			}
		}
		
		// The first reply byte decides the result. ASCII digits '0' to '5' (48 to 53) map to 0 to
		// 5, and any other byte is returned unsigned, so 0x0A gives 10. No reply gives -1.
		if(null != buffer && buffer.length > 0)
		{
			if(buffer[0] == 48)
			{
				return 0;
			}
			else if(buffer[0] == 49)
			{
				return 1;
			}
			else if(buffer[0] == 50)
			{
				return 2;
			}
			else if(buffer[0] == 51)
			{
				return 3;
			}
			else if(buffer[0] == 52)
			{
				return 4;
			}
			else if(buffer[0] == 53)
			{
				return 5;
			}
			else
			{
				return buffer[0]&0xFF;
			}
		}
		
		return -1;
	}
	
	@Override
	public PrinterConfig getPrinterDevices()
	{
		return printerDevice;
	}

	@Override
	public String getPrinterModel(Command command) throws IOException {
		// A null command gives an empty string, while no reply by the deadline gives null.
		if(null == command)
		{
			return "";
		}
		synchronized (lock) {
			if (receiveBuffer.size() > 0)
			{
				receiveBuffer.reset();
			}
		}
		// Only ESC, TSC and CPCL send a request here; any other command sends nothing and just
		// waits.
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

		long endTime = SystemClock.elapsedRealtime() + 2000L;
		byte[] buffer = null;
		
		if(null == readThread)
		{
			do 
			{
				if(null != inputStream)
				{
					if (inputStream.available() > 0)
					{
						if(null == buffer)
						{
							buffer = new byte[inputStream.available()];
						}
						inputStream.read(buffer);
					}
				}
				
				try 
				{
					Thread.sleep(100L);
				}
				catch (InterruptedException e) {
					
				}
				 
			}
			while(endTime > SystemClock.elapsedRealtime());
			
		}
		else
		{
			synchronized (lock) {
				// Unlike the other queries, this wait does not stop early on data. It always runs
				// to the two-second deadline, so a reply split over several chunks is gathered
				// whole.
				while (endTime > SystemClock.elapsedRealtime())
				{
					try
					{
						lock.wait(500L);
					}
					catch (InterruptedException e)
					{
		
					}
				}
			}
		}
	
		// ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
		if(null != receiveBuffer && receiveBuffer.size() > 0)
		{
			LogUtils.e("model length" + receiveBuffer.size());
			return receiveBuffer.toString();
		}
		else
		{
			return null;
		}
		
	}

	@Override
	public int getPrinterStatus(Command command) throws IOException {
		// -1 means no answer, which is what checkPrinterCommand tests for.
		if(null == command)
		{
			return -1;
		}
		
		synchronized (lock) {
			if (receiveBuffer.size() > 0)
			{
				receiveBuffer.reset();
			}
		}
		
		int len = 0;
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

		long endTime = SystemClock.elapsedRealtime() + 2000L;
		byte[] buffer = null;
		
		if(null == readThread)
		{
			do 
			{
				if(null != inputStream)
				{
					if (inputStream.available() > 0)
					{
						if(null == buffer)
						{
							buffer = new byte[inputStream.available()];
						}
						len = inputStream.read(buffer);
					}
				}
				
				if(len > 0)
				{
					break;
				}
				
				try 
				{
					Thread.sleep(100L);
				}
				catch (InterruptedException e) {
					
				}
				 
			}
			while(endTime > SystemClock.elapsedRealtime());
		}
		else
		{
			synchronized (lock) {
				// For ZPL the wait always runs the full two seconds in one-second slices, so the
				// whole reply is collected. The other languages return as soon as the first chunk
				// arrives.
				if(command == Command.ZPL)
				{
					while (true) 
					{
						if(endTime > SystemClock.elapsedRealtime())
						{
							try {
								lock.wait(1000L);
							}
							catch (InterruptedException e) 
							{
								
							}
						}
						else
						{
							break;
						}
					}
				}
				else
				{
					while (receiveBuffer.size() == 0 && (endTime > SystemClock.elapsedRealtime()))
					{
						try
						{
							lock.wait(500L);
						}
						catch (InterruptedException e)
						{
			
						}
					}
				}
				
				if(null == receiveBuffer || receiveBuffer.size() <= 0)
				{
					len = -1;
					buffer = null;
				}
				else
				{
					len = receiveBuffer.size();
					buffer = receiveBuffer.toByteArray();
				}
			}
		}
		
		// DataUtils.resolveData turns the raw reply into a status value for the given language;
		// with no bytes the result is -1.
		if (len > 0) 
		{
			return DataUtils.resolveData(buffer, command);	
		} 
		else 
		{
			return -1;
		}
	}

	@Override
	public byte[] getUuid() throws IOException {
		synchronized (lock)
		{
			if (receiveBuffer.size() > 0)
			{
				receiveBuffer.reset();
			}
		}
		// Follows the getKey pattern with a two-second deadline: reset, request, then poll or wait
		// on lock.
		writeDataImmediately(new byte[]{});
		long endTime = SystemClock.elapsedRealtime() + 2000l;
		int len = 0;
		
		if(null == readThread)
		{
			byte[] buffer = null;
			do 
			{
				if(null != inputStream)
				{
					if (inputStream.available() > 0)
					{
						buffer = new byte[inputStream.available()];
						len = inputStream.read(buffer);
					}
				}
				
				if(len > 0)
				{
					break;
				}
				
				try 
				{
					Thread.sleep(100L);
				}
				catch (InterruptedException e) {
					
				}
				 
			}
			while(endTime > SystemClock.elapsedRealtime());
			return null;
		}
		else
		{
			synchronized (lock)
			{
				while (receiveBuffer.size() == 0 && endTime > SystemClock.elapsedRealtime())
				{
					try
					{
						lock.wait(500L);
					}
					catch (InterruptedException e)
					{
		
					}
				}
				
				//receiveBuffer is empty 
				if(null == receiveBuffer || receiveBuffer.size() <= 0)
				{
					return null;
				}
				else
				{
					return receiveBuffer.toByteArray();
				}
			}
		}
	}

	/**
	 * Method to connect with the printer
	 *
	 * @return whether connect successful
	 */
	@Override
	public boolean openPort() {
		LogUtils.e(TAG, "try to open connect printer");
		// A device without a Bluetooth adapter gets a RuntimeException rather than a false return.
		adapter = BluetoothAdapter.getDefaultAdapter();
		if (null == adapter) {
			throw new RuntimeException("The device does not support Bluetooth\uff01");
		} else {
			// Discovery is cancelled before connecting, because an ongoing scan competes with the
			// connection.
			if (adapter.isDiscovering()) {
				adapter.cancelDiscovery();
			}

			if (!adapter.isEnabled()) {
				LogUtils.e(TAG, "Bluetooth is not turned on...");
				setFailureListen();
				return false;
			}

			try {
				if (callbackListener != null) {
					ThreadUtils.onUIThread(new Runnable() {

						@Override
						public void run() {
							callbackListener.onConnecting();
						}
					});
				}

				// An invalid address reports failure and returns false before any socket is made.
				if (!BluetoothAdapter.checkBluetoothAddress(macAddress)) {
					new RuntimeException("Bluetooth address is invalid");
					setFailureListen();
					return false;
				}
				device = adapter.getRemoteDevice(macAddress);
				printerDevice.setBlueName(device.getName());

				if(safety)
				{
					socket = device.createRfcommSocketToServiceRecord(sppUuid);
				}
				else
				{
					socket = device.createInsecureRfcommSocketToServiceRecord(sppUuid);
				}
				
				// connect blocks until the link is up; an IOException here or later in this block
				// posts onFailure and returns false.
				socket.connect();
				inputStream = socket.getInputStream();
				outputStream = socket.getOutputStream();
				connected = true;
				// Language detection runs only when a callbackListener is set. A preset command
				// skips probing and reports success straight away.
				if (callbackListener != null) {
					if (command == null) {
						ThreadUtils.onUIThread(new Runnable() {

							@Override
							public void run() {
								callbackListener.onCheckCommand();
							}
						});
						checkPrinterCommand();
					} else {
						setSuccessListen(command);
					}
				}
				
				//open thread
				readThread = new ReadThread();
				readThread.start();
							
				return true;
			} catch (IOException e) {
				setFailureListen();
				return false;
			}
		}
	}

	/**
	 * get the data which is returned from the printer
	 *
	 * @param b
	 *            receive buffer to put data in
	 * @return the number of bytes read
	 * @throws IOException
	 */
	@Override
	public int readData(byte[] b) throws IOException {
		int readLength = -1;
		if (socket != null && inputStream != null) {
			try {
				// While the read thread runs, it consumes the stream, so this method takes bytes
				// from receiveBuffer rather than from inputStream.
				if (readThread != null) {
					// The read thread owns the stream; take what it has collected.
					synchronized (lock) {
						if (receiveBuffer.size() > 0) {
							readLength = takeReceived(receiveBuffer, b);
						}
					}
				} else if (null != inputStream && inputStream.available() > 0) {
					readLength = inputStream.read(b);
					LogUtils.e(
							TAG,
							"printer data return : \t"
									+ ByteUtils.bytesToHexString(b));
				}
				return readLength;
			} catch (IOException e) {
				Log.e(TAG, "BlueDevice connection device is lost");
				connected = false;
				throw e;
			}
		} else {
			// No socket or stream means the port was never opened or was closed.
			throw new IOException();
		}
	}

	/**
	 * remove onCallBack listener
	 */
	public void removeCallBackListener(CallbackListener callback) {
		callbackListeners.remove(callback);
	}


	/**
	 * set the specified printer command
	 *
	 * @param command
	 *            the printer command, e.g. Command.ESC or Command.TSC
	 */
	@Override
	public void setCommand(Command command) {
		this.command = command;
	}

	@Override
	public boolean writeBitmapToTsc(Bitmap originBitmap, int printWidth,
			boolean isCut, boolean isDoublePrint, boolean isTSPL,int cutHeight) throws Exception {
		if (originBitmap == null) {
			throw new Exception("Bitmap cannot be empty");
		}else if (TextUtils.isEmpty(String.valueOf(printWidth))){
			throw new Exception("printWidth cannot be empty");
		}else if (TextUtils.isEmpty(String.valueOf(cutHeight))){
			throw new Exception("cutHeight cannot be empty");
		}

		if (null != originBitmap)
		{
			int resizePrintWidth = printWidth;
			
			//The width must be a multiple of 8
			resizePrintWidth = (resizePrintWidth + 7) / 8 * 8;
			
			// Scales the height to keep the aspect ratio: a 600x900 image at width 384 becomes
			// 900*384/600 = 576 rows.
			int resizePrintHeight = (originBitmap.getHeight()*resizePrintWidth/originBitmap.getWidth());
			
			Log.d("BMP", "bmp.getWidth() " + originBitmap.getWidth());
			
			originBitmap = BitmapUtils.resizeImage(originBitmap,resizePrintWidth, resizePrintHeight);

			// A cutHeight of 0 sends the whole image as one slice.
			List<Bitmap> bitmapList = ImageCrop(originBitmap, cutHeight == 0 ? originBitmap.getHeight() : cutHeight);
			int i = 0;
			// Each slice goes out as its own label. SIZE is the slice dimensions divided by 8 when
			// isDoublePrint is set, or by 12 when it is not, so a 384-wide slice gives 48 or 32.
			// The gap is zero, and the cutter is enabled only on the last slice when isCut is set.
			while (i < bitmapList.size()) {
				// set page length
				writeDataImmediately(("\r\nSIZE " + (bitmapList.get(i).getWidth() / (isDoublePrint ? 8 : 12)) + ""
						+ (bitmapList.get(i).getHeight() / (isDoublePrint ? 8 : 12)) + "").getBytes(""));
				writeDataImmediately("GAP 0 mm,0 mm\r\n".getBytes(""));
				if (isCut && i == bitmapList.size() - 1) {
					writeDataImmediately("SET CUTTER 1\r\n".getBytes(""));
				} else {
					writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
				}
				writeDataImmediately("".getBytes(""));

				// isTSPL chooses which PDFUtils encoder turns the slice into bitmap commands.
				if (isTSPL) {
					writeDataImmediately(PDFUtils.drawTscPDFLib(bitmapList.get(i)));
				} else {
					writeDataImmediately(PDFUtils.drawTscPDF(bitmapList.get(i)));
				}

				writeDataImmediately("".getBytes(""));
				// Returns true after the last slice; an empty slice list falls through to false.
				if (i == bitmapList.size() - 1) {
					return true;
				}
				i++;
			}
		}
		
		return false;
	}

	/**
	 * write data to the printer
	 *
	 * @param data
	 *            data sent to printer
	 * @return whether data has sent successful
	 * @throws IOException
	 */
	@Override
	public boolean writeDataImmediately(byte[] data) throws IOException {
		// Null socket, stream or data returns false without throwing. A write failure marks the
		// port disconnected, posts onDisconnect and rethrows.
		if ((socket == null) || (outputStream == null) || (data == null)) {
			return false;
		} else {
			try {
				outputStream.write(data, 0, data.length);
				outputStream.flush();
				return true;
			} catch (IOException e) {
				Log.e(TAG, "Exception occur while sending data immediately: ", e);
				connected = false;
				if (callbackListener != null) {
					ThreadUtils.onUIThread(new Runnable() {

						@Override
						public void run() {
							callbackListener.onDisconnect();
						}
					});
				}
				throw e;
			}
		}
	}

	@Override
	public boolean writePDFToEsc(File pdf, int printWidth) throws Exception {
		// Renders the PDF to bitmaps at printWidth, then sends each encoded page in order. It
		// returns true after the last page, and zero pages fall through to false.
		Bitmap[] originBitamps = PDFUtils.PDFToBitmap(pdf, printWidth);
		if (originBitamps == null) {
			return false;
		}
		int i = 0;
		while (i < originBitamps.length) {
			writeDataImmediately(PDFUtils.drawEscPDF(originBitamps[i]));
			if (i == originBitamps.length - 1) {
				return true;
			}
			i++;
		}
		
		writeDataImmediately(new byte[]{});
		return false;
	}

	@Override
	public boolean writePDFToTsc(File pdf, int printWidth, int gapHeight,
			boolean isCut, boolean isDoublePrint, boolean isTSPL,int cutHeight) throws Exception {
		if (null == pdf){
			throw new Exception("File cannot be empty");
		}else if (TextUtils.isEmpty(String.valueOf(printWidth))){
			throw new Exception("printWidth cannot be empty");
		}else if (TextUtils.isEmpty(String.valueOf(gapHeight))){
			throw new Exception("gap cannot be empty");
		}else if (TextUtils.isEmpty(String.valueOf(cutHeight))){
			throw new Exception("cutHeight cannot be empty");
		}

		Bitmap[] originBitamps = PDFUtils.PDFToBitmap(pdf, printWidth);

		if (originBitamps == null) {
			return false;
		}

		// The non-short-circuit | gives the same result as || here. A positive gap or a zero
		// cutHeight prints one label per page with that gap. Otherwise each page is cut into
		// cutHeight-row slices, each printed with a zero gap.
		if (((gapHeight > 0)|(cutHeight == 0))) {
			
			// one page per bitmap, no cropping
			for (int i = 0; i < originBitamps.length; i++) {
				writeDataImmediately(("\r\nSIZE " + (originBitamps[i].getWidth() / (isDoublePrint ? 8 : 12)) + ""
						+ (originBitamps[i].getHeight() / (isDoublePrint ? 8 : 12)) + "").getBytes(""));
				String gap = "GAP " + gapHeight + "";
				if (isCut && i == originBitamps.length - 1) {
					writeDataImmediately("SET CUTTER 1\r\n".getBytes(""));
				} else {
					writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
				}
				writeDataImmediately(gap.getBytes(""));
				writeDataImmediately("".getBytes(""));
				if (isTSPL) {
					writeDataImmediately(PDFUtils.drawTscPDFLib(originBitamps[i]));
				} else {
					writeDataImmediately(PDFUtils.drawTscPDF(originBitamps[i]));
				}

				writeDataImmediately("".getBytes(""));
				if (i == originBitamps.length - 1) {
					return true;
				}
			}
		}
		else{
			for (int i = 0; i < originBitamps.length; i++) {
				List<Bitmap> bitmapList = ImageCrop(originBitamps[i], cutHeight);
				for (int j = 0; j < bitmapList.size(); j++) {
					// set page length
					writeDataImmediately(("\r\nSIZE " + (bitmapList.get(j).getWidth() / (isDoublePrint ? 8 : 12)) + ""
							+ (bitmapList.get(j).getHeight() / (isDoublePrint ? 8 : 12)) + "").getBytes(""));
					// The cutter is enabled only on the last slice of the last page.
					if (isCut && j == bitmapList.size() - 1 && i == originBitamps.length - 1) {
						writeDataImmediately("SET CUTTER 1\r\n".getBytes(""));
					} else {
						writeDataImmediately("SET CUTTER OFF\r\n".getBytes(""));
					}
					writeDataImmediately("GAP 0 mm,0 mm\r\n".getBytes(""));
					writeDataImmediately("".getBytes(""));

					if (isTSPL) {
						writeDataImmediately(PDFUtils.drawTscPDFLib(bitmapList.get(j)));
					} else {
						writeDataImmediately(PDFUtils.drawTscPDF(bitmapList.get(j)));
					}

					writeDataImmediately("".getBytes(""));

				}
				// Returns after the last page's slices are sent.
				if (i == originBitamps.length - 1) {
					bitmapList.clear();
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * write data to the printer
	 *
	 * @param vectorData
	 *            data sent to printer
	 * @return whether data has sent successful
	 * @throws IOException
	 */
	@Override
	public boolean writeDataImmediately(Vector<Byte> vectorData)
			throws IOException {
		// Same contract as the byte[] overload, and the vector is converted to an array for
		// logging and again for writing.
		if ((socket == null) || (outputStream == null) || (vectorData == null)) {
			return false;
		} else {
			try {
				Log.e(TAG,
						"send" + "\r\n" + vectorData.size() + "\t" + ByteUtils.bytesToHexString(ByteUtils.convertVectorByteToBytes(vectorData)));
				outputStream.write(
						ByteUtils.convertVectorByteToBytes(vectorData), 0,
						vectorData.size());
				outputStream.flush();
				return true;
			} catch (IOException e) {
				Log.e(TAG, "Exception occur while sending data to printer: ", e);
				connected = false;
				if (callbackListener != null) {
					ThreadUtils.onUIThread(new Runnable() {

						@Override
						public void run() {
							callbackListener.onDisconnect();
						}
					});
				}
				throw e;
			} finally {
				// The caller's vector is emptied whether the write succeeds or fails.
				vectorData.clear();
			}
		}
	}
	
	//the definition of read thread
	class ReadThread extends Thread
	{
		/**
		 * Cleared by cancel; the loop checks it only between reads, because inputStream.read
		 * blocks until data or an error.
		 */
		private boolean running = true;

		public ReadThread() {
		}

		public void cancel() {
			running = false;
		}

		@Override
		public void run() {
			try{
				while (running) 
				{	
					LogUtils.e(TAG,"");
					
					readLength = inputStream.read(buffer);
					LogUtils.e(TAG,"len..." + readLength);
					if (readLength > 0) 
					{
						synchronized(lock)
						{
							// Copies only the valid bytes, because the shared buffer is
							// overwritten by the next read; the same copy goes to onReceive.
							final byte[] realBuffer = ByteUtils.subBytes(buffer, 0, readLength);
							receiveBuffer.write(realBuffer);
							// Wakes every query thread waiting on lock so it can check
							// receiveBuffer.
							lock.notifyAll();
							Thread.sleep(10);
							if (callbackListener != null)
							{
								ThreadUtils.onUIThread(new Runnable() 
								{
									
									@Override
									public void run() {
										
										//call back onReceive
										callbackListener.onReceive(realBuffer); 
									}
								});
							}
						}
					}
					
				}
			} catch (Exception e) {
				// Any exception, including the one raised when closePort closes the socket, ends
				// the thread and marks the port disconnected.
				connected = false;
				if (callbackListener != null) 
				{
					ThreadUtils.onUIThread(new Runnable()
					{
						@Override
						public void run() 
						{
							LogUtils.e(TAG,"");
							callbackListener.onDisconnect();
						}
					});
				}
			}
		}
	}
}
