/*
 * Sets the second reminder time on the schedule screen to the next half hour and turns on
 * vibration, then checks that both are saved. It then lets time pass: no notification may appear
 * 20 seconds before the set time, and one that opens main must appear 20 seconds after it.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReminderTest {
	@Test
	public void aReminderSetOnTheScheduleScreenAppearsAtItsTimeAndOpensMain() throws Exception {
		Harness h = new Harness(new File("target/test-shots/reminder"));
		h.launch();
		h.run(List.of("tap More", "answer Reminders"));
		assertTrue(h.top() instanceof schedule);
		// the next half hour still ahead
		Calendar at = Calendar.getInstance();
		// The added minute keeps the chosen time ahead. At 12:29:30 the base becomes 12:30:30, so
		// the time chosen is 13:00 rather than 12:30, which would be only 30 seconds away.
		at.setTimeInMillis(System.currentTimeMillis() + 60000);
		// Calendar is lenient, so setting MINUTE to 60 rolls over into the next hour: 12:45
		// becomes 13:00.
		at.set(Calendar.MINUTE, at.get(Calendar.MINUTE) < 30 ? 30 : 60);
		at.set(Calendar.SECOND, 0);
		String time = String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
		// The answer is queued before the tap so that the time dialog opened by btntime2 receives
		// it in HH:mm form.
		h.answerNext(time);
		h.tap("btntime2");
		h.tap("chkvibrate");
		String screen = h.shot("schedule");
		assertTrue(screen, screen.contains("\"" + time + "\"") && mostChecked(schedule.mostCurrent));
		h.back();
		// The setting stores the time with seconds, hence the :00 at the end.
		assertEquals(time + ":00", statemanager._getsetting(null, "remindert2"));
		assertEquals("true", statemanager._getsetting(null, "vibrate"));

		// the clock of the app (DateTime.Now) is the machine's; alarms go off when the harness lets their time pass
		h.waitFor(at.getTimeInMillis() - System.currentTimeMillis() - 20000);
		assertEquals(0, h.notifications().size());
		h.waitFor(at.getTimeInMillis() - System.currentTimeMillis() + 20000);
		assertEquals("[Mind Games: It is time to train your brain! -> .main]", h.notifications().toString());
		h.tapNotification("Mind Games");
		assertTrue(h.top() instanceof main);
	}

	/**
	 * True only when the second time and vibration are checked and the first time is not.
	 */
	static boolean mostChecked(schedule s) {
		return s._chktime2.getChecked() && s._chkvibrate.getChecked() && !s._chktime1.getChecked();
	}
}
