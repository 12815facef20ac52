/*
 * Tests NameSplash, whose wait runs on a SplashThread that holds its splash in a field. endWait
 * finds that thread among all live threads, interrupts it and joins it, so a test goes on only
 * after the thread has done its hand-over. The rotation test checks that the thread of the
 * destroyed splash does not start a second Main.
 */
package prinovan.mobileproduct.lawyerdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher's splash hands over to Main in zawgyi mode. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/** Ends the splash's four-second wait early, as if it had run out. */
	static void endWait(NameSplash splash) throws InterruptedException {
		// Thread.getAllStackTraces lists every live thread, and matching on the splash field picks
		// only this splash's thread.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof SplashThread && ((SplashThread) thread).splash == splash) {
				thread.interrupt();
				// Waits up to ten seconds for the thread to finish after the interrupt.
				thread.join(10000);
			}
		}
	}

	@Test
	public void splashRotatedOpensMainOnce() throws Exception {
		ActivityController<NameSplash> controller = Robolectric.buildActivity(NameSplash.class).setup();
		NameSplash destroyed = controller.get();
		// recreate gives a new splash instance while the first one's thread may still be waiting.
		NameSplash splash = controller.recreate().get();
		endWait(destroyed);
		endWait(splash);
		assertEquals(Main.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// The second read returns null, so only one Main start was recorded.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void splashOpensMainWithFourTabs() throws Exception {
		NameSplash splash = Robolectric.buildActivity(NameSplash.class).setup().get();
		// The logo view has an animation attached as soon as the splash is set up.
		assertNotNull(splash.findViewById(R.id.ymg).getAnimation());
		endWait(splash);
		assertTrue(splash.isFinishing());
		Intent intent = shadowOf(splash).getNextStartedActivity();
		assertEquals(Main.class.getName(), intent.getComponent().getClassName());

		Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
		// Main.font is static, so it holds the mode that the Main started from the splash settled
		// on.
		assertEquals("zawgyi", Main.font);
		ActionBar actionBar = main.getActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
		assertEquals(4, actionBar.getTabCount());
		assertEquals(main.getString(R.string.tab1), HomeTest.tabTitle(main, 0));
	}
}
