// Stand-in for the UHF RFID reader SDK com.rfid.trans (library not served): a reader whose field
// holds the EPCs in TAGS_IN_FIELD (tests or the start put them there). While reading it
// inventories the field every INVENTORY_MS and reports each tag found to the callback.
package com.rfid.trans;

import android.media.SoundPool;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReaderHelp {
    public static final List<String> TAGS_IN_FIELD = new CopyOnWriteArrayList<>();
    static final long INVENTORY_MS = 200;

    private volatile boolean connected, powered;
    private volatile Thread inventory;
    private volatile TagCallback callback;
    private ReaderParameter parameter = new ReaderParameter();
    private SoundPool soundPool;
    private int soundId;

    /** Opens the reader on the serial port; 0 on success, -1 while the module has no power. */
    public int Connect(String port, int baudRate, int flag) {
        connected = powered;
        return connected ? 0 : -1;
    }

    public int DisConnect() {
        StopRead();
        connected = false;
        return 0;
    }

    public boolean isConnect() {
        return connected;
    }

    public void PowerControll(Object device, boolean on) {
        powered = on;
        if (!on) DisConnect();
    }

    public int SetRfPower(byte power) {
        return connected ? 0 : -1;
    }

    public ReaderParameter GetInventoryPatameter() {
        ReaderParameter p = new ReaderParameter();
        p.Session = parameter.Session;
        return p;
    }

    public int SetInventoryPatameter(ReaderParameter p) {
        parameter = p;
        return 0;
    }

    public void SetSoundID(int soundId, SoundPool soundPool) {
        this.soundId = soundId;
        this.soundPool = soundPool;
    }

    public void SetCallBack(TagCallback callback) {
        this.callback = callback;
    }

    public synchronized int StartRead() {
        if (!connected) return -1;
        if (inventory != null) return 0;
        inventory = new Thread(new Runnable() {
            @Override
            public void run() {
                while (inventory == Thread.currentThread()) {
                    for (String epc : TAGS_IN_FIELD) {
                        TagCallback cb = callback;
                        if (cb != null) cb.tagCallback(new ReadTag(epc));
                        if (soundPool != null) soundPool.play(soundId, 1, 1, 0, 0, 1);
                    }
                    try {
                        Thread.sleep(INVENTORY_MS);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                TagCallback cb = callback;
                if (cb != null) cb.StopReadCallBack();
            }
        }, "uhf-inventory");
        inventory.start();
        return 0;
    }

    public synchronized int StopRead() {
        Thread t = inventory;
        inventory = null;
        if (t != null) t.interrupt();
        return 0;
    }
}
