package com.elrovik.animalcrushmatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start (not a test; surefire runs it only by name): boots the app under Robolectric, starts the
 * launcher, taps the views named in the system property "taps" (comma-separated: a view's text or its id's resource
 * name), and after the start and each tap prints the texts of the front window (activity or dialog) and writes a
 * PNG of it under target/start/. The system property "config" gives the remote config kept by an earlier launch
 * (see KeptConfigApp), and "link" the link (a URI) that opens the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeptConfigApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final Deque<Activity> activities = new ArrayDeque<>();
    private int step;

    @Test
    public void start() throws IOException {
        // the provider that the Picasso library declares, as Android starts it
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        String link = System.getProperty("link");
        Intent launch = link == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        activities.push(Robolectric.buildActivity(MainActivity.class, launch).setup().get());
        show("start");
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            View target = find(frontRoot(), tap.trim());
            if (target == null) {
                System.out.println("no button '" + tap.trim() + "' on the front window");
            } else {
                // as a touch does, the tap lands on the nearest clickable view that holds the named one
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                try {
                    target.performClick();
                    settle();
                } catch (Exception e) {
                    // the app crashed, as it would on a device: say where and stop
                    System.out.println("the app stopped on '" + tap.trim() + "': " + e);
                    return;
                }
            }
            settle();
            show(tap.trim());
        }
    }

    /** Lets posted work run, follows started activities and drops finished ones. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next;
        while (!activities.isEmpty() && (next = shadowOf(activities.peek()).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activities.push(Robolectric.buildActivity(type, next).setup().get());
            } catch (ClassNotFoundException | RuntimeException e) {
                System.out.println("could not start " + next + ": " + e);
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        while (activities.size() > 1 && activities.peek().isFinishing()) {
            activities.pop();
        }
    }

    private Dialog frontDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View frontRoot() {
        Dialog dialog = frontDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activities.peek().getWindow().getDecorView();
    }

    private View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) || text.equals(idName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The resource name of the view's id (e.g. "back" for R.id.back), or null. */
    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    private void show(String name) throws IOException {
        Dialog dialog = frontDialog();
        View root = frontRoot();
        String window = dialog != null ? dialog.getClass().getName() : activities.peek().getClass().getName();
        List<String> lines = new ArrayList<>();
        texts(root, lines);
        System.out.println("== " + step + " " + name + " -> " + window);
        for (String line : lines) {
            System.out.println("   " + line.replace("\n", "\n   "));
        }
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", step++, name.replaceAll("[^A-Za-z0-9]", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (" + file + ")");
    }
}
