/*
 * Turns tracking events and their nested parts (timing, error detail, viewport, HTTP status,
 * device info) into org.json objects and JSON text. toEventString builds one event from
 * toErrorDetailJson (which nests toStatusJson and toTrafficJson), toViewPortJson and toDeviceJson,
 * and toJsonArray joins those strings into a bracketed array. toEventArrayString instead joins the
 * text each event makes with its own toJson, going through toJsonText. Each JSONObject builder
 * catches JSONException, prints the stack trace and returns what it had built so far, so a failed
 * put gives a partial object rather than an error.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
    /**
     * Puts a comma before every element except the first, so an empty list gives "[]" and two
     * events give "[{...},{...}]". The list must not be null. Each element is already JSON object
     * text from toEventString, so it is appended unquoted.
     */
    public static String toJsonArray(List<TrackingEvent> events) {
        StringBuffer strBuffer = new StringBuffer("[");
        for (int i = 0; i < events.size(); i++) {
            if (i == 0) {
                // first
            } else {
                strBuffer.append(",");
            }
            strBuffer.append(toEventString(events.get(i)));
        }
        strBuffer.append("]");
        return strBuffer.toString();
    }

    public static String toJsonText(TrackingEvent event) {
        if (event != null) {
            // A null event yields null rather than an empty string.
            return event.toJson();
        }
        return null;
    }

    /**
     * Each key appears only when its value is non-null, so a zero timing is kept but a missing one
     * is left out. data itself must not be null, since its getters are called directly.
     */
    public static JSONObject toTrafficJson(TimingData data) {
        JSONObject json = new JSONObject();

        try {
            if (data.getSend() != null) {
                json.put("send", data.getSend());
            }
            if (data.getLoad() != null) {
                json.put("load", data.getLoad());
            }
            if (data.getTotal() != null) {
                json.put("total", data.getTotal());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * String fields are skipped when TextUtils.isEmpty is true, which covers both null and "".
     * Numeric fields are skipped only when null, so a line or dns of 0 is still written.
     */
    public static JSONObject toErrorDetailJson(PerfStats data) {
        JSONObject json = new JSONObject();

        try {
            if (!TextUtils.isEmpty(data.getErr())) {
                json.put("err", data.getErr());
            }
            if (!TextUtils.isEmpty(data.getFile())) {
                json.put("file", data.getFile());
            }
            if (data.getLine() != null) {
                json.put("line", data.getLine());
            }
            if (data.getColumn() != null) {
                json.put("column", data.getColumn());
            }
            if (!TextUtils.isEmpty(data.getTrace())) {
                json.put("trace", data.getTrace());
            }
            if (!TextUtils.isEmpty(data.getTagname())) {
                json.put("tagname", data.getTagname());
            }
            if (!TextUtils.isEmpty(data.getResourceURL())) {
                json.put("resourceURL", data.getResourceURL());
            }
            if (data.getDns() != null) {
                json.put("dns", data.getDns());
            }
            if (data.getConnect() != null) {
                json.put("connect", data.getConnect());
            }
            if (data.getRequest() != null) {
                json.put("request", data.getRequest());
            }
            if (data.getResponse() != null) {
                json.put("response", data.getResponse());
            }
            if (data.getDom() != null) {
                json.put("dom", data.getDom());
            }
            if (data.getDomContent() != null) {
                json.put("domContent", data.getDomContent());
            }
            if (data.getLoad() != null) {
                json.put("load", data.getLoad());
            }
            if (data.getView() != null) {
                json.put("view", data.getView());
            }
            if (!TextUtils.isEmpty(data.getRequestURL())) {
                json.put("requestURL", data.getRequestURL());
            }

            if (data.getResponseData() != null) {
                // The response status and timing are nested as child objects built by the helpers
                // below, not flattened into this object.
                json.put("responseData", toStatusJson(data.getResponseData()));
            }

            if (data.getTiming() != null) {
                json.put("timing", toTrafficJson(data.getTiming()));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * All three keys are written unconditionally, and viewPort must be non-null.
     */
    public static JSONObject toViewPortJson(ViewPort viewPort) {
        JSONObject json = new JSONObject();

        try {
            json.put("w", viewPort.getWidth());
            json.put("h", viewPort.getHeight());
            json.put("r", viewPort.getRatio());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Returns an empty object when the status is null, so the caller's responseData key is still
     * present.
     */
    public static JSONObject toStatusJson(HttpStatus status) {
        JSONObject json = new JSONObject();

        try {
            if (status.getStatus() != null) {
                json.put("status", status.getStatus());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * All fields are written without null checks. With org.json, putting a null value removes the
     * key, so absent device values simply drop out. ostype is fixed, and osversion comes from the
     * running device's Build.VERSION.RELEASE, not from the DeviceStatusInfo.
     */
    public static JSONObject toDeviceJson(DeviceStatusInfo device) {
        JSONObject json = new JSONObject();

        try {
            json.put("network", device.getNetwork());
            json.put("deviceID", device.getDeviceId());
            json.put("name", device.getName());
            json.put("brand", device.getBrand());
            json.put("model", device.getModel());
            json.put("isRoot", device.isRoot());
            json.put("isPortrait", device.isPortrait());
            json.put("freeDiskSpace", device.getFreeDiskSpace());
            json.put("freeRam", device.getFreeRam());
            json.put("ostype", "Android");
            json.put("osversion", Build.VERSION.RELEASE);
            json.put("appname", device.getAppName());
            json.put("appversion", device.getAppVersion());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Same comma joining as toJsonArray, but uses each event's own toJson. A null element becomes
     * the text "null" through StringBuffer.append, so [e1, null] gives "[<e1 json>,null]", which
     * is still a valid JSON array.
     */
    public static String toEventArrayString(List<TrackingEvent> events) {
        StringBuffer strBuffer = new StringBuffer("[");
        for (int i = 0; i < events.size(); i++) {
            if (i == 0) {
                // first
            } else {
                strBuffer.append(",");
            }
            strBuffer.append(toJsonText(events.get(i)));
        }
        strBuffer.append("]");
        return strBuffer.toString();
    }

    /**
     * getData(), getViewPort() and getDeviceData() are used without null checks, so a null there
     * throws NullPointerException rather than JSONException and is not caught. A JSONException
     * partway through returns the keys put up to that point.
     */
    public static String toEventString(TrackingEvent event) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", event.getType());

            JSONObject dataJson = new JSONObject();
            // message is written even when null, which with org.json leaves data without a message
            // key.
            dataJson.put("message", event.getData().getMessage());
            if (event.getData().getDetail() != null) {
                dataJson.put("detail",toErrorDetailJson(event.getData().getDetail()));
            }
            json.put("data", dataJson);

            if (!TextUtils.isEmpty(event.getCurrentURL())) {
                json.put("currentURL", event.getCurrentURL());
            }
            if (!TextUtils.isEmpty(event.getRefererURL())) {
                json.put("refererURL", event.getRefererURL());
            }
            if (!TextUtils.isEmpty(event.getCurrentRoute())) {
                json.put("currentRoute", event.getCurrentRoute());
            }
            if (!TextUtils.isEmpty(event.getRefererRoute())) {
                json.put("refererRoute", event.getRefererRoute());
            }

            // viewPort and deviceData are always present, unlike the optional string fields around
            // them.
            json.put("viewPort", toViewPortJson(event.getViewPort()));

            json.put("deviceData", toDeviceJson(event.getDeviceData()));

            if (!TextUtils.isEmpty(event.getUserAgent())) {
                json.put("userAgent", event.getUserAgent());
            }
            if (!TextUtils.isEmpty(event.getClientID())) {
                json.put("clientID", event.getClientID());
            }
            if (!TextUtils.isEmpty(event.getSessionID())) {
                json.put("sessionID", event.getSessionID());
            }
            if (!TextUtils.isEmpty(event.getMessageID())) {
                json.put("messageID", event.getMessageID());
            }
            if (!TextUtils.isEmpty(event.getToken())) {
                json.put("token", event.getToken());
            }
            if (!TextUtils.isEmpty(event.getVersion())) {
                json.put("version", event.getVersion());
            }

            // userData is stored as the object itself, and org.json serialises it when the text is
            // produced.
            if (event.getUserData() != null) {
                json.put("userData", event.getUserData());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // String.valueOf calls JSONObject.toString, which produces compact JSON text with no
        // indentation.
        return String.valueOf(json);
    }
}
