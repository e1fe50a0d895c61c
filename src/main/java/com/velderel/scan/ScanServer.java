/*
 * Marshals calls from a client to a remote scanner service over Binder and dispatches them on the
 * service side. The interface lists the operations: reader control, key-event processing,
 * parameters addressed by integer id or by code name, and settings such as prefix, suffix,
 * separator, sound, vibration, the three switches and scan delay. A service subclasses Stub, whose
 * onTransact decodes each numbered transaction and calls the matching abstract method. Clients
 * pass the service's IBinder to Stub.asInterface. In the same process this returns the Stub
 * itself; otherwise it returns a Proxy that writes the arguments into a Parcel, transacts with a
 * fixed code and reads the reply. Both sides must agree on the descriptor string, on each method's
 * code, and on the order and types of the values they write and read.
 */
package com.velderel.scan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.Map;

public interface ScanServer extends IInterface {
   /**
    * Sent as transaction 6 with no arguments; the reply holds only the exception header, so a
    * failure on the service side surfaces here as a thrown exception.
    */
   void closeReader() throws RemoteException;

   /**
    * Sent as transaction 39; the service writes the map with writeMap and the proxy rebuilds it
    * with readHashMap, so a remote caller always gets a HashMap and must not rely on entry order.
    */
   Map getBarCode1DType() throws RemoteException;

   /**
    * Sent as transaction 40, with the same map round trip as transaction 39.
    */
   Map getBarCode2DType() throws RemoteException;

   /**
    * Sent as transaction 41, with the same map round trip as transactions 39 and 40.
    */
   Map getBarCodePostType() throws RemoteException;

   /**
    * Sent as transaction 34; the string travels with writeString and readString, which carry null
    * as well, so a null prefix reaches the caller as null.
    */
   String getBarcodePrefix() throws RemoteException;

   /**
    * Sent as transaction 32; the flag travels as an int, 1 or 0, and the proxy treats any nonzero
    * value as true.
    */
   boolean getBarcodePrefixState() throws RemoteException;

   /**
    * Sent as transaction 24; the int is passed through unchanged, and transaction 23 writes the
    * same setting.
    */
   int getBarcodeReceiveModel() throws RemoteException;

   /**
    * Sent as transaction 30 and paired with setter transaction 29; the int is returned as the
    * service wrote it.
    */
   int getBarcodeSeparator() throws RemoteException;

   /**
    * Sent as transaction 38; it mirrors getBarcodePrefix, and a null suffix survives the trip as
    * null.
    */
   String getBarcodeSuffix() throws RemoteException;

   /**
    * Sent as transaction 36; the boolean is carried as an int and read back as nonzero meaning
    * true.
    */
   boolean getBarcodeSuffixState() throws RemoteException;

   /**
    * Sent as transaction 45 with one string in and one string out; a null codeName is written as a
    * null string and reaches the service as null.
    */
   String getCM30CodeFullName(String codeName) throws RemoteException;

   /**
    * Sent as transaction 43; the code name goes out as a string and a map comes back as a HashMap,
    * like the other map queries.
    */
   Map getCM30CodeMoreMap(String codeName) throws RemoteException;

   /**
    * Sent as transaction 44; codeName is written before paramName and the stub reads them in that
    * same order, so the two string arguments must never be reordered on only one side.
    */
   String getCM30ScanParam(String codeName, String paramName) throws RemoteException;

   /**
    * Sent as transaction 10; a single int id goes out and a single int comes back, with no check
    * on the id in this code.
    */
   int getIntParam(int paramId) throws RemoteException;

   /**
    * Sent as transaction 3 with no arguments; the reader state comes back as a plain int.
    */
   int getReaderState() throws RemoteException;

   /**
    * Sent as transaction 28; the value travels with writeFloat and readFloat, so it keeps full
    * float precision, unlike the int-valued delay setting of transaction 26.
    */
   float getScanDelay() throws RemoteException;

   /**
    * Sent as transaction 26; this int setting is separate from the float delay carried by
    * transactions 27 and 28.
    */
   int getScanDelaySetting() throws RemoteException;

   /**
    * Sent as transaction 18 and paired with setter transaction 17.
    */
   int getScanOperatingMode() throws RemoteException;

   /**
    * Sent as transaction 20; the boolean is returned as an int, and nonzero means true.
    */
   boolean getScanSound() throws RemoteException;

   /**
    * Sent as transaction 12; the left, middle and right switch getters use codes 12, 14 and 16,
    * each with the matching setter one code lower.
    */
   boolean getScanSwitchLeft() throws RemoteException;

   /**
    * Sent as transaction 14; encoded like the other switch getters.
    */
   boolean getScanSwitchMiddle() throws RemoteException;

