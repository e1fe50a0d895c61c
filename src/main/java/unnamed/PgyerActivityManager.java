/*
 * Watches every activity through Application lifecycle callbacks to report page starts, page
 * durations and switches between foreground and background. init creates the single instance and
 * registers LifecycleCallbacks. Those callbacks update the outer instance's current activity,
 * started-activity count, background start time and per-activity page records. A start opens a
 * record in activityMap, and the matching stop closes it with a duration event. When the count
 * drops to zero a background event is sent, and the next start reports the time spent away.
 * getInstance works only after init.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.pgyer.pgyersdk.pgyerenum.Features;

import java.util.HashMap;
import java.util.Map;

public class PgyerActivityManager {
    private static ActivityListener callback;
    @SuppressLint({"StaticFieldLeak"})
    private static volatile PgyerActivityManager instance;
    private static String tag = "PGY_PgyerActivityManager";
    private Activity activity;
    private Map<String, PageRecord> activityMap = new HashMap<>();
    /**
     * Starts true and is set false only when the last started activity stops. The next
     * onActivityStarted sets it back to true, so false means the app is currently in the
     * background.
     */
    private boolean inBackground = true;
    /**
     * Counts activities that are started but not yet stopped; reaching zero in onActivityStopped
     * marks the switch to the background.
     */
    private int startedCount = 0;
    /**
     * Milliseconds at which the app went to the background, read back on the next start to compute
     * how long it stayed there.
     */
    private long startTime;
    /**
     * When true, created and destroyed activities are also added to and removed from
     * ActivityRecorder.
     */
    private boolean tracking = false;

    private PgyerActivityManager(Application application) {
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Double-checked locking means only the first call stores the listener and creates the
     * instance; later calls change nothing, even with another listener. The volatile field keeps
     * other threads from seeing a half-built instance.
     */
    public static void init(Application application, ActivityListener listener) {
        if (instance == null) {
            synchronized (PgyerActivityManager.class) {
                if (instance == null) {
                    callback = listener;
                    instance = new PgyerActivityManager(application);
                }
            }
        }
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Throws an Error instead of returning null when init has not run.
     */
    public static PgyerActivityManager getInstance() {
        PgyerActivityManager pgyerActivityManager = instance;
        if (pgyerActivityManager != null) {
            return pgyerActivityManager;
        }
        throw new Error("PGYER Analytic SDK init PgyerActivityManager is error.");
    }

    public static ActivityListener getCallback() {
        return callback;
    }

    public void setTracking(boolean tracking2) {
        this.tracking = tracking2;
    }

    public Activity getCurrentActivity() {
        return this.activity;
    }

    public boolean isTracking() {
        return this.tracking;
    }

    public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        private LifecycleCallbacks() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Logger2.log("activityState-->>", "onActivityCreated:" + activity.toString());
            Logger2.log(PgyerActivityManager.getTag(), "当前activity=" + activity.getLocalClassName());
            // Set on creation and again on each resume, so getCurrentActivity returns whichever of
            // these happened last.
            PgyerActivityManager.this.activity = activity;
            if (PgyerActivityManager.this.isTracking()) {
                ActivityRecorder.getInstance().addActivity(activity);
            }
            PgyerActivityManager.getCallback().onActivityReady(PgyerActivityManager.this.activity);
            // App info is computed from the first created activity and kept, because it is set
            // only while empty.
            if (TextUtils.isEmpty(PageState.getInstance().getAppInfo())) {
                PageState.getInstance().setAppInfo(com.pgyer.pgyersdk.d.〇O(activity));
            }
            // Launch timing starts only when the created activity's class name equals
            // SdkRegister.getAppKey() and the APP_LAUNCH_TIME feature check passes.
            if (activity.getComponentName().getClassName().equals(SdkRegister.getAppKey())
                    && com.pgyer.pgyersdk.e.〇Ooo(Features.APP_LAUNCH_TIME)) {
                LaunchTimer.start(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Logger2.log("activityState-->>", "onActivityDestroyed:" + activity.toString());
            Logger2.log(PgyerActivityManager.getTag(), " current activity destroyed=" + activity.getLocalClassName());
            if (PgyerActivityManager.this.isTracking()) {
                ActivityRecorder.getInstance().removeActivity(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Logger2.log("activityState-->>", "onActivityPaused:" + activity.toString());
            Logger2.log(PgyerActivityManager.getTag(), " current activity paused=" + activity.getLocalClassName());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Logger2.log("activityState-->>", "onActivityResumed:" + activity.toString());
            PgyerActivityManager.this.activity = activity;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Logger2.log("activityState-->>", "onActivitySaveInstanceState:" + activity.toString());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Logger2.log("activityState-->>", "onActivityStarted:" + activity.toString());
            String activityKey = activity.toString();
            // The page that was current becomes the previous page, then this activity's key
            // becomes current.
            if (!TextUtils.isEmpty(PageState.getInstance().getCurrentPage())) {
                PageState.getInstance().setPreviousPage(PageState.getInstance().getCurrentPage());
            }
            PageState.getInstance().setCurrentPage(activityKey);
            PgyerActivityManager.this.startedCount = PgyerActivityManager.this.startedCount + 1;
            // A false flag means this start ends a background period, so only the
            // background-duration event is sent. No page record is stored in that case, so this
            // activity's matching stop sends no page-duration event.
            if (!PgyerActivityManager.this.inBackground) {
                // The app came back to the foreground: report the time it spent in the background
                PgyerActivityManager.this.inBackground = true;
                EventData eventData = new EventData();
                eventData.setEventType(1025);
                PerfStats stats = new PerfStats();
                // Example: app backgrounded at 10000 ms and started again at 13500 ms gives a
                // duration of 3500.0.
                stats.setDuration(Float.valueOf((float) (System.currentTimeMillis() - PgyerActivityManager.this.startTime)));
                eventData.setStats(stats);
                TrackingEvent data = ReportFactory.createEvent(1024, eventData);
                Logger2.log(PgyerActivityManager.getTag(), "生成一条APP切到前台展示数据：" + JsonBuilder.toJsonText(data));
                ReportSender.getInstance().send(data);
            } else {
                // The zero-duration page-start event goes to e_3 when set and is saved; its event
                // id is kept in the record so the closing event can point back to it.
                TrackingEvent data2 = ReportFactory.createPageEvent(0L);
                Logger2.log(PgyerActivityManager.getTag(), "生成一条Activity显示开始数据：" + JsonBuilder.toJsonText(data2));
                MessageListener messageListener = com.pgyer.pgyersdk.a.e_3;
                if (messageListener != null) {
                    messageListener.send(JsonBuilder.toJsonText(data2));
                }
                ReportStorage.save(data2);
                // The record carries the PageState referrer when one is set. A second start with
                // the same key replaces the earlier record.
                if (!TextUtils.isEmpty(PageState.getInstance().getReferrer())) {
                    Map activityMap = PgyerActivityManager.this.activityMap;
                    String str = activityKey;
                    activityMap.put(str, new PageRecord(str, PageState.getInstance().getReferrer(), System.currentTimeMillis(), data2.getEventId()));
                } else {
                    Map activityMap2 = PgyerActivityManager.this.activityMap;
                    String str2 = activityKey;
                    activityMap2.put(str2, new PageRecord(str2, System.currentTimeMillis(), data2.getEventId()));
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            String activityKey = activity.toString();
            Logger2.log("activityState-->>", "onActivityStopped:" + activityKey);
            Logger2.log(PgyerActivityManager.getTag(), " current activity stop=" + activity.getLocalClassName());
            // The last stop sends the background event and notes startTime before this activity's
            // own page record is closed below.
            PgyerActivityManager.this.startedCount = PgyerActivityManager.this.startedCount - 1;
            if (PgyerActivityManager.this.startedCount == 0) {
                // No started activity left: the app went to the background
                PgyerActivityManager.this.inBackground = false;
                PgyerActivityManager.this.startTime = System.currentTimeMillis();
                EventData eventData = new EventData();
                eventData.setEventType(1026);
                eventData.setStats(new PerfStats());
                TrackingEvent trackingEvent = ReportFactory.createEvent(1024, eventData);
                Logger2.log(PgyerActivityManager.getTag(), "生成一条APP切到后台隐藏数据" + JsonBuilder.toJsonText(trackingEvent));
                ReportSender.getInstance().send(trackingEvent);
            }
            if (PgyerActivityManager.this.activityMap.get(activityKey) != null) {
                PageRecord activity2 = PgyerActivityManager.this.activityMap.get(activityKey);
                // Duration is now minus the record's start; a page started at 5000 ms and stopped
                // at 7200 ms gives 2200.
                TrackingEvent pageEvent = ReportFactory.createPageEvent(System.currentTimeMillis() - activity2.getStartTime());
                String pageName = activity2.getPageName();
                if (!TextUtils.isEmpty(pageName)) {
                    pageEvent.setPageName(pageName);
                    pageEvent.setPageKey(ReportFactory.toPageKey(pageName));
                }
                // An empty referrer is written as null for both name and key instead of keeping
                // the value createPageEvent set.
                if (!TextUtils.isEmpty(activity2.getReferrerName())) {
                    String referrerName = activity2.getReferrerName();
                    pageEvent.setReferrerName(referrerName);
                    pageEvent.setReferrerKey(ReportFactory.toPageKey(referrerName));
                } else {
                    pageEvent.setReferrerName(null);
                    pageEvent.setReferrerKey(null);
                }
                pageEvent.setParentEventId(activity2.getEventId());
                Logger2.log(PgyerActivityManager.getTag(), "生成一条Activity页面展示时间数据：" + JsonBuilder.toJsonText(pageEvent));
                MessageListener messageListener = com.pgyer.pgyersdk.a.e_3;
                if (messageListener != null) {
                    messageListener.send(JsonBuilder.toJsonText(pageEvent));
                }
                ReportStorage.save(pageEvent);
                // Removing the record means a second stop with the same key emits nothing.
                PgyerActivityManager.this.activityMap.remove(activityKey);
            }
        }
    }

    public interface ActivityListener {
        void onActivityReady(Activity activity2);
    }
}
