package mobi.raldadex.iq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start harness: plays the Android system's part for the app under Robolectric. It launches
 * main, creates and starts the services the app starts, opens the activities it starts (one
 * instance of each, the newest on top), fires due alarms, runs the looper and the clock, and runs a
 * script of user actions. It does the host's part and no more.
 */
public class Harness {
	final Application app = RuntimeEnvironment.getApplication();
	final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
	final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	final File out;
	final java.util.ArrayDeque<String> answers = new java.util.ArrayDeque<>();
	/** Intents for other apps (a store page, a browser): kept, not opened. */
	final List<Intent> outside = new ArrayList<>();
	int startId, shots;

	public Harness(File out) {
		// the system's media player can play each sound file the app has: half a second of it
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0));
		this.out = out;
		out.mkdirs();
		for (File f : out.listFiles())
			f.delete();
	}

	/** Launches main as the launcher does and lets everything it starts run. */
	public Activity launch() {
		app.startActivity(new Intent(app, main.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		settle();
		return top();
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Runs the looper until nothing is due, starting what the app asked for on the way. */
	public void settle() {
		for (int round = 0; round < 500; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean moved = false;
			Intent i;
			while ((i = shadowOf(app).getNextStartedService()) != null) {
				startService(i);
				moved = true;
			}
			while ((i = shadowOf(app).getNextStartedActivity()) != null) {
				startActivity(i);
				moved = true;
			}
			moved |= closeFinished();
			moved |= answerOpenDialog();
			moved |= awaitWeb();
			if (!moved && shadowOf(Looper.getMainLooper()).isIdle())
				return;
		}
	}

	/** The network runs in real time: waits for the app's web calls (OkHttp task threads) to answer. */
	boolean awaitWeb() {
		boolean waited = false;
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().startsWith("OkHttp task")) {
				try {
					t.join(10000);
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
				waited = true;
			}
		return waited;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	void startService(Intent i) {
		String name = i.getComponent().getClassName();
		ServiceController<? extends Service> c = services.get(name);
		try {
			if (c == null) {
				c = Robolectric.buildService((Class) Class.forName(name), i).create();
				services.put(name, c);
			}
			arm();
			c.withIntent(i).startCommand(0, ++startId);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	void startActivity(Intent i) {
		if (i.getComponent() == null) {
			outside.add(i);
			return;
		}
		String name = i.getComponent().getClassName();
		for (int k = 0; k < stack.size(); k++) {
			if (stack.get(k).get().getClass().getName().equals(name)) {
				// one instance of each activity: the ones above it close, and it comes back
				while (stack.size() > k + 1)
					stack.remove(stack.size() - 1).pause().stop().destroy();
				ActivityController<? extends Activity> c = stack.get(k);
				if (c.get().isFinishing()) {
					stack.remove(k);
					break;
				}
				arm();
				c.newIntent(i).restart().resume().visible();
				return;
			}
		}
		if (!stack.isEmpty())
			stack.get(stack.size() - 1).pause().stop();
		arm();
		try {
			stack.add(Robolectric.buildActivity((Class) Class.forName(name), i).setup());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	boolean closeFinished() {
		boolean moved = false;
		for (int k = stack.size() - 1; k >= 0; k--) {
			ActivityController<? extends Activity> c = stack.get(k);
			if (c.get().isFinishing() && !c.get().isDestroyed()) {
				boolean wasTop = k == stack.size() - 1;
				stack.remove(k);
				c.pause().stop().destroy();
				if (wasTop && !stack.isEmpty()) {
					arm();
					stack.get(stack.size() - 1).restart().resume().visible();
				}
				moved = true;
			}
		}
		return moved;
	}

	/** Lets time pass: the looper's clock moves, and alarms whose time has come go off. */
	public void waitFor(long ms) {
		long start = System.currentTimeMillis(), step = Math.max(100, ms / 100);
		// time passes in steps (a hundredth of the wait, at least 100 ms), so what the app starts
		// or books on the way starts in time, as on a device
		for (long done = 0, s; done < ms; done += s) {
			shadowOf(Looper.getMainLooper()).idleFor(s = Math.min(step, ms - done), TimeUnit.MILLISECONDS);
			fireAlarms(start + done + s);
			settle();
		}
	}

	/** Fires each alarm due by the given wall-clock time, as the system's alarm service does. */
	public void fireAlarms(long until) {
		ShadowAlarmManager am = shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE));
		for (ShadowAlarmManager.ScheduledAlarm a : new ArrayList<>(am.getScheduledAlarms())) {
			if (a.triggerAtTime > until || a.operation == null)
				continue;
			((AlarmManager) app.getSystemService(Application.ALARM_SERVICE)).cancel(a.operation);
			Intent i = shadowOf(a.operation).getSavedIntent();
			try {
				((BroadcastReceiver) Class.forName(i.getComponent().getClassName()).getDeclaredConstructor().newInstance())
						.onReceive(app, i);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			settle();
		}
	}

	/** The posted notifications, each as "title: text -> module it opens". */
	public List<String> notifications() {
		List<String> all = new ArrayList<>();
		for (Notification n : shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications())
			all.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
					+ " -> " + (n.contentIntent == null ? "" : shadowOf(n.contentIntent).getSavedIntent().getComponent().getShortClassName()));
		return all;
	}

	/** Taps the notification with this title, as the user does in the status bar (it is then removed). */
	public void tapNotification(String title) throws Exception {
		NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
		for (android.service.notification.StatusBarNotification s : nm.getActiveNotifications())
			if (title.equals(String.valueOf(s.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)))) {
				s.getNotification().contentIntent.send();
				nm.cancel(s.getId());
				settle();
				return;
			}
		throw new IllegalArgumentException("no notification " + title);
	}

	/** Hands a push message (its data as key, value, ...) to the app's messaging service, as the system does. */
	public void pushMessage(String... data) {
		Intent i = new Intent(FirebaseNotificationsService.MESSAGE_ACTION).setClass(app, firebasemessaging.class);
		for (int k = 0; k + 1 < data.length; k += 2)
			i.putExtra(data[k], data[k + 1]);
		startService(i);
		settle();
	}

	/**
	 * Taps a view named by the top module's field (without its underscore) or by its text, as a
	 * finger does: scrolled to first, touched at the middle of what shows of it; the view on top
	 * there takes the touch. A view that does not show (outside its parents, below the screen, or
	 * under an opaque view that takes the touch there) can't be tapped.
	 */
	public void tap(String name) {
		View v = find(name);
		if (v == null)
			throw new IllegalArgumentException("no view " + name);
		// (the looper does not run before the touch: the answers posted for the dialog it opens wait)
		v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
		View root = v.getRootView();
		Rect r = new Rect();
		if (!v.isShown() || !v.getGlobalVisibleRect(r) || !r.intersect(0, 0, root.getWidth(), root.getHeight()))
			throw new IllegalStateException("view " + name + " does not show on the screen");
		float x = r.exactCenterX(), y = r.exactCenterY();
		root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		View got = touched(root);
		Drawable d = got instanceof ImageView ? ((ImageView) got).getDrawable() : got.getBackground();
		boolean hidden = drawnOver(got, v) && d != null && d.getOpacity() == PixelFormat.OPAQUE;
		root.dispatchTouchEvent(MotionEvent.obtain(0, 0, hidden ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_UP, x, y, 0));
		if (hidden)
			throw new IllegalStateException("view " + name + " lies under " + got.getClass().getSimpleName() + " " + got.getTag());
		settle();
	}

	/** The view that took the touch going on: followed down the groups' touch targets. */
	static View touched(View root) {
		try {
			Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
			first.setAccessible(true);
			View v = root;
			for (Object t; v instanceof ViewGroup && (t = first.get(v)) != null; ) {
				Field child = t.getClass().getDeclaredField("child");
				child.setAccessible(true);
				v = (View) child.get(t);
			}
			return v;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Whether a is drawn after b: a later child of the parent they share (neither holds the other). */
	static boolean drawnOver(View a, View b) {
		for (View p = a; p.getParent() instanceof ViewGroup; p = (View) p.getParent())
			for (View q = b; q.getParent() instanceof ViewGroup; q = (View) q.getParent())
				if (p == q)
					return false;
				else if (q.getParent() == p.getParent())
					return ((ViewGroup) p.getParent()).indexOfChild(p) > ((ViewGroup) p.getParent()).indexOfChild(q);
		return false;
	}

	public View find(String name) {
		Activity a = top();
		try {
			Field f = a.getClass().getField("_" + name.toLowerCase());
			Object w = f.get(a.getClass().getField("mostCurrent").get(null));
			Object o = w == null ? null : w.getClass().getMethod("getObject").invoke(w);
			if (o instanceof View)
				return (View) o;
		} catch (ReflectiveOperationException e) {
			// not a field
		}
		// not a field, or one that holds no view (a bitmap, say): look it up by its text, on the screen first
		View v = byText(a.getWindow().getDecorView(), name, true);
		return v != null ? v : byText(a.getWindow().getDecorView(), name, false);
	}

	static View byText(View v, String text, boolean onScreen) {
		if (v.getVisibility() != View.VISIBLE || onScreen && !v.getGlobalVisibleRect(new Rect()))
			return null;
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
			return v;
		if (text.equals(String.valueOf(v.getTag())))
			return v;
		if (v instanceof ViewGroup)
			for (int k = ((ViewGroup) v).getChildCount() - 1; k >= 0; k--) {
				View f = byText(((ViewGroup) v).getChildAt(k), text, onScreen);
				if (f != null)
					return f;
			}
		return null;
	}

	/**
	 * Answers the next dialog, modal or not: a button or list item by its text. It is posted ahead
	 * of the action that opens the dialog, so that it runs while a modal call waits; a dialog that
	 * opens later is answered when the looper settles.
	 */
	public void answerNext(String text) {
		answers.add(text);
		arm();
	}

	/** Posts a try at the pending answers; armed again when an activity or service starts. */
	void arm() {
		if (answers.isEmpty())
			return;
		android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
		main.post(new Runnable() {
			int tries;
			public void run() {
				// after an answer too: the next dialog of a chain may open inside the same modal call
				answerOpenDialog();
				if (!answers.isEmpty() && ++tries < 500)
					main.post(this);
			}
		});
	}

	boolean answerOpenDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		if (answers.isEmpty() || d == null || !d.isShowing() || !answer(d, answers.peek()))
			return false;
		answers.poll();
		return true;
	}

	static boolean answer(Dialog d, String text) {
		if (d instanceof AlertDialog) {
			ListView lv = ((AlertDialog) d).getListView();
			if (lv != null)
				for (int k = 0; k < lv.getAdapter().getCount(); k++)
					if (text.equals(String.valueOf(lv.getAdapter().getItem(k)))) {
						lv.performItemClick(lv.getAdapter().getView(k, null, lv), k, k);
						return true;
					}
		}
		View b = byText(d.getWindow().getDecorView(), text, false);
		if (b instanceof Button || b != null && b.isClickable()) {
			b.performClick();
			return true;
		}
		return false;
	}

	/** Types text into the open dialog's edit field, or the top activity's focused one. */
	public void type(String text) {
		Dialog d = ShadowDialog.getLatestDialog();
		View root = d != null && d.isShowing() ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
		EditText e = firstEdit(root);
		if (e == null)
			throw new IllegalStateException("nothing to type into");
		e.setText(text);
	}

	static EditText firstEdit(View v) {
		if (v instanceof EditText)
			return (EditText) v;
		if (v instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
				EditText e = firstEdit(((ViewGroup) v).getChildAt(k));
				if (e != null)
					return e;
			}
		return null;
	}

	public void back() {
		Activity a = top();
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		settle();
	}

	/** Writes a screenshot of the top activity (and an open dialog) and a dump of its visible views. */
	public String shot(String name) throws Exception {
		View root = top().getWindow().getDecorView();
		// drawn as a device draws it now (no frames are drawn here): once first, so that ended
		// animations finish and views removed while animating go
		Field info = View.class.getDeclaredField("mAttachInfo");
		info.setAccessible(true);
		Object attach = info.get(root);
		Field time = attach.getClass().getDeclaredField("mDrawingTime");
		time.setAccessible(true);
		time.setLong(attach, android.view.animation.AnimationUtils.currentAnimationTimeMillis());
		Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		settle();
		StringBuilder dump = new StringBuilder();
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			dump.append("dialog:\n");
			dumpViews(d.getWindow().getDecorView(), "  ", dump);
		}
		dump.append(top().getClass().getSimpleName()).append(":\n");
		dumpViews(root, "  ", dump);
		b.eraseColor(0);
		root.draw(new Canvas(b));
		String file = String.format("%02d-%s", ++shots, name);
		try (FileOutputStream o = new FileOutputStream(new File(out, file + ".png"))) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		Files.writeString(new File(out, file + ".txt").toPath(), dump);
		return dump.toString();
	}

	static void dumpViews(View v, String indent, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0)
			return;
		int[] at = new int[2];
		v.getLocationInWindow(at);
		sb.append(indent).append(v.getClass().getSimpleName()).append(" @").append(at[0]).append(',').append(at[1])
				.append(' ').append(v.getWidth()).append('x').append(v.getHeight());
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			sb.append(" \"").append(((TextView) v).getText().toString().replace('\n', ' ')).append('"');
		if (v.getTag() instanceof String && !"".equals(v.getTag()))
			sb.append(" tag=").append(v.getTag());
		sb.append('\n');
		if (v instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++)
				dumpViews(((ViewGroup) v).getChildAt(k), indent + "  ", sb);
	}

	/**
	 * Runs a script, one action a line: tap NAME, answer TEXT (the next dialog, written after the
	 * action that opens it), type TEXT, back, wait MS, shot NAME; # starts a comment.
	 */
	public void run(List<String> lines) throws Exception {
		for (int k = 0; k < lines.size(); k++) {
			String line = lines.get(k).trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			String cmd = line.split(" ", 2)[0], arg = line.contains(" ") ? line.split(" ", 2)[1] : "";
			// the answers written after an action are posted before it runs
			for (int n = k + 1; n < lines.size() && lines.get(n).trim().startsWith("answer "); n++)
				answerNext(lines.get(n).trim().substring(7));
			switch (cmd) {
			case "tap": tap(arg); break;
			case "answer": break;
			case "type": type(arg); break;
			case "back": back(); break;
			case "wait": waitFor(Long.parseLong(arg)); break;
			case "shot": System.out.println(shot(arg)); break;
			default: throw new IllegalArgumentException(line);
			}
			if (!cmd.equals("answer"))
				while (k + 1 < lines.size() && lines.get(k + 1).trim().startsWith("answer "))
					k++;
			settle();
		}
	}
}
