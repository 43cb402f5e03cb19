package com.dalbero.a45027.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app in its Robolectric host the way Android would: starts an activity, keeps the main
 * looper going, and starts every activity the app asks for, so that the screen on top is the one a
 * user sees.
 */
public class AppRunner {

    private final List<Activity> stack = new ArrayList<>();

    /** Starts the activity the intent names; an intent for another app (camera, gallery) starts nothing. */
    public Activity start(Intent intent) {
        if (intent.getComponent() == null) {
            return null;
        }
        Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        stack.add(activity);
        return activity;
    }

    /** Keeps the main looper running until the condition holds or the time is up. */
    public boolean runUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The activity on top that is not finishing. */
    public Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).isFinishing() && !stack.get(i).isDestroyed()) {
                return stack.get(i);
            }
        }
        return null;
    }

    /** When set, the main looper's clock keeps pace with real time, so delayed work runs when due (AppHost). */
    public boolean realTime;
    private long lastStep;

    private void step() {
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(realTime && lastStep != 0 ? now - lastStep : 0));
        lastStep = now;
        // Robolectric keeps one list of the activities started; a result is handed back by the test
        // (shadowOf(caller).receiveResult), since that list does not tell which screen asked for it
        for (Activity activity : new ArrayList<>(stack)) {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                start(next);
            }
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(next);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible TextViews (buttons and edit boxes included) of an activity. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The n-th (from 0) visible view of a type, in layout order. */
    public static <T extends View> T find(Activity activity, Class<T> type, int n) {
        List<View> views = new ArrayList<>();
        collectViews(activity.getWindow().getDecorView(), views);
        for (View view : views) {
            if (type.isInstance(view) && n-- == 0) {
                return type.cast(view);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " #" + n + " on " + activity);
    }

    /** The visible view whose text is exactly text. */
    public static TextView withText(Activity activity, String text) {
        List<View> views = new ArrayList<>();
        collectViews(activity.getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no view with text " + text + " on " + activity);
    }

    /** Taps the view showing text, or the nearest clickable view around it, as a user's finger would. */
    public static void tap(Activity activity, String text) {
        View view = withText(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void collectViews(View view, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViews(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
