/*
 * Starts the SDK's runtime monitoring: init reads the app key, prepares the page queue, registers
 * update checks on ready activities, turns on page caton monitoring when that feature is enabled,
 * and launches a watchdog that turns detected hangs into queued error reports. The watchdog weighs
 * each hang's duration against getAnrTimeout, while isProcessInAnr separately polls the system for
 * a process that is not responding.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.util.Log;

import com.pgyer.pgyersdk.O8u3007oO8u300788;
import com.pgyer.pgyersdk.OOu30078.u3007Ooo;
import com.pgyer.pgyersdk.pgyerenum.Features;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

public class SdkRegister {
    public static String appKey;
    private static int anrTimeoutMs = 5000;

    public static int getAnrTimeout() {
        return anrTimeoutMs;
    }

    public static void init() {
        Log.d("PGY_SdkRegister", "Initialize……");
        appKey = AppKeyReader.read(com.pgyer.pgyersdk.a.a_4);
        u3007Ooo.〇Ooo();
        PageQueue.getInstance().init();

        // Only Exceptions are caught here, so page caton monitoring, the watchdog and PostInit
        // still run after they are logged; the Error thrown by registerUpdateCheck is not caught
        // and ends init early.
        try {
            registerUpdateCheck();
        } catch (Exception ex) {
            Log.e("PGY_SdkRegister", ex.getMessage());
        }

        enablePageCaton();
        startAnrWatchdog();
        PostInit.run();
    }

    public static void enablePageCaton() {
        if (com.pgyer.pgyersdk.e.〇Ooo(Features.APP_PAGE_CATON)) {
            Log.d("PGY_SdkRegister", "Enable page caton----------->>>>>>>>>>");
            PageCatonMonitor.start();
        }

    }

    public static String getAppKey() {
        return appKey;
    }

    public static boolean isProcessInAnr() throws InterruptedException {
        Log.i("PGY_SdkRegister", "start find process which in ANR");
        ActivityManager l_activityManager = (ActivityManager) com.pgyer.pgyersdk.a.a_4.getSystemService("activity");
        // Without an ActivityManager there is nothing to poll, so no ANR is reported.
        if (l_activityManager == null) {
            Log.i("PGY_SdkRegister", "start find process which in ANR --11-- >>");
            return false;
        } else {
            int l_findTotal = 0;

            while (true) {
                List<ActivityManager.ProcessErrorStateInfo> l_processList = l_activityManager.getProcessesInErrorState();
                if (l_processList != null && !l_processList.isEmpty()) {

                    for (ActivityManager.ProcessErrorStateInfo l_processItem : l_processList) {
                        // 2 == ProcessErrorStateInfo.NOT_RESPONDING
                        if (l_processItem.condition == 2) {
                            LogUtil.log("the anr process found!");
                            return true;
                        }
                        Log.i("PGY_SdkRegister", "start find process which in ANR --33-- >>");
                    }
                }

                Log.i("PGY_SdkRegister", "start find process which in ANR --22-- >>");
                Thread.sleep(500L);
                // The old counter value is compared, so checks with 0 through 15 continue and the
                // method gives up after the 17th half-second sleep, about 8.5 s.
                if (l_findTotal++ > 15) {
                    LogUtil.log("not found process which in ANR!");
                    return false;
                }
            }
        }
    }

    /**
     * Builds the watchdog with 1000 and two callbacks, one that records a detected hang as a
     * report and one that compares the hang's duration with getAnrTimeout; start launches it.
     */
    public static void startAnrWatchdog() {
        (new com.pgyer.pgyersdk.c_2(1000)).O8〇oO8〇88(new com.pgyer.pgyersdk.c_2.b() {
            @Override
            public void O8〇oO8〇88(O8u3007oO8u300788 error) {
                LogUtil.error("ANR-Watchdog", "Detected Application Not Responding!");

                try {
                    (new ObjectOutputStream(new ByteArrayOutputStream())).writeObject(error);
                    LogUtil.info("ANR-Watchdog", "Error was successfully serialized" + ErrorSerializer.getInstance().serialize(error).toString());
                    ErrorReport l_gsonErr = AnrReportFactory.create(error);
                    if (l_gsonErr != null) {
                        LogUtil.debug("ANR-Watchdog", "生成一条ANR报错信息：" + ReportFormatter.format(l_gsonErr));
                        ReportQueue.getInstance().add(l_gsonErr);
                    }

                } catch (IOException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }).O8〇oO8〇88(new com.pgyer.pgyersdk.c_2.g() {
            @Override
            public long O8〇oO8〇88(long duration) {
                // Example: a 3000 ms hang gives 5000 - 3000 = 2000, so it is logged as too short
                // and 2000 is returned; a 6000 ms hang returns -1000 without a log.
                long l_nResult = SdkRegister.getAnrTimeout() - duration;
                if (l_nResult > 0L) {
                    LogUtil.warn("ANR-Watchdog", "Intercepted ANR that is too short (" + duration + " ms), postponing for " + l_nResult + " ms.");
                }

                return l_nResult;
            }
        }).start();
    }

    /**
     * The feature flags are checked on each ready activity, so enabling them later affects later
     * activities.
     */
    private static void registerUpdateCheck() {
        if (com.pgyer.pgyersdk.a.a_4 instanceof Application) {
            ActivityTracker.init((Application) com.pgyer.pgyersdk.a.a_4, new ActivityTracker.ActivityListener() {
                @Override
                public void onActivityReady(final Activity activity) {
                    if (SdkConfig.updateCheckEnabled && com.pgyer.pgyersdk.e.〇Ooo(Features.CHECK_UPDATE)) {
                        Log.d("PGY_SdkRegister", "start checkout apk version");
                        UpdateChecker.getInstance().checkUpdate(activity);
                    }
                }
            });
        } else {
            // Thrown as an Error so that init's Exception handler lets it escape.
            throw new Error("PGYER SDK init activity manager throw a Error");
        }
    }
}
