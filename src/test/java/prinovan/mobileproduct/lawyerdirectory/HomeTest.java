/*
 * Robolectric tests for Main: the tab bar and pager, the font menu, the back-button dialog, and
 * the mail and call links on the fourth tab. startMain, tabTitle and showTab are shared with the
 * other test classes. startMain adds the font extra only when it is given one, and showTab idles
 * the main looper so the selected page's views are built before a test looks them up.
 */
package prinovan.mobileproduct.lawyerdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Main's tabs, font switch, exit dialog and about tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	static Main startMain(String font) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main.class);
		if (font != null) {
			intent.putExtra("font", font);
		}
		return Robolectric.buildActivity(Main.class, intent).setup().get();
	}

	static String tabTitle(Main main, int index) {
		// Tab titles are custom TextViews, so the title is read from each tab's custom view.
		return ((TextView) main.getActionBar().getTabAt(index).getCustomView()).getText().toString();
	}

	static void showTab(Main main, int index) {
		main.getActionBar().setSelectedNavigationItem(index);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void tabsAndPagerFollowEachOtherAndComeBackAfterRecreation() {
		// The controller is kept so that this same Main can be recreated later.
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		Main main = controller.get();
		ActionBar actionBar = main.getActionBar();
		Class[] pages = {ContractFragment.class, LawFragment.class, DirectoryFragment.class, ContactFragment.class};
		for (int i = 0; i < pages.length; i++) {
			// Page order is fixed: contract, law, directory, contact.
			assertEquals(pages[i], main.tabAdapter.getItem(i).getClass());
		}
		// Selecting a tab moves the pager, and moving the pager selects the tab; both directions
		// are checked.
		actionBar.selectTab(actionBar.getTabAt(2));
		assertEquals(2, main.pager.getCurrentItem());
		main.pager.setCurrentItem(1);
		assertEquals(1, actionBar.getSelectedNavigationIndex());

		// recreate destroys Main and rebuilds it from saved state, so tab index 1 must survive in
		// that state.
		controller.recreate();
		main = controller.get();
		assertEquals(1, main.getActionBar().getSelectedNavigationIndex());
		assertEquals(1, main.pager.getCurrentItem());
	}

	@Test
	public void fontMenuRestartsMainInThatMode() {
		Main main = startMain(null);
		assertEquals(main.getString(R.string.tab1), tabTitle(main, 0));
		// getItem(0) is the group title by position, while findItem(1) and findItem(2) look up the
		// zawgyi and unicode items by id.
		android.view.Menu menu = shadowOf(main).getOptionsMenu();
		assertEquals("Font Settings", menu.getItem(0).getTitle().toString());
		assertEquals("Zawgyi font", menu.findItem(1).getTitle().toString());
		assertEquals("UniCode font", menu.findItem(2).getTitle().toString());

		// Choosing a mode finishes Main and starts a new Main with a font extra, instead of
		// redrawing in place.
		shadowOf(main).clickMenuItem(2);
		assertTrue(main.isFinishing());
		Intent restart = shadowOf(main).getNextStartedActivity();
		assertEquals("unicode", restart.getStringExtra("font"));
		Main unicode = Robolectric.buildActivity(Main.class, restart).setup().get();
		assertEquals(main.getString(R.string.tab1_uni), tabTitle(unicode, 0));
		showTab(unicode, 2);
		assertEquals(main.getString(R.string.dir_law_firm_uni), ((Button) unicode.findViewById(R.id.btnLawFirm)).getText().toString());
		// LawFirm is built with no intent yet shows the unicode caption, so the chosen mode
		// outlives the Main that set it.
		LawFirm lawFirm = Robolectric.buildActivity(LawFirm.class).setup().get();
		assertEquals(main.getString(R.string.dir_law_firm_uni), ((Button) lawFirm.findViewById(R.id.btnChoose)).getText().toString());

		// Switching back starts Main with "zawgyi".
		shadowOf(unicode).clickMenuItem(1);
		assertEquals("zawgyi", shadowOf(unicode).getNextStartedActivity().getStringExtra("font"));
	}

	@Test
	public void backAsksBeforeClosing() {
		Main main = startMain("unicode");
		// Back does not close Main; it shows a dialog whose texts follow the current mode, here
		// unicode.
		main.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(main.getString(R.string.dialog_title_uni), ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
		assertEquals(main.getString(R.string.okStr_uni), ((Button) dialog.findViewById(R.id.btnOK)).getText().toString());
		Button cancel = (Button) dialog.findViewById(R.id.btnCancel);
		assertEquals(main.getString(R.string.cancelStr_uni), cancel.getText().toString());
		// Cancel only dismisses the dialog, while OK, tried below, also finishes Main.
		cancel.performClick();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		// A second back press builds a new dialog, so the latest one is fetched again.
		main.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btnOK).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(main.isFinishing());
	}

	@Test
	public void aboutTabMailsAndCalls() {
		Main main = startMain(null);
		showTab(main, 3);
		// The mail link fires a chooser, and the send it wraps is addressed to R.string.email2.
		main.findViewById(R.id.txtEmail2).performClick();
		Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertEquals(main.getString(R.string.email2), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		Button phone = (Button) main.findViewById(R.id.btnPh1);
		phone.performClick();
		Intent call = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The call uses the button's own label as the number.
		assertEquals("tel:" + phone.getText(), call.getDataString());
	}

	@Test
	public void aboutTabWithoutMailAppShowsToast() {
		Main main = startMain(null);
		showTab(main, 3);
		// With checkActivities on, the mail intent finds no match, and the tab shows a toast
		// instead; this test taps txtEmail1, while the one above taps txtEmail2.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		main.findViewById(R.id.txtEmail1).performClick();
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}
}
