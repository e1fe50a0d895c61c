/*
 * Controls a UHF RFID reader through one shared ReaderHelp, and exposes the scanning and
 * connection state as static ObservableBooleans for the UI. connectRfid first calls init, which
 * powers the reader on, registers a system-dialog receiver and loads the beep sound. It then
 * connects and applies the saved RF power and inventory parameter, all inside an Observable that
 * shows a loading dialog. scan toggles reading on and off. stopScan stops reading, waits, and
 * reports to the caller's observer behind a progress dialog.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.SystemClock;

import androidx.databinding.ObservableBoolean;

import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.rfid.trans.ReaderHelp;
import com.rfid.trans.ReaderParameter;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseApplication;

public class RfidReader {
    public final static String TAG = "x9";
    /**
     * Created eagerly. The constructor is private, so getInstance always returns this one object.
     */
    private static RfidReader instance = new RfidReader();

    /**
     * scan flips this flag and stopScan clears it.
     */
    public static ObservableBoolean scanning = new ObservableBoolean(false); //0=停止，1=扫描中
    public static ObservableBoolean connected = new ObservableBoolean(false);

    private static SoundPool soundPool;
    /**
     * Static, so every caller shares one reader connection.
     */
    public static ReaderHelp reader = new ReaderHelp();
    static HashMap<Integer, Integer> soundIds = new HashMap<>();
    /**
     * Set to true by ScreenCloseReceiver when a close-system-dialogs broadcast carries a reason.
     */
    public static boolean closeDialogReceived;
    /**
     * Created once by init, so repeated init calls do not register a second receiver.
     */
    private ScreenCloseReceiver receiver;
    private static String readerPort="/dev/ttyHSL0";

    private RfidReader() {
    }

    public static RfidReader getInstance() {
        return instance;
    }

    private class ScreenCloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = intent.getStringExtra("reason");
                // Broadcasts without a reason extra are ignored and leave closeDialogReceived
                // unchanged.
                if (reason == null)
                    return;

                closeDialogReceived = true;
                // For RECENT BUTTON
                if (!reason.equals("homekey") && reason.equals("recentapps")) {
                    System.out.println("Press RECENT_APPS key");
                }
            }
        }
    }

    private void initSound(Context context) {
        // Rebuilt on every init call, so each connection attempt loads the beep into a new pool.
        soundPool = new SoundPool(10, 3, 5);
        soundIds.put(1, soundPool.load(context, R.raw.beep, 1));
        AudioManager myAM = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Passes the beep's pool id, stored under key 1, together with the pool to the reader.
        reader.SetSoundID(soundIds.get(1), soundPool);
    }

    /**
     * 连接 UHF读写器
     */
    public void connectRfid(BaseToolbarActivity activity) {
        // All blocking work, the 1.5 s power-up wait and the connect attempts, runs inside
        // subscribe on the scheduler chosen by RxSchedulers.schedulersTransformer.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    init(activity);
                    // Tries 57600 first. Any non-zero return is taken as failure, and the connect
                    // is retried with 115200.
                    int iRet = reader.Connect(readerPort, 57600, 1);
                    Logger.i("设备连接状态57600 :" + iRet);

                    if (iRet != 0) {
                        iRet = reader.Connect(readerPort, 115200, 1);
                    }
                    Logger.i("设备连接状态115200 :" + iRet);

                    // Reads the stored power, defaulting to 33, and writes it back so the default
                    // is saved on the first connect.
                    int power = com.tamsiree.rxkit.u.getInt(BaseApplication.getInstance(), AppConstants.powerPrefsName, 33);
                    com.tamsiree.rxkit.u.putInt(BaseApplication.getInstance(), AppConstants.powerPrefsName, power);

                    // Zero means connected. Only then is the inventory parameter changed and the
                    // power applied.
                    if (iRet == 0) {
                        connected.set(true);
                        //设置盘点参数
                        ReaderParameter readerParameter = reader.GetInventoryPatameter();
                        readerParameter.Session = 255;
                        reader.SetInventoryPatameter(readerParameter);
                        reader.SetRfPower((byte) power);
                        emitter.onNext(true);
                    } else {
                        connected.set(false);
                        emitter.onError(new Exception("Rfid设备连接失败！"));
                    }

                } catch (Exception e) {
                    emitter.onError(e);
                } finally {
                    // Each observer callback dismisses the loading dialog, so the dialog closes on
                    // success and on failure.
                    emitter.onComplete();
                }
            }
        })
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(activity.getViewModel())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs after the activity's view model has received the Disposable from the
                    // earlier doOnSubscribe.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        activity.getViewModel().showDialog(com.tamsiree.rxkit.y.getString(R.string.title_dialog_loading));
                    }
                }).subscribe(new io.reactivex.observers.DisposableObserver<Boolean>() {
            @Override
            public void onComplete() {
                activity.getViewModel().dismissDialog();
            }

            @Override
            public void onError(Throwable t) {
                activity.getViewModel().dismissDialog();
            }

            // Success shows a toast before closing the dialog. Errors close it without a message.
            @Override
            public void onNext(Boolean t) {
                ToastUtils.success("RFID已连接！");
                activity.getViewModel().dismissDialog();
            }
        });
    }

    public void init(Context context) {
        // Powers the reader on, then blocks the calling thread for 1.5 s before the connect
        // attempts.
        RfidReader.reader.PowerControll(null, true);
        SystemClock.sleep(1500);
        if (receiver == null) {
            receiver = new ScreenCloseReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // Registered on the application context, not on the passed context itself.
            context.getApplicationContext().registerReceiver(receiver, filter);
        }

        initSound(context);
    }

    public void scan() {
        try {
            // Each call flips the flag, then starts or stops reading to match. From false, one
            // call sets true and calls StartRead; the next sets false and calls StopRead.
            scanning.set(!scanning.get());
            if (scanning.get())
                reader.StartRead();
            else
                reader.StopRead();
        } catch (Exception ex) {
            // Failures are only logged, and the flag keeps its new value even if StartRead or
            // StopRead threw.
            Logger.d(TAG, ex);
        }
    }

    public void stopScan(ToolbarViewModel viewModel, io.reactivex.observers.DisposableObserver<Boolean> observer) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    RfidReader.reader.StopRead();
                } finally {
                    // finally clears scanning even if StopRead throws. That exception then reaches
                    // the observer's onError.
                    scanning.set(false);
                }
                // Keeps the progress dialog up for 3 s before completing. Dismissing it is left to
                // the caller's observer.
                SystemClock.sleep(3000);
                emitter.onComplete();
            }
        })
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs after the passed view model has received the Disposable, then shows the
                    // stopping dialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog("正在停止扫描...");
                    }
                })
                .subscribe(observer);
    }


}
