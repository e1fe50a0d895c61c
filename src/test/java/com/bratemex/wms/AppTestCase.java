/*
 * Sets up each test and drives the app through its views. Before every test, startServer builds
 * the WmsServer once, resets it, publishes its URL as the wms.baseUrl system property, empties the
 * process-wide stores and swaps RxJava's io scheduler for a trampoline; resetRx removes that hook
 * afterwards. The helpers search the window's view tree, act with setText or performClick, then
 * idle the main looper, so each step's posted work, request results included, has run before the
 * next step starts.
 */
package com.bratemex.wms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.nfc.TagChip;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.WmsServer;

/**
 * Base of the job tests: the server stand-in on a free localhost port with the app's base-URL
 * setting pointed at it, RxJava's io work run in place, and helpers that act on the screen as a
 * user would (type into a field found by its hint, tap a view found by its text).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Static, so it outlives one test; startServer creates it only while it is null and resets it
     * on every test.
     */
    protected static WmsServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new WmsServer().start();
        }
        server.reset();
        System.setProperty("wms.baseUrl", server.baseUrl());
        // Each test is a fresh install: the process-wide stores drop the previous test's prefs.
        java.lang.reflect.Field prefs = unnamed.PrefsStore.class.getDeclaredField("instance");
        prefs.setAccessible(true);
        prefs.set(null, null);
        unnamed.LocalUserStore.destroyInstance();
        WmsApplication.activities.clear();
        // io work now runs on the subscribing thread, the test's main thread, so a request started
        // by a tap finishes during that tap, and RxSchedulers' observeOn posts the result for idle
        // to run. E.g. tapping the login button: the request completes, its result is posted, idle
        // delivers it, the next activity is started, and next finds its intent.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // reset drops every RxJavaPlugins hook, so no later test inherits the trampoline.
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the login screen as a user would and opens what the app opens next. */
    protected static <A extends Activity> A loginAs(String user, String password) throws Exception {
        Activity login = launch(com.bratemex.wms.sys.ui.login.LoginActivity.class, new Intent());
        type(login, "租户号", "1");
        type(login, "用户名", user);
        type(login, "密码", password);
        tap(login, "我已阅读并同意用户协议和隐私政策");
        tap(login, "登录");
        return next(login);
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible; idle then runs what those
        // steps posted.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity that the given one started last, as Android would. */
    protected static <A extends Activity> A next(Activity from) throws ClassNotFoundException {
        return AppTestCase.<A>nextController(from).get();
    }

    /** The same, with the controller that can re-create the activity, as turning the phone does. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> ActivityController<A> nextController(Activity from) throws ClassNotFoundException {
        // The shadow records started intents without launching them, and getNextStartedActivity
        // removes the one it returns, so a second next call gets the following start, not the same
        // one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        // Only explicit intents work, because getComponent() is null without a component; the
        // source activity is not paused by this.
        ActivityController<A> controller = Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        idle();
        return controller;
    }

    /**
     * Breadth first over a list that grows while it is read, hence the index loop: a for-each
     * would throw ConcurrentModificationException. E.g. a LinearLayout holding TextView A and a
     * FrameLayout with B gives [LinearLayout, A, FrameLayout, B]. Hidden views are included, so
     * callers filter with isShown.
     */
    protected static List<View> all(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) views.get(i);
                for (int c = 0; c < g.getChildCount(); c++) {
                    views.add(g.getChildAt(c));
                }
            }
        }
        return views;
    }

    protected static TextView withText(Activity activity, String text) {
        return withText(root(activity), text);
    }

    protected static TextView withText(View root, String text) {
        for (View v : all(root)) {
            // contentEquals compares the whole text, case included, so "Save" doesn't match "Save
            // all"; the first shown match in breadth-first order wins.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no view shows \"" + text + "\"");
    }

    protected static EditText withHint(Activity activity, String hint) {
        return withHint(root(activity), hint);
    }

    protected static EditText withHint(View root, String hint) {
        for (View v : all(root)) {
            // The null check comes first because String.contentEquals(null) throws; unlike
            // withText, a hidden field with the hint matches too.
            if (v instanceof EditText && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint())) {
                return (EditText) v;
            }
        }
        throw new AssertionError("no field hints \"" + hint + "\"");
    }

    protected static void type(Activity activity, String hint, String text) {
        type(root(activity), hint, text);
    }

    protected static void type(View root, String hint, String text) {
        // setText notifies the field's TextWatchers, so anything watching the field, such as a
        // two-way binding, sees the new text.
        withHint(root, hint).setText(text);
        idle();
    }

    protected static <T extends View> T first(Activity activity, Class<T> type) {
        return first(root(activity), type);
    }

    /** The first shown view of the type. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T first(View root, Class<T> type) {
        for (View v : all(root)) {
            if (type.isInstance(v) && v.isShown()) {
                return (T) v;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static void tap(View view) {
        // performClick returns false when no listener is set; the result is ignored, so tapping
        // such a view passes silently.
        view.performClick();
        idle();
    }

    protected static void tap(Activity activity, String text) {
        // Clicks the TextView itself; when the listener sits on a parent row or tile, use click,
        // which climbs to it.
        tap(withText(activity, text));
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static View dialog() {
        // With no dialog shown, getLatestDialog returns null and this throws NullPointerException.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.isShown()) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    protected static void click(Activity activity, String text) {
        click(root(activity), text);
    }

    /** Taps the view showing text, or the nearest ancestor that takes the click (rows, tiles). */
    protected static void click(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
                // Climbs until a view has an OnClickListener or its parent is no longer a View;
                // the decor's parent isn't a View, so with no listener anywhere the decor itself
                // is tapped. E.g. for a row with a listener around TextView "A", click(root, "A")
                // starts at the TextView and taps the row.
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                tap(v);
                return;
            }
        }
        throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
    }

    /** The shown list row (a RecyclerView's item) that shows text: click(row(...), word) taps that row's control. */
    protected static View row(Activity activity, String text) {
        for (View v : all(root(activity))) {
            // Only direct children of a RecyclerView count as rows, and contains needs one
            // TextView whose whole text equals text; the first such row in breadth-first order is
            // returned.
            if (v.getParent() instanceof RecyclerView && v.isShown() && texts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row shows \"" + text + "\"");
    }

    /** Picks the option labelled label in whichever shown spinner offers it, as a user would. */
    protected static void choose(View root, String label) {
        for (View v : all(root)) {
            if (v instanceof Spinner && v.isShown()) {
                Spinner s = (Spinner) v;
                // The loop condition skips a spinner with no adapter; each item is compared
                // through String.valueOf, so the label must equal the item's toString.
                for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                    if (label.equals(String.valueOf(s.getAdapter().getItem(i)))) {
                        s.setSelection(i);
                        // setSelection doesn't call the listener itself, so it is called directly
                        // with a null view; a spinner without a listener throws
                        // NullPointerException here.
                        s.getOnItemSelectedListener().onItemSelected(s, null, i, i);
                        idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no spinner offers \"" + label + "\"");
    }

    /** Holds the tag chip to the phone while the activity is in front: its NFC intent arrives. */
    protected static void tapTag(Activity activity, TagChip chip) {
        // onNewIntent is protected in Activity, hence the reflective call with its exact parameter
        // type.
        ReflectionHelpers.callInstanceMethod(activity, "onNewIntent", ClassParameter.from(Intent.class, chip.intent()));
        idle();
    }

    /** Lets background work (tag I/O in AsyncTasks) finish, then runs what it posts back. */
    protected static void settle() throws Exception {
        // A fixed wait of 20 rounds of 50 ms, about 1 s of real time, idling after each, so real
        // background threads can post their results.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** Runs what background work (the RFID reader's thread) posts back until done holds, for at most 5 s. */
    protected static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // done is checked before each sleep, so this returns at once if done already holds; after
        // 100 rounds without it, it returns quietly, and the caller must still assert the outcome.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** Writes a small JPEG picture to file, as a camera or the gallery would hand one over. */
    protected static void writePicture(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    protected static String lastToast() {
        // The text of the newest toast, e.g. one from ToastUtils; null if none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }
}
