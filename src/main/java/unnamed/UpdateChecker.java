/*
 * Singleton that checks for app updates, reports events and errors, and measures the offset
 * between the local and server clocks. The checkUpdate overloads queue an HTTP GET through
 * RequestManager, and each success callback passes the body to parseUpdateResponse. That method
 * either hands the parsed result to the caller's listener or callback or, when none was given,
 * records force-update state or posts a notification. The other methods report start-up time,
 * events and errors through ReportFactory, ReportSender or a queued POST. syncServerTime stores
 * the clock offset in SdkConfig.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.pgyer.pgyersdk.AppIcons;

import java.io.ObjectStreamException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateChecker {
    /**
     * Created lazily by getInstance, and only through it, because the constructor is private.
     */
    private static UpdateChecker instance;
    /**
     * Set by setAppStartTime and subtracted from the end time in reportAppStartTime, so it must be
     * set first for the difference to be meaningful.
     */
    private long appStartTime;

    /**
     * One-shot flag: only the first reportAppStartTime call sends an event.
     */
    private boolean appStartReported = true;
    private Pattern timePattern;
    {
        // Matches a run of digits and dots, one whitespace character, then digits. For a body
        // containing "0.25 12", the match is "0.25 12".
        timePattern = Pattern.compile("([\\d.]+)\\s(\\d+)");
    }
    /**
     * Static accessor that the anonymous callback in syncServerTime uses to reach the instance's
     * pattern.
     */
    public static Pattern getTimePattern(UpdateChecker createCollectTimeRequest){
        return createCollectTimeRequest.timePattern;
    }
    /**
     * Parses the update JSON. A non-zero "code" sends "message" to onFail and
     * onNonentityVersionExist. Code 0 reads the required fields from "data". Any missing or
     * mistyped required field throws a JSONException, which the catch block turns into failure
     * callbacks.
     */
    @SuppressLint("WrongConstant")
    private void parseUpdateResponse(String response, VersionCheckListener listener, ResultCallback resultCallback) {
        try {
            JSONObject json_data = new JSONObject(response);

            int returnCode = json_data.getInt("code");

            if (returnCode != 0) {
                if (resultCallback != null) {
                    Log.d("PGY_PgyHttpRequest","request is fail and callback is not null");
                    resultCallback.onFail(json_data.getString("message"));
                }
                if (listener != null) {
                    Log.d("PGY_PgyHttpRequest","request is fail and callback is not null");
                    listener.onNonentityVersionExist(json_data.getString("message"));
                }
                Log.d("PGY_PgyHttpRequest","checkSoftwareUpdate request Faile message= " + json_data.getString("message"));
            } else {
                // "data" is read as text and then parsed into its own object before any field is
                // read.
                String dataJSON = json_data.getString("data");
                JSONObject json = new JSONObject(dataJSON);

                boolean needForceUpdate = json.getBoolean("needForceUpdate");

                boolean buildHaveNewVersion = json.getBoolean("buildHaveNewVersion");
                String downloadURL = json.getString("downloadURL");
                String buildUpdateDescription = json.getString("buildUpdateDescription");
                String buildVersionNo = json.getString("buildVersionNo");
                // This field is optional. It stays empty when absent, and that empty string is
                // then used as the notification link and the recorded download URL.
                String buildShortcutUrl = "";
                if (json.has("buildShortcutUrl")) {
                    buildShortcutUrl = json.getString("buildShortcutUrl");
                }

                int buildBuildVersion = json.getInt("buildBuildVersion");
                String forceUpdateVersion = json.getString("forceUpdateVersion");
                String forceUpdateVersionNo = json.getString("forceUpdateVersionNo");
                String buildVersion = json.getString("buildVersion");

                // When either receiver is present, both the callback and the listener get the
                // result. The force-update and notification branches below run only when neither
                // was given.
                if (resultCallback != null || listener != null) {

                    Log.d("PGY_PgyHttpRequest","request is success and callback is not null");

                    BarcodeResult barcodeResult = new BarcodeResult();
                    barcodeResult.setNeedForceUpdate(needForceUpdate);
                    barcodeResult.setBuildHaveNewVersion(buildHaveNewVersion);
                    barcodeResult.setDownloadURL(downloadURL);
                    barcodeResult.setBuildUpdateDescription(buildUpdateDescription);
                    barcodeResult.setBuildVersionNo(buildVersionNo);
                    barcodeResult.setBuildShortcutUrl(buildShortcutUrl);
                    barcodeResult.setBuildBuildVersion(buildBuildVersion);
                    barcodeResult.setForceUpdateVersion(forceUpdateVersion);
                    barcodeResult.setForceUpdateVersionNo(forceUpdateVersionNo);
                    barcodeResult.setBuildVersion(buildVersion);

                    if (resultCallback != null) {
                        resultCallback.onSuccess(barcodeResult);
                    }
                    if (listener != null) {
                        // The result callback always gets the result. The listener gets
                        // onNewVersionExist only when a new build exists and otherwise gets a
                        // fixed "No new version" message.
                        if (buildHaveNewVersion) {
                            listener.onNewVersionExist(barcodeResult);
                        } else {
                            listener.onNonentityVersionExist("No new version");
                        }
                    }
                } else {
                    // A forced update is not shown here. Its link, description and version go into
                    // ActivityRecorder with the current activity, and tracking is switched on. The
                    // link stored is buildShortcutUrl, not downloadURL.
                    if (needForceUpdate) {
                        ActivityRecorder.getInstance().setDownloadUrl(buildShortcutUrl);
                        ActivityRecorder.getInstance().setDescription(buildUpdateDescription);
                        ActivityRecorder.getInstance().setVersionNo(buildVersionNo);
                        ActivityRecorder.getInstance().setActivity(PgyerActivityManager.getInstance().getCurrentActivity());
                        PgyerActivityManager.getInstance().setTracking(needForceUpdate);
                    } else {
                        if (buildHaveNewVersion) {//提供通知栏方式
                            // Tapping the notification opens buildShortcutUrl with a view intent.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(buildShortcutUrl));

                            PendingIntent pendingIntent;
                            // From Android 12, a PendingIntent must declare its mutability, so
                            // FLAG_IMMUTABLE is passed there; older versions use 0.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                pendingIntent = PendingIntent.getActivity(PgyerActivityManager.getInstance().getCurrentActivity(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
                            } else {
                                pendingIntent = PendingIntent.getActivity(PgyerActivityManager.getInstance().getCurrentActivity(), 0, intent, 0);
                            }
                            NotificationManager notify;
                            Notification n;
                            // From API 26, a notification must name a channel. Channel "1" is
                            // created before the builder uses it; creating a channel that already
                            // exists leaves it in place.
                            if (Build.VERSION.SDK_INT >= 26) {
                                NotificationChannel notificationChannel = new NotificationChannel("1", "channel_name", NotificationManager.IMPORTANCE_HIGH);
                                notify = (NotificationManager) PgyerActivityManager.getInstance().getCurrentActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                notify.createNotificationChannel(notificationChannel);
                                Notification.Builder notificationBuilder = new Notification.Builder(PgyerActivityManager.getInstance().getCurrentActivity(), "1");
                                notificationBuilder
                                        .setTicker("Pgy Ticker")
                                        .setContentTitle("版本更新")
                                        .setContentText(buildUpdateDescription)
                                        .setSmallIcon(android.R.mipmap.sym_def_app_icon)
                                        .setAutoCancel(true)
                                        .setLargeIcon(AppIcons.getIcon())
                                        .setContentIntent(pendingIntent)
                                        .setChannelId("1");
                                n = notificationBuilder.build();
                            } else {
                                // Before API 26, the builder takes no channel and the notification
                                // comes from getNotification. Auto-cancel is set only in the API
                                // 26 branch.
                                Notification.Builder notificationBuilder = new Notification.Builder(PgyerActivityManager.getInstance().getCurrentActivity());
                                notificationBuilder
                                        .setTicker("Pgy Ticker")
                                        .setContentTitle("版本更新")
                                        .setContentText(buildUpdateDescription)
                                        .setSmallIcon(android.R.mipmap.sym_def_app_icon)
                                        .setContentIntent(pendingIntent)
                                        .setLargeIcon(AppIcons.getIcon());
                                notify = (NotificationManager) getNotificationManager();
                                n = notificationBuilder.getNotification();
                            }

                            // Both branches post with id 1, so a later update notice replaces an
                            // earlier one.
                            notify.notify(1, n);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Unlike the server-failure path, this path calls the listener before the callback,
            // and both receive the exception message.
            Log.e("PGY_PgyHttpRequest","JSONException e="+e.getMessage());
            if (listener != null) {
                Log.d("PGY_PgyHttpRequest","request is fail and callback is not null");
                listener.onFail(e.getMessage());
            }
            if (resultCallback != null) {
                Log.d("PGY_PgyHttpRequest","request is fail and callback is not null");
                resultCallback.onFail(e.getMessage());
            }
        }
    }

    /**
     * Static bridge through which the anonymous request callbacks reach the private parser.
     */
    public static void dispatchUpdateResponse(UpdateChecker checker, String response, VersionCheckListener listener, ResultCallback resultCallback) {
        checker.parseUpdateResponse(response, listener, resultCallback);
    }


    private UpdateChecker() {
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) PgyerActivityManager.getInstance().getCurrentActivity().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static UpdateChecker getInstance() {
        if (instance == null) {
            synchronized (UpdateChecker.class) {
                if (instance == null) {
                    instance = new UpdateChecker();
                }
            }
        }
        return instance;
    }

    private Object readResolve() throws ObjectStreamException {
        return instance;
    }

    public long getAppStartTime() {
        return appStartTime;
    }

    /**
     * 根据传入的时间计算上报时间差值
     */
    public void reportAppStartTime(long endTime) {
        // Clearing the flag before sending means later calls do nothing. Example: start 1000 and
        // end 1450 report a load of 450.
        if (appStartReported) {
            appStartReported = false;
            long appStartExpendTime = endTime - appStartTime;
            Log.i("PGY_PgyHttpRequest", "appStartExpendTime:" + appStartExpendTime);
            EventData eventData = new EventData();
            // The type codes here and in createEvent are passed through unchanged.
            eventData.setType(1282);
            PerfStats perfStats = new PerfStats();
            perfStats.setLoad(Float.valueOf(appStartExpendTime));
            eventData.setPerfStats(perfStats);
            TrackingEvent appStartTimeEvent = ReportFactory.createEvent(1280, eventData);
            ReportSender.getInstance().send(appStartTimeEvent);
        }
    }

    /**
     * The cast selects the listener overload for null. With neither a listener nor a callback, the
     * parser takes the force-update or notification branch.
     */
    public void checkUpdate(final Activity activity) {
        this.checkUpdate(activity, (VersionCheckListener)null);
    }

    public void checkUpdate(final Activity activity, final VersionCheckListener versionListener) {

        Log.d("PGY_PgyHttpRequest","checkSoftwareUpdate");

        String requestUrl = ReportFactory.getRequestUrl();

        Log.d("PGY_PgyHttpRequest","start new versions network request =" + requestUrl);
        Log.d("PGY_PgyHttpRequest","checkSoftwareUpdate before current activity = " + activity.getLocalClassName());

        // The request runs through RequestManager's queue. On success, the body goes to the parser
        // with only the listener.
        HttpRequest httpRequest = new HttpRequest(requestUrl,"GET", new RequestCallback() {

            @Override
            public void onSuccess(String response) {
                Log.d("PGY_PgyHttpRequest","checkSoftwareUpdate finish current activity = " + PgyerActivityManager.getInstance().getCurrentActivity().getLocalClassName());
                UpdateChecker.dispatchUpdateResponse(UpdateChecker.this, response, versionListener, null);
            }

            @Override
            public void onFail(Exception e) {
                // A network failure reports a fixed text rather than the exception message, and it
                // has no JSON fallback.
                if (versionListener != null) {
                    Log.d("PGY_PgyHttpRequest","request is fail and callback is not null");
                    versionListener.onFail("request is fail and callback is not null");
                }
                Log.d("PGY_PgyHttpRequest","show delog fail");
            }

            @Override
            public void onFail(Exception e, List<TrackingEvent> list) {
            }
        });

        RequestManager.getInstance().addRequest(httpRequest);
    }

    /**
     * Same flow as the listener overload, but the parser gets only the result callback, so the
     * listener branch is skipped.
     */
    public void checkUpdate(final Activity activity, final ResultCallback resultCallback) {
        Log.d("PGY_PgyHttpRequest","checkSoftwareUpdate");

        String requestUrl = ReportFactory.getRequestUrl();

        Log.d("PGY_PgyHttpRequest","start new versions network request =" + requestUrl);
        Log.d("PGY_PgyHttpRequest","checkSoftwareUpdate before current activity = " + activity.getLocalClassName());

        HttpRequest httpRequest = new HttpRequest(requestUrl, "GET", new RequestCallback() {

            @Override
            public void onSuccess(String response) {
                Log.d("PGY_PgyHttpRequest","checkSoftwareUpdate finish current activity = " + PgyerActivityManager.getInstance().getCurrentActivity().getLocalClassName());
                UpdateChecker.dispatchUpdateResponse(UpdateChecker.this, response, null, resultCallback);
            }

            @Override
            public void onFail(Exception e) {
                if (resultCallback != null) {
                    Log.d("PGY_PgyHttpRequest","request is fail and callback is not null");
                    resultCallback.onFail("request is fail and callback is not null");
                }
                Log.d("PGY_PgyHttpRequest","show delog fail");
            }

            @Override
            public void onFail(Exception e, List<TrackingEvent> list) {
            }
        });

        RequestManager.getInstance().addRequest(httpRequest);
    }

    public void reportEvent(Object eventObject) {
        // Null events are dropped without reporting.
        if (eventObject != null) {
            ReportFactory.report(eventObject);
        }
    }

    public void postRequest(String url, String content, List<TrackingEvent> list, RequestCallback requestCallback) {
        // Only queues the POST; the outcome reaches requestCallback, which reportError passes as
        // null.
        HttpRequest httpRequest = new HttpRequest(url,content,"POST",list,requestCallback);
        RequestManager.getInstance().addRequest(httpRequest);
    }

    public void reportError(String logInfo,Throwable th) {
        try {
            Log.d("PGY_PgyHttpRequest","send error info massage");
            // A null logInfo builds an event from the throwable and sends it through ReportSender.
            // If no event can be built, the method returns silently. Otherwise logInfo is posted
            // as the raw body with no callback.
            if (logInfo == null) {
                TrackingEvent errorEvent = ReportFactory.createErrorEvent(th);
                if (errorEvent == null) {
                    return;
                }
                Logger2.debug("PGY_PgyHttpRequest","生成一条报错信息：" + JsonBuilder.toJsonText(errorEvent));
                ReportSender.getInstance().send(errorEvent);
            } else {
                Logger2.debug("PGY_PgyHttpRequest","上报奔溃日志-->>：" + logInfo);
                getInstance().postRequest("https://collecter.frontjs.com/", logInfo, null, null);
            }
        } catch (Exception exception) {
            // Any exception is logged and not rethrown, so error reporting cannot crash its
            // caller.
            Log.e("PGY_PgyHttpRequest","Exception="+exception.getMessage());
        }
    }

    /**
     * Posts the error as JSON. If the POST fails, the same event is handed to ReportSender before
     * the failure goes to the optional callback. Success only forwards the result.
     */
    public  void reportError(Throwable th,RequestCallback callback){
        try {
            Log.d("PGY_PgyHttpRequest","send error info massage");
            final TrackingEvent errorEvent = ReportFactory.createErrorEvent(th);
            if (errorEvent == null) {
                return;
            }
            String json = JsonBuilder.toJsonText(errorEvent);
            Logger2.debug("PGY_PgyHttpRequest","请求数据包-->"+json);
            postRequest("https://collecter.frontjs.com/", json, null,new RequestCallback(){

                @Override
                public void onSuccess(String result) {
                   if (callback !=null){
                       callback.onSuccess(result);
                    }
                }

                @Override
                public void onFail(Exception e) {
                    ReportSender.getInstance().send(errorEvent);
                    if (callback!= null){
                        callback.onFail(e);
                    }
                }

                @Override
                public void onFail(Exception e, List<TrackingEvent> list) {

                }
            });
        }catch (Exception exception){
            Log.e("PGY_PgyHttpRequest","Exception="+exception.getMessage());
        }

    }
    public void setAppStartTime(long startTime) {
        this.appStartTime = startTime;
    }

    public void syncServerTime() {
        // Expects a response body containing a fractional part and whole seconds separated by
        // whitespace, as the pattern matches.
        HttpRequest httpRequest = new HttpRequest("http://collecter.pgyer.com/", "GET", new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                String time = null;
                // The local time is captured when the response arrives, before parsing, so parsing
                // time does not enter the offset.
                long midTime = System.currentTimeMillis();
                Log.d("PGY_PgyHttpRequest","result===" + result);

                Matcher matcher = getTimePattern(UpdateChecker.this).matcher(result);

                if (matcher.find()) {
                    time = matcher.group();
                }
                String timeText;
                // An empty or absent match leaves the stored offset unchanged.
                if (!TextUtils.isEmpty(time)) {
                    timeText = time;
                    Logger2.info("时间--->>"+time.length());
                    // Exactly one space is required. If the whitespace the pattern matched is a
                    // tab or newline, nothing is stored.
                    if (timeText.contains(" ") && NumberUtils.countMatches(timeText, " ") == 1) {
                        String[] parts = timeText.split(" ");
                        String firstPart = parts[0];
                        String secondPart = parts[1];
                        String lastStr = secondPart;
                        Logger2.info("lastStr===22===",lastStr);
                        // Both parts must parse before the values are converted again below.
                        if (NumberUtils.parseDouble(firstPart) != null && NumberUtils.parseLong(lastStr) != null) {
                            double ms = Double.valueOf(firstPart);
                            long second = Long.valueOf(lastStr);
                            Logger2.debug("PGY_PgyHttpRequest","ms==="+ms+"second==="+second);
                            // Example: "0.25 12" gives floor((0.25 + 12) * 1000) = 12250 ms. A
                            // local time of 12400 then gives an offset of 150, so a positive value
                            // means the local clock is ahead.
                            long ServerTime = (long)Math.floor((ms + second) * 1000.0);
                            Logger2.debug("PGY_PgyHttpRequest","ServerTime==="+ServerTime);
                            long Mistiming = midTime - ServerTime;
                            Logger2.debug("PGY_PgyHttpRequest","Mistiming==="+Mistiming);

                            // Differences smaller in magnitude than the tolerance are stored as 0,
                            // so small drift is not applied.
                            if (Math.abs(Mistiming) < com.pgyer.pgyersdk.SdkConfig.timeTolerance) {
                                Mistiming = 0;
                            }
                            com.pgyer.pgyersdk.SdkConfig.setServerTimeOffset(Mistiming);
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // On failure the previous offset stays in SdkConfig.
                Logger2.debug("PGY_PgyHttpRequest","show delog fail");
            }

            @Override
            public void onFail(Exception e, List<TrackingEvent> list) {
            }
        });

        RequestManager.getInstance().addRequest(httpRequest);
    }
}
