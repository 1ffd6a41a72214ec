package com.branorex.shayari.status.jokes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.Executor;

/** Helpers shared by the screen tests. */
public class TestSupport {

    /** Runs the screens' AsyncTasks (their data loads) on the calling thread. */
    public static void runAsyncTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
    }

    /** Runs what is posted to the main thread, such as an AsyncTask's onPostExecute. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and starts, as the system would, the screen that the tap asked for. */
    public static Activity open(Activity from, View view) {
        view.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return opened;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays a list out on a tall phone-wide screen and gives the view of row position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The drawable resource a view's background was made from. */
    public static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