   /**
    * Sent as transaction 16; encoded like the other switch getters.
    */
   boolean getScanSwitchRight() throws RemoteException;

   /**
    * Sent as transaction 22 and paired with setter transaction 21.
    */
   boolean getScanVibrate() throws RemoteException;

   /**
    * Sent as transaction 9; an int id goes out and a nullable string comes back.
    */
   String getStringParam(int paramId) throws RemoteException;

   /**
    * Sent as transaction 1 with no arguments; the boolean result is carried as an int.
    */
   boolean initScanner() throws RemoteException;

   /**
    * Sent as transaction 2; the event is preceded by a marker int, 1 when a KeyEvent follows and 0
    * for null, so a null event can be passed.
    */
   boolean scanProcess(KeyEvent event) throws RemoteException;

   /**
    * Sent as transaction 33; the prefix string may be null and is delivered as null.
    */
   void setBarcodePrefix(String prefix) throws RemoteException;

   /**
    * Sent as transaction 31; the flag is written as 1 or 0.
    */
   void setBarcodePrefixState(boolean enabled) throws RemoteException;

   /**
    * Sent as transaction 23; the int is forwarded without any range check on this side.
    */
   void setBarcodeReceiveModel(int model) throws RemoteException;

   /**
    * Sent as transaction 29; the separator is an int, not a string, and is forwarded unchanged.
    */
   void setBarcodeSeparator(int separator) throws RemoteException;

   /**
    * Sent as transaction 37; it mirrors setBarcodePrefix.
    */
   void setBarcodeSuffix(String suffix) throws RemoteException;

   /**
    * Sent as transaction 35; the flag is written as 1 or 0.
    */
   void setBarcodeSuffixState(boolean enabled) throws RemoteException;

   /**
    * Sent as transaction 42; codeName, paramName and value are written in that order and read back
    * in the same order, and an int result is returned.
    */
   int setCM30ScanParam(String codeName, String paramName, String value) throws RemoteException;

   /**
    * Sent as transaction 8; both arguments are ints written id first, so swapping them on one side
    * would go undetected and change the meaning.
    */
   int setIntParam(int paramId, int value) throws RemoteException;

   /**
    * Sent as transaction 46 with no arguments and no result beyond the exception header.
    */
   void setParameters() throws RemoteException;

   /**
    * Sent as transaction 27; the float is written as is.
    */
   void setScanDelay(float delay) throws RemoteException;

   /**
    * Sent as transaction 25; the int is forwarded unchanged.
    */
   void setScanDelaySetting(int setting) throws RemoteException;

   /**
    * Sent as transaction 17; the int is forwarded unchanged.
    */
   void setScanOperatingMode(int mode) throws RemoteException;

   /**
    * Sent as transaction 19; the flag is written as 1 or 0.
    */
   void setScanSound(boolean enabled) throws RemoteException;

   /**
    * Sent as transaction 11; the switch setters use the odd codes 11, 13 and 15.
    */
   void setScanSwitchLeft(boolean enabled) throws RemoteException;

   /**
    * Sent as transaction 13.
    */
   void setScanSwitchMiddle(boolean enabled) throws RemoteException;

   /**
    * Sent as transaction 15.
    */
   void setScanSwitchRight(boolean enabled) throws RemoteException;

   /**
    * Sent as transaction 21; the flag is written as 1 or 0.
    */
   void setScanVibrate(boolean enabled) throws RemoteException;

   /**
    * Sent as transaction 7; the int id is written before the string value, and an int result comes
    * back.
    */
   int setStringParam(int paramId, String value) throws RemoteException;

   /**
    * Sent as transaction 4 with no arguments.
    */
   void startRead() throws RemoteException;

   /**
    * Sent as transaction 5 with no arguments.
    */
   void stopRead() throws RemoteException;

   /**
    * Receiving side of the contract: a service extends this class, implements every interface
    * method and hands the instance out as its IBinder. Binder calls onTransact for each incoming
    * call, and onTransact turns the Parcel back into a typed method call.
    */
   public abstract static class Stub extends Binder implements ScanServer {
      public Stub() {
         // Registering this object under the descriptor lets queryLocalInterface return it in the
         // same process, which is how asInterface avoids building a Proxy and any marshalling.
         this.attachInterface(this, "com.velderel.scan.IScanServer");
      }

