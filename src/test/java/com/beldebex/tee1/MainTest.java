/*
 * Robolectric tests that drive Main through its lifecycle and check which screens it opens. Each
 * test starts from a freshly set-up Main, whose first started activity must be adp. The tap helper
 * clicks a view, checks that the loading dialog is showing with its message, and drains the main
 * looper so the load finishes. It then returns the intent Main started, which the tests expect to
 * target second. Other tests check back, pause and resume, and destroying Main while the load is
 * still waiting.
 */
package com.beldebex.tee1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private ActivityController<Main> main;
	private Intent adpIntent;

	@Before
	public void start() {
		// The load task's wait then runs on the tapping thread; its result still goes through the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// setup() runs create, start and resume, so Main has already started adp before any view
		// is tapped.
		main = Robolectric.buildActivity(Main.class).setup();
		// Reading the next started activity removes it from the shadow's queue, so the read in tap
		// sees only the intent started after the load.
		adpIntent = shadowOf(main.get()).getNextStartedActivity();
	}

	@Test
	public void startShowsButtonAndOpensAdpOnTop() {
		assertEquals("Enter", ((Button) main.get().findViewById(R.id.buttonG)).getText().toString());
		assertEquals(adp.class.getName(), adpIntent.getComponent().getClassName());
	}

	@Test
	public void adpShowsItsLayoutAndBackReturnsToMain() {
		// Building adp from the captured intent mirrors the launch Main made.
		adp screen = Robolectric.buildActivity(adp.class, adpIntent).setup().get();
		assertShowsLayout(screen);
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		assertFalse(main.get().isFinishing());
	}

	@Test
	public void buttonTapShowsDialogThenStartsSecond() {
		assertEquals(second.class.getName(), tap(R.id.buttonG).getComponent().getClassName());
	}

	@Test
	public void screenTapShowsDialogThenStartsSecond() {
		assertEquals(second.class.getName(), tap(R.id.screen_main).getComponent().getClassName());
	}

	@Test
	public void destroyDuringWaitClosesDialog() {
		main.get().findViewById(R.id.buttonG).performClick();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		// Tearing Main down while the dialog shows must dismiss it. Idling afterwards delivers the
		// pending load result to a destroyed Main, which must not throw.
		main.pause().stop().destroy();
		assertFalse(dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void secondShowsItsLayout() {
		assertShowsLayout(Robolectric.buildActivity(second.class, tap(R.id.buttonG)).setup().get());
	}

	@Test
	public void backFinishesMain() {
		main.get().onBackPressed();
		assertTrue(main.get().isFinishing());
	}

	@Test
	public void pauseAndResumeKeepMainOpen() {
		main.pause().resume();
		assertFalse(main.get().isFinishing());
		assertTrue(main.get().findViewById(R.id.buttonG).isShown());
	}

	private Intent tap(int id) {
		main.get().findViewById(id).performClick();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Loading videos, please wait...", shadowOf(dialog).getMessage().toString());
		// Idling runs the queued result on the main looper, which closes the dialog and starts the
		// next screen.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		return shadowOf(main.get()).getNextStartedActivity();
	}

	private static void assertShowsLayout(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Both screens must have a LinearLayout root, which sits as the first child of the content
		// frame.
		assertTrue(content.getChildAt(0) instanceof LinearLayout);
	}
}