      /**
       * Turns an IBinder into a usable interface: a null binder gives null, and a same-process
       * Stub comes back as itself. Any other binder is wrapped in a new Proxy, one per call, since
       * nothing here caches it.
       */
      public static ScanServer asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            // The lookup key must match the string passed to attachInterface, or even a local Stub
            // would be wrapped in a Proxy and called through transactions.
            IInterface localInterface = binder.queryLocalInterface("com.velderel.scan.IScanServer");
            // The instanceof test guards the cast in case another interface was attached under the
            // same descriptor; any such mismatch falls back to a Proxy.
            return (localInterface != null && localInterface instanceof ScanServer ? (ScanServer)localInterface : new Proxy(binder));
         }
      }

      public static ScanServer getDefaultImpl() {
         // Returns the fallback that Proxy methods use when a remote transact reports it did not
         // handle the call, or null when none is set.
         return Proxy.sDefaultImpl;
      }

      /**
       * Sets the fallback at most once: it returns false and changes nothing if a fallback already
       * exists or impl is null. No method in this code clears or replaces it.
       */
      public static boolean setDefaultImpl(ScanServer impl) {
         if (Proxy.sDefaultImpl == null && impl != null) {
            Proxy.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }

      @Override
      public IBinder asBinder() {
         // The Stub is itself the Binder, so it returns itself. A Proxy returns its wrapped remote
         // instead.
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // 1598968902 is the interface descriptor query transaction
         if (code != 1598968902) {
            // The two result holders are declared once outside the switch so that several cases
            // can reuse them.
            Map mapResult;
            boolean booleanResult;
            // Each case number must equal the code the matching Proxy method passes to transact. A
            // mismatch would run a different method with misread arguments.
            switch(code) {
            case 1:
               // The token the Proxy writes first must be checked before any argument is read,
               // because it sits ahead of them in the parcel; a mismatched token makes the call
               // fail with an exception.
               data.enforceInterface("com.velderel.scan.IScanServer");
               booleanResult = this.initScanner();
               // The header must come before the result, because the Proxy calls readException
               // before it reads the value.
               reply.writeNoException();
               // Booleans travel as ints: true becomes 1 and false becomes 0.
               reply.writeInt(booleanResult ? 1 : 0);
               return true;
            case 2:
               data.enforceInterface("com.velderel.scan.IScanServer");
               KeyEvent keyEvent;
               // A zero marker means the caller passed null, and no KeyEvent bytes follow in the
               // parcel.
               if (data.readInt() != 0) {
                  // The CREATOR rebuilds the event from the bytes that event.writeToParcel
                  // produced on the Proxy side.
                  keyEvent = KeyEvent.CREATOR.createFromParcel(data);
               } else {
                  keyEvent = null;
               }

               booleanResult = this.scanProcess(keyEvent);
               reply.writeNoException();
               reply.writeInt(booleanResult ? 1 : 0);
               return true;
            case 3:
               data.enforceInterface("com.velderel.scan.IScanServer");
               // Int results reuse the code parameter as storage. This works only because every
               // case returns right after writing the result, so code is never read again as a
               // transaction code.
               code = this.getReaderState();
               reply.writeNoException();
               reply.writeInt(code);
               return true;
            case 4:
               data.enforceInterface("com.velderel.scan.IScanServer");
               this.startRead();
               reply.writeNoException();
               return true;
            case 5:
               data.enforceInterface("com.velderel.scan.IScanServer");
               this.stopRead();
               reply.writeNoException();
               return true;
            case 6:
               data.enforceInterface("com.velderel.scan.IScanServer");
               this.closeReader();
               reply.writeNoException();
               return true;
            case 7:
               data.enforceInterface("com.velderel.scan.IScanServer");
               // Java evaluates arguments left to right, so readInt runs before readString,
               // matching the Proxy's writeInt then writeString.
               code = this.setStringParam(data.readInt(), data.readString());
               reply.writeNoException();
               reply.writeInt(code);
               return true;
            case 8:
               data.enforceInterface("com.velderel.scan.IScanServer");
               // Both reads are ints taken left to right: the first is the id and the second the
               // value, in the order setIntParam wrote them.
               code = this.setIntParam(data.readInt(), data.readInt());
               reply.writeNoException();
               reply.writeInt(code);
               return true;
            case 9:
               data.enforceInterface("com.velderel.scan.IScanServer");
               // A null string from the implementation is written as null and reaches the caller
               // as null.
               String stringParam = this.getStringParam(data.readInt());
               reply.writeNoException();
               reply.writeString(stringParam);
               return true;
            case 10:
               data.enforceInterface("com.velderel.scan.IScanServer");
               code = this.getIntParam(data.readInt());
               reply.writeNoException();
               reply.writeInt(code);
               return true;
            case 11:
               data.enforceInterface("com.velderel.scan.IScanServer");
               // Declared inside case 11 but in scope for the whole switch, so later cases assign
               // it again before each use.
               boolean enabled;
               // Any nonzero int counts as true. The Proxy only ever writes 1 or 0, but other
               // senders may write other values.
               if (data.readInt() != 0) {
                  enabled = true;
               } else {
                  enabled = false;
               }

               this.setScanSwitchLeft(enabled);
               reply.writeNoException();
               return true;
            case 12:
               data.enforceInterface("com.velderel.scan.IScanServer");
               booleanResult = this.getScanSwitchLeft();
               reply.writeNoException();
               reply.writeInt(booleanResult ? 1 : 0);
               return true;
            case 13:
               data.enforceInterface("com.velderel.scan.IScanServer");
               if (data.readInt() != 0) {
                  enabled = true;
               } else {
                  enabled = false;
               }

               this.setScanSwitchMiddle(enabled);
               reply.writeNoException();
               return true;
            case 14:
               data.enforceInterface("com.velderel.scan.IScanServer");
               booleanResult = this.getScanSwitchMiddle();
               reply.writeNoException();
               reply.writeInt(booleanResult ? 1 : 0);
               return true;
            case 15:
               data.enforceInterface("com.velderel.scan.IScanServer");
               if (data.readInt() != 0) {
                  enabled = true;
               } else {
                  enabled = false;
               }

               this.setScanSwitchRight(enabled);
               reply.writeNoException();
               return true;
            case 16:
               data.enforceInterface("com.velderel.scan.IScanServer");
               booleanResult = this.getScanSwitchRight();
               reply.writeNoException();
               reply.writeInt(booleanResult ? 1 : 0);
               return true;
            case 17:
               data.enforceInterface("com.velderel.scan.IScanServer");
               // The mode int goes straight to the implementation; no range is checked here.
               this.setScanOperatingMode(data.readInt());
               reply.writeNoException();
               return true;
            case 18:
               data.enforceInterface("com.velderel.scan.IScanServer");
               code = this.getScanOperatingMode();
               reply.writeNoException();
               reply.writeInt(code);
               return true;
            case 19:
               data.enforceInterface("com.velderel.scan.IScanServer");
               if (data.readInt() != 0) {
                  enabled = true;
               } else {
                  enabled = false;
               }

               this.setScanSound(enabled);
               reply.writeNoException();
               return true;
            case 20:
               data.enforceInterface("com.velderel.scan.IScanServer");
               booleanResult = this.getScanSound();
               reply.writeNoException();
               reply.writeInt(booleanResult ? 1 : 0);
               return true;
            case 21:
               data.enforceInterface("com.velderel.scan.IScanServer");
               if (data.readInt() != 0) {
                  enabled = true;
               } else {
                  enabled = false;
               }

               this.setScanVibrate(enabled);
               reply.writeNoException();
               return true;
            case 22:
               data.enforceInterface("com.velderel.scan.IScanServer");
               booleanResult = this.getScanVibrate();
               reply.writeNoException();
               reply.writeInt(booleanResult ? 1 : 0);
               return true;
            case 23:
               data.enforceInterface("com.velderel.scan.IScanServer");
               this.setBarcodeReceiveModel(data.readInt());
               reply.writeNoException();
               return true;
            case 24:
               data.enforceInterface("com.velderel.scan.IScanServer");
               code = this.getBarcodeReceiveModel();
               reply.writeNoException();
               reply.writeInt(code);
               return true;
            case 25:
               data.enforceInterface("com.velderel.scan.IScanServer");
               this.setScanDelaySetting(data.readInt());
               reply.writeNoException();
               return true;
            case 26:
               data.enforceInterface("com.velderel.scan.IScanServer");
               code = this.getScanDelaySetting();
               reply.writeNoException();
               reply.writeInt(code);
               return true;
            case 27:
               data.enforceInterface("com.velderel.scan.IScanServer");
               // The float is read exactly as setScanDelay wrote it with writeFloat.
               this.setScanDelay(data.readFloat());
               reply.writeNoException();
               return true;
            case 28:
               data.enforceInterface("com.velderel.scan.IScanServer");
               float scanDelay = this.getScanDelay();
               reply.writeNoException();
               // The reply carries a float, so the Proxy must read it with readFloat, not readInt.
               reply.writeFloat(scanDelay);
               return true;
            case 29:
               data.enforceInterface("com.velderel.scan.IScanServer");
               this.setBarcodeSeparator(data.readInt());
               reply.writeNoException();
               return true;
            case 30:
               data.enforceInterface("com.velderel.scan.IScanServer");
               code = this.getBarcodeSeparator();
               reply.writeNoException();
               reply.writeInt(code);
               return true;
            case 31:
               data.enforceInterface("com.velderel.scan.IScanServer");
               if (data.readInt() != 0) {
                  enabled = true;
               } else {
                  enabled = false;
               }

               this.setBarcodePrefixState(enabled);
               reply.writeNoException();
               return true;
            case 32:
               data.enforceInterface("com.velderel.scan.IScanServer");
               booleanResult = this.getBarcodePrefixState();
               reply.writeNoException();
               reply.writeInt(booleanResult ? 1 : 0);
               return true;
            case 33:
               data.enforceInterface("com.velderel.scan.IScanServer");
               // The prefix may arrive as null when the caller passed null.
               this.setBarcodePrefix(data.readString());
               reply.writeNoException();
               return true;
            case 34:
               data.enforceInterface("com.velderel.scan.IScanServer");
               String barcodePrefix = this.getBarcodePrefix();
               reply.writeNoException();
               reply.writeString(barcodePrefix);
               return true;
            case 35:
               data.enforceInterface("com.velderel.scan.IScanServer");
               if (data.readInt() != 0) {
                  enabled = true;
               } else {
                  enabled = false;
               }

               this.setBarcodeSuffixState(enabled);
               reply.writeNoException();
               return true;
            case 36:
               data.enforceInterface("com.velderel.scan.IScanServer");
               booleanResult = this.getBarcodeSuffixState();
               reply.writeNoException();
               reply.writeInt(booleanResult ? 1 : 0);
               return true;
            case 37:
               data.enforceInterface("com.velderel.scan.IScanServer");
               this.setBarcodeSuffix(data.readString());
               reply.writeNoException();
               return true;
            case 38:
               data.enforceInterface("com.velderel.scan.IScanServer");
               String barcodeSuffix = this.getBarcodeSuffix();
               reply.writeNoException();
               reply.writeString(barcodeSuffix);
               return true;
            case 39:
               data.enforceInterface("com.velderel.scan.IScanServer");
               mapResult = this.getBarCode1DType();
               reply.writeNoException();
               // writeMap writes every entry as a Parcel value, so keys and values must be types
               // Parcel can marshal, or the write throws at run time.
               reply.writeMap(mapResult);
               return true;
            case 40:
               data.enforceInterface("com.velderel.scan.IScanServer");
               mapResult = this.getBarCode2DType();
               reply.writeNoException();
               reply.writeMap(mapResult);
               return true;
            case 41:
               data.enforceInterface("com.velderel.scan.IScanServer");
               mapResult = this.getBarCodePostType();
               reply.writeNoException();
               reply.writeMap(mapResult);
               return true;
            case 42:
               data.enforceInterface("com.velderel.scan.IScanServer");
               // The three strings are read left to right: code name, parameter name, then value,
               // the order setCM30ScanParam writes them.
               code = this.setCM30ScanParam(data.readString(), data.readString(), data.readString());
               reply.writeNoException();
               reply.writeInt(code);
               return true;
            case 43:
               data.enforceInterface("com.velderel.scan.IScanServer");
               mapResult = this.getCM30CodeMoreMap(data.readString());
               reply.writeNoException();
               reply.writeMap(mapResult);
               return true;
            case 44:
               data.enforceInterface("com.velderel.scan.IScanServer");
               // Code name first, then parameter name, matching getCM30ScanParam's write order.
               String cm30ScanParam = this.getCM30ScanParam(data.readString(), data.readString());
               reply.writeNoException();
               reply.writeString(cm30ScanParam);
               return true;
            case 45:
               data.enforceInterface("com.velderel.scan.IScanServer");
               // One string argument in, one string result out; null passes through in both
               // directions.
               String cm30CodeFullName = this.getCM30CodeFullName(data.readString());
               reply.writeNoException();
               reply.writeString(cm30CodeFullName);
               return true;
            case 46:
               data.enforceInterface("com.velderel.scan.IScanServer");
               // Takes no arguments, so the parcel holds only the interface token.
               this.setParameters();
               reply.writeNoException();
               return true;
            default:
               // Unknown codes go to Binder's own handling, which serves the platform's built-in
               // transactions and otherwise reports the call as not handled.
               return super.onTransact(code, data, reply, flags);
            }
         } else {
            // The descriptor query is answered without enforceInterface, since the caller is
            // asking which interface this is and has no token to check.
            reply.writeString("com.velderel.scan.IScanServer");
            return true;
         }
      }

      private static class Proxy implements ScanServer {
         /**
          * Shared by every Proxy instance and set only through Stub.setDefaultImpl. Methods
          * consult it only when transact returns false, meaning the remote did not handle the
          * code.
          */
         public static ScanServer sDefaultImpl;
         /**
          * The remote binder every call is sent through; it is fixed at construction and never
          * changes.
          */
         private IBinder mRemote;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override
         public IBinder asBinder() {
            // Returns the remote binder rather than this object, so passing the result back to
            // Stub.asInterface builds a new Proxy around the same remote.
            return this.mRemote;
         }

         @Override
         public void closeReader() throws RemoteException {
            // Both parcels come from the platform pool and must be recycled exactly once, which
            // the finally block guarantees even when a call throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               // The token must be written before any argument, because the stub's
               // enforceInterface reads it first.
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Flags 0 makes the call wait for the reply. The remote reply is used whenever
               // transact returns true or no fallback is set; only a false return combined with a
               // fallback sends the call to the default implementation instead.
               if (this.mRemote.transact(6, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  // readException rethrows any exception the service recorded in the reply, so
                  // remote failures appear here as exceptions rather than as a silent return.
                  reply.readException();
                  return;
               }

               // The fallback is called with the same arguments, and whatever it throws propagates
               // to the caller after the parcels are recycled.
               Stub.getDefaultImpl().closeReader();
            } finally {
               // Reply is recycled before data; neither parcel may be touched after this, which is
               // why every result is read out before the finally block runs.
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public Map getBarCode1DType() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            Map result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               if (this.mRemote.transact(39, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // readHashMap needs a class loader to rebuild any value types that are not built
                  // into Parcel; the Proxy's own loader is used.
                  ClassLoader classLoader = this.getClass().getClassLoader();
                  // The map is returned before the finally block recycles the reply, so its
                  // contents are already copied out of the parcel.
                  result = reply.readHashMap(classLoader);
                  return result;
               }

               // A fallback may return any Map, so only results that come through the remote path
               // are sure to be a HashMap.
               result = Stub.getDefaultImpl().getBarCode1DType();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public Map getBarCode2DType() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            Map result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               if (this.mRemote.transact(40, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  ClassLoader classLoader = this.getClass().getClassLoader();
                  result = reply.readHashMap(classLoader);
                  return result;
               }

               result = Stub.getDefaultImpl().getBarCode2DType();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public Map getBarCodePostType() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            Map result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               if (this.mRemote.transact(41, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  ClassLoader classLoader = this.getClass().getClassLoader();
                  // Returns the rebuilt map directly; the finally block still recycles both
                  // parcels after the value is computed.
                  return reply.readHashMap(classLoader);
               }

               result = Stub.getDefaultImpl().getBarCodePostType();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public String getBarcodePrefix() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               if (this.mRemote.transact(34, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // A null prefix written by the service reads back as null here.
                  result = reply.readString();
                  return result;
               }

               result = Stub.getDefaultImpl().getBarcodePrefix();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public boolean getBarcodePrefixState() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // The boolean getters test the inverse condition: calling the fallback only when
               // transact is false and a fallback exists is the same choice the other methods
               // make.
               IBinder remote = this.mRemote;
               // Starts false so that a read value of 0 needs no assignment; only a nonzero int
               // flips it.
               result = false;
               // Here the fallback path returns early; the remote path continues below to read the
               // exception header and the value.
               if (!remote.transact(32, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().getBarcodePrefixState();
                  return result;
               }

               reply.readException();
               // Any nonzero int reads as true, matching the 1 or 0 the stub writes.
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public int getBarcodeReceiveModel() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               if (this.mRemote.transact(24, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = Stub.getDefaultImpl().getBarcodeReceiveModel();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public int getBarcodeSeparator() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               if (this.mRemote.transact(30, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // The separator comes back as the raw int the service wrote.
                  result = reply.readInt();
                  return result;
               }

               result = Stub.getDefaultImpl().getBarcodeSeparator();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public String getBarcodeSuffix() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               if (this.mRemote.transact(38, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readString();
                  return result;
               }

               result = Stub.getDefaultImpl().getBarcodeSuffix();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public boolean getBarcodeSuffixState() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               IBinder remote = this.mRemote;
               result = false;
               if (!remote.transact(36, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().getBarcodeSuffixState();
                  return result;
               }

               reply.readException();
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public String getCM30CodeFullName(String codeName) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // The code name is the only argument, written right after the token.
               data.writeString(codeName);
               if (this.mRemote.transact(45, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // The full name is read out before the finally block recycles the reply.
                  String fullName = reply.readString();
                  return fullName;
               }

               result = Stub.getDefaultImpl().getCM30CodeFullName(codeName);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public Map getCM30CodeMoreMap(String codeName) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            Map result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Written after the token and read by the stub as its only argument.
               data.writeString(codeName);
               if (this.mRemote.transact(43, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  ClassLoader classLoader = this.getClass().getClassLoader();
                  // Unlike the other map getters, this returns straight from the read, but the
                  // parcels are still recycled in the finally block.
                  return reply.readHashMap(classLoader);
               }

               result = Stub.getDefaultImpl().getCM30CodeMoreMap(codeName);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public String getCM30ScanParam(String codeName, String paramName) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Code name is written first and parameter name second, the same order the stub
               // reads them.
               data.writeString(codeName);
               data.writeString(paramName);
               if (this.mRemote.transact(44, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  String paramValue = reply.readString();
                  return paramValue;
               }

               result = Stub.getDefaultImpl().getCM30ScanParam(codeName, paramName);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public int getIntParam(int paramId) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // The id is written as the only argument; the stub reads it back with readInt.
               data.writeInt(paramId);
               if (this.mRemote.transact(10, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  int paramValue = reply.readInt();
                  return paramValue;
               }

               result = Stub.getDefaultImpl().getIntParam(paramId);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public int getReaderState() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               if (this.mRemote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // The reader state int is returned as the service wrote it, with no mapping
                  // here.
                  result = reply.readInt();
                  return result;
               }

               result = Stub.getDefaultImpl().getReaderState();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public float getScanDelay() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            float result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               if (this.mRemote.transact(28, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // A float reply needs readFloat; reading it as an int would give a different
                  // value.
                  result = reply.readFloat();
                  return result;
               }

               result = Stub.getDefaultImpl().getScanDelay();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public int getScanDelaySetting() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               if (this.mRemote.transact(26, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // The int setting is kept separate from the float delay read by getScanDelay.
                  result = reply.readInt();
                  return result;
               }

               result = Stub.getDefaultImpl().getScanDelaySetting();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public int getScanOperatingMode() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               if (this.mRemote.transact(18, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = Stub.getDefaultImpl().getScanOperatingMode();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public boolean getScanSound() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               IBinder remote = this.mRemote;
               result = false;
               // Same inverted fallback test as the other boolean getters, here on transaction 20.
               if (!remote.transact(20, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().getScanSound();
                  return result;
               }

               reply.readException();
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public boolean getScanSwitchLeft() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               IBinder remote = this.mRemote;
               result = false;
               // Transaction 12; the fallback runs only when the remote did not handle the code
               // and a default is set.
               if (!remote.transact(12, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().getScanSwitchLeft();
                  return result;
               }

               reply.readException();
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public boolean getScanSwitchMiddle() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               IBinder remote = this.mRemote;
               result = false;
               // Transaction 14, handled like the other switch getters.
               if (!remote.transact(14, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().getScanSwitchMiddle();
                  return result;
               }

               reply.readException();
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public boolean getScanSwitchRight() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               IBinder remote = this.mRemote;
               result = false;
               // Transaction 16, handled like the other switch getters.
               if (!remote.transact(16, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().getScanSwitchRight();
                  return result;
               }

               reply.readException();
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public boolean getScanVibrate() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               IBinder remote = this.mRemote;
               result = false;
               // Transaction 22, handled like getScanSound.
               if (!remote.transact(22, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().getScanVibrate();
                  return result;
               }

               reply.readException();
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public String getStringParam(int paramId) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // The id is the only argument; the string reply may be null.
               data.writeInt(paramId);
               if (this.mRemote.transact(9, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  String paramValue = reply.readString();
                  return paramValue;
               }

               result = Stub.getDefaultImpl().getStringParam(paramId);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public boolean initScanner() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               IBinder remote = this.mRemote;
               result = false;
               // Transaction 1; with no fallback set, the reply is read even when transact returns
               // false.
               if (!remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  result = Stub.getDefaultImpl().initScanner();
                  return result;
               }

               reply.readException();
               // A returned 1 becomes true, and 0 leaves the default false in place.
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public boolean scanProcess(KeyEvent event) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Starts true, the reverse of the other boolean getters, so only a read 0 turns it
               // false; nonzero still means true.
               result = true;
               if (event != null) {
                  // The marker 1 tells the stub that event bytes follow; the stub reads the marker
                  // before deciding whether to parse an event.
                  data.writeInt(1);
                  // Flags 0 asks for a plain write with no return-value handling; the stub
                  // rebuilds the event with KeyEvent.CREATOR.
                  event.writeToParcel(data, 0);
               } else {
                  // Marker 0 alone encodes a null event, and no event bytes are written after it.
                  data.writeInt(0);
               }

               if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // Only an exact 0 flips the default true to false, so any nonzero reply counts
                  // as handled.
                  if (reply.readInt() == 0) {
                     result = false;
                  }

                  return result;
               }

               // The fallback gets the original event object itself, not a copy read back from the
               // parcel.
               result = Stub.getDefaultImpl().scanProcess(event);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public void setBarcodePrefix(String prefix) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // A null prefix is written as a null string, and the stub passes null to the
               // implementation.
               data.writeString(prefix);
               if (this.mRemote.transact(33, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setBarcodePrefix(prefix);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setBarcodePrefixState(boolean enabled) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // True becomes 1 and false becomes 0; the stub treats any nonzero value as true.
               data.writeInt(enabled?1:0);
               if (this.mRemote.transact(31, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setBarcodePrefixState(enabled);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setBarcodeReceiveModel(int model) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // The model int is written without any check; the service decides what values are
               // valid.
               data.writeInt(model);
               if (this.mRemote.transact(23, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setBarcodeReceiveModel(model);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setBarcodeSeparator(int separator) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // The separator is sent as an int, so a character would have to be given as its
               // code.
               data.writeInt(separator);
               if (this.mRemote.transact(29, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setBarcodeSeparator(separator);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setBarcodeSuffix(String suffix) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Handled like setBarcodePrefix, on transaction 37.
               data.writeString(suffix);
               if (this.mRemote.transact(37, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setBarcodeSuffix(suffix);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setBarcodeSuffixState(boolean enabled) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // The suffix-state flag uses the same 1 or 0 encoding as the prefix-state flag.
               data.writeInt(enabled?1:0);
               if (this.mRemote.transact(35, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setBarcodeSuffixState(enabled);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public int setCM30ScanParam(String codeName, String paramName, String value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               // The token comes first, then the three strings in the order the stub reads them
               // back.
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               data.writeString(codeName);
               data.writeString(paramName);
               data.writeString(value);
               if (this.mRemote.transact(42, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // The int result is read only after readException, matching the stub's order of
                  // header then value.
                  result = reply.readInt();
                  return result;
               }

               result = Stub.getDefaultImpl().setCM30ScanParam(codeName, paramName, value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public int setIntParam(int paramId, int value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // The id is written before the value; since both are ints, the order alone tells
               // them apart.
               data.writeInt(paramId);
               data.writeInt(value);
               if (this.mRemote.transact(8, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = Stub.getDefaultImpl().setIntParam(paramId, value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public void setParameters() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Transaction 46 carries only the token, so the stub has nothing to read before it
               // calls setParameters.
               if (this.mRemote.transact(46, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setParameters();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setScanDelay(float delay) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // The delay is written as a float, keeping the fractional part that the int-valued
               // setScanDelaySetting cannot carry.
               data.writeFloat(delay);
               if (this.mRemote.transact(27, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setScanDelay(delay);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setScanDelaySetting(int setting) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // An int setting on transaction 25, separate from the float delay on transaction
               // 27.
               data.writeInt(setting);
               if (this.mRemote.transact(25, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setScanDelaySetting(setting);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setScanOperatingMode(int mode) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // The mode is forwarded as a raw int, and getScanOperatingMode on transaction 18
               // reads it back.
               data.writeInt(mode);
               if (this.mRemote.transact(17, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setScanOperatingMode(mode);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setScanSound(boolean enabled) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Transaction 19 encodes the flag as 1 or 0, and getScanSound on transaction 20
               // reads it back.
               data.writeInt(enabled?1:0);
               if (this.mRemote.transact(19, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setScanSound(enabled);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setScanSwitchLeft(boolean enabled) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Transaction 11; the flag is later read back by getScanSwitchLeft on transaction
               // 12.
               data.writeInt(enabled?1:0);
               if (this.mRemote.transact(11, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setScanSwitchLeft(enabled);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setScanSwitchMiddle(boolean enabled) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Transaction 13; paired with getScanSwitchMiddle on transaction 14.
               data.writeInt(enabled?1:0);
               if (this.mRemote.transact(13, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setScanSwitchMiddle(enabled);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setScanSwitchRight(boolean enabled) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Transaction 15; paired with getScanSwitchRight on transaction 16.
               data.writeInt(enabled?1:0);
               if (this.mRemote.transact(15, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setScanSwitchRight(enabled);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setScanVibrate(boolean enabled) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Transaction 21; paired with getScanVibrate on transaction 22.
               data.writeInt(enabled?1:0);
               if (this.mRemote.transact(21, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setScanVibrate(enabled);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public int setStringParam(int paramId, String value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // The id is written before the string, matching the stub's left-to-right readInt
               // then readString.
               data.writeInt(paramId);
               data.writeString(value);
               if (this.mRemote.transact(7, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = Stub.getDefaultImpl().setStringParam(paramId, value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public void startRead() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Transaction 4, with no arguments beyond the token; only an exception can come
               // back.
               if (this.mRemote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().startRead();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void stopRead() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.velderel.scan.IScanServer");
               // Transaction 5, built the same way as startRead.
               if (this.mRemote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().stopRead();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         /**
          * Returns the same descriptor used by attachInterface, queryLocalInterface,
          * writeInterfaceToken, enforceInterface and the descriptor-query reply; changing the
          * string in only some of these places would make enforceInterface reject calls.
          */
         public String getInterfaceDescriptor() {
            return "com.velderel.scan.IScanServer";
         }
      }
   }
}
