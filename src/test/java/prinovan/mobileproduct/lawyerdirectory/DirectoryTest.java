/*
 * Robolectric tests for Main's third tab (index 2) and the four screens its buttons open. The
 * helpers chain together: open starts Main, switches tabs, taps a button and builds the started
 * screen from the captured intent; expand returns a group's detail row; click taps a view in that
 * row and returns the next started intent, which assertCalls or assertShares then checks. Expected
 * values come from the raw data files through line, which splits an entry on '#', so the tests
 * follow whatever the data holds rather than fixed text.
 */
package prinovan.mobileproduct.lawyerdirectory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Scanner;

/** The directory tab and its law firm, lawyer, law office and court screens. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

	/** Opens the screen behind a directory button, as a user taps it on Main's directory tab. */
	static <T extends Activity> T open(Class<T> screen, int button) {
		// Main is started without a font extra, and the screen is later built from the exact
		// intent Main fired, so any extras it carried reach the screen.
		Main main = HomeTest.startMain(null);
		HomeTest.showTab(main, 2);
		main.findViewById(button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// Fails early if the button opened some other screen, before that class is built.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Expands a group as a user taps it and returns its one detail row. */
	static View expand(Activity activity, int group) {
		// All four screens are searched under R.id.law_firm_explst, so this works only while their
		// layouts share that id.
		return GuideTest.expand((ExpandableListView) activity.findViewById(R.id.law_firm_explst), group);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Reads the whole raw file as one token (the \A delimiter matches only at the start of input),
	 * splits it on newlines, then splits the chosen entry on '#'; for example "Name#Addr#1,2"
	 * gives {"Name", "Addr", "1,2"}.
	 */
	static String[] line(int raw, int index) {
		String[] lines = new Scanner(RuntimeEnvironment.getApplication().getResources().openRawResource(raw), "UTF-8")
				.useDelimiter("\\A").next().split("\n");
		return lines[index].split("#");
	}

	/**
	 * Returns null if the tap started nothing, and the assertions that follow then fail.
	 */
	static Intent click(Activity activity, View row, int id) {
		row.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * The number must match the data text exactly: a phone field of "123" must give "tel:123".
	 */
	static void assertCalls(Intent call, String number) {
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + number, call.getDataString());
	}

	/**
	 * Checks a chooser that wraps a plain-text send, with the name as the subject and the
	 * newline-joined fields as the body.
	 */
	static void assertShares(Intent chooser, String name, String text) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(name, send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void directoryButtonsOpenTheirScreens() {
		Main main = HomeTest.startMain(null);
		HomeTest.showTab(main, 2);
		// getRootView from any button gives the whole window, so the two headings can be found
		// from it.
		View page = main.findViewById(R.id.btnLawFirm).getRootView();
		assertEquals(main.getString(R.string.dir_titleone), text(page, R.id.txtLC));
		assertEquals(main.getString(R.string.dir_titletwo), text(page, R.id.txtCO));
		// The three arrays are parallel: index i pairs a button with its caption and the screen it
		// must open.
		int[] buttons = {R.id.btnLawFirm, R.id.btnLawyer, R.id.btnLawOffice, R.id.btnCourt};
		int[] captions = {R.string.dir_law_firm, R.string.dir_lawyer, R.string.dir_law_office, R.string.dir_court};
		Class[] screens = {LawFirm.class, Lawyer.class, LawOffice.class, Court.class};
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(main.getString(captions[i]), text(page, buttons[i]));
			// Each click records one started intent and getNextStartedActivity consumes it, so
			// every pass reads its own button's intent.
			main.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void lawFirmsExpandCallAndShare() {
		LawFirm screen = open(LawFirm.class, R.id.btnLawFirm);
		assertEquals(screen.getString(R.string.dir_law_firm), ((Button) screen.findViewById(R.id.btnChoose)).getText().toString());
		ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.law_firm_explst);
		// The count of three groups is tied to the contents of lawfirm_zg.
		assertEquals(3, list.getExpandableListAdapter().getGroupCount());
		// Firm entries are ordered name, address, phones.
		String[] firm = line(R.raw.lawfirm_zg, 0);
		assertEquals(firm[0], list.getExpandableListAdapter().getGroup(0));
		View row = expand(screen, 0);
		assertEquals(firm[0], text(row, R.id.txtName));
		assertEquals(firm[1], text(row, R.id.txtAddress));
		String[] phones = firm[2].split(",");
		// The first firm's second phone is a real number, not "null", so its button is expected to
		// be visible and both phone buttons are tried.
		assertEquals(View.VISIBLE, row.findViewById(R.id.btnPhone2).getVisibility());
		assertCalls(click(screen, row, R.id.btnPhone1), phones[0]);
		assertCalls(click(screen, row, R.id.btnPhone2), phones[1]);
		// The share body keeps the raw phone field with its comma, such as "1,2", rather than the
		// split numbers.
		assertShares(click(screen, row, R.id.btnShare), firm[0], firm[0] + "\n" + firm[1] + "\n" + firm[2]);
	}

	@Test
	public void lawyersExpandMailCallAndShare() {
		Lawyer screen = open(Lawyer.class, R.id.btnLawyer);
		assertEquals(screen.getString(R.string.dir_lawyer), ((Button) screen.findViewById(R.id.btnChoose)).getText().toString());
		// Lawyer entries are ordered name, email, address, phones, which differs from the firm
		// order.
		String[] lawyer = line(R.raw.lawyer_zg, 0);
		expand(screen, 0);
		expand(screen, 2);
		// with a later lawyer open too, this row still mails and shows its own lawyer
		View row = expand(screen, 0);
		assertEquals(lawyer[0], text(row, R.id.txtName));
		assertEquals(lawyer[2], text(row, R.id.txtAddress));
		assertEquals(lawyer[1], text(row, R.id.txtEmail));
		assertEquals(View.VISIBLE, row.findViewById(R.id.txtEmail).getVisibility());
		String[] phones = lawyer[3].split(",");

		// The email tap fires a chooser whose EXTRA_INTENT holds the send; its body lists name,
		// address, phones and then email, one per line.
		Intent mail = click(screen, row, R.id.txtEmail).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertEquals(lawyer[1], mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(lawyer[0] + "\n" + lawyer[2] + "\n" + lawyer[3] + "\n" + lawyer[1], mail.getStringExtra(Intent.EXTRA_TEXT));
		assertCalls(click(screen, row, R.id.btnPhone1), phones[0]);
		assertCalls(click(screen, row, R.id.btnPhone2), phones[1]);
		// The share body leaves out the email, which the mail body includes.
		assertShares(click(screen, row, R.id.btnShare), lawyer[0], lawyer[0] + "\n" + lawyer[2] + "\n" + lawyer[3]);
	}

	@Test
	public void nullEmailAndSecondPhoneAreHidden() {
		Lawyer lawyers = open(Lawyer.class, R.id.btnLawyer);
		// Entries at index 1 are expected to hold the "null" placeholders, so the data is checked
		// before the views are.
		assertEquals("null", line(R.raw.lawyer_zg, 1)[1]);
		// INVISIBLE rather than GONE, so a hidden view keeps its space in the row.
		assertEquals(View.INVISIBLE, expand(lawyers, 1).findViewById(R.id.txtEmail).getVisibility());
		assertEquals(View.INVISIBLE, expand(lawyers, 2).findViewById(R.id.btnPhone2).getVisibility());
		LawFirm firms = open(LawFirm.class, R.id.btnLawFirm);
		// For firms the placeholder sits after the comma in the phone field.
		assertEquals("null", line(R.raw.lawfirm_zg, 1)[2].split(",")[1]);
		assertEquals(View.INVISIBLE, expand(firms, 1).findViewById(R.id.btnPhone2).getVisibility());
	}

	@Test
	public void lawyerMailWithoutMailAppShowsToast() {
		Lawyer screen = open(Lawyer.class, R.id.btnLawyer);
		View row = expand(screen, 0);
		// With checkActivities on, starting an intent that no activity matches throws, and the
		// toast shows that the screen handles that failure.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		row.findViewById(R.id.txtEmail).performClick();
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Offices and courts share one layout and one field order (name, address, phone), so one check
	 * covers both. The phone button's label is the raw number, which is called without splitting.
	 */
	static void assertOffices(Activity screen, int title, int raw) {
		assertEquals(screen.getString(title), ((Button) screen.findViewById(R.id.btnChoose)).getText().toString());
		ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.law_firm_explst);
		assertEquals(3, list.getExpandableListAdapter().getGroupCount());
		// The second data entry (index 1) is checked, and group 2 is opened afterwards so the list
		// shifts.
		String[] office = line(raw, 1);
		expand(screen, 1);
		expand(screen, 2);
		// with a later office open too, this row still calls its own number
		View row = expand(screen, 1);
		assertEquals(office[0], text(row, R.id.txtName));
		assertEquals(office[2], text(row, R.id.btnPhone1));
		assertCalls(click(screen, row, R.id.btnPhone1), office[2]);
		assertShares(click(screen, row, R.id.btnShare), office[0], office[0] + "\n" + office[1] + "\n" + office[2]);
	}

	/** A process restored straight into a directory screen: this sandbox of its own has never run Main. */
	@Test
	@Config(instrumentedPackages = "prinovan.mobileproduct.lawyerdirectory")
	public void screensRestoredBeforeMainOpenInZawgyi() {
		// Expected captions are the plain dir_ strings, not the _uni ones, so a screen started
		// with no Main ever run falls back to that set.
		Lawyer lawyers = Robolectric.buildActivity(Lawyer.class).setup().get();
		assertEquals(lawyers.getString(R.string.dir_lawyer), text(lawyers.getWindow().getDecorView(), R.id.btnChoose));
		LawOffice offices = Robolectric.buildActivity(LawOffice.class).setup().get();
		assertEquals(offices.getString(R.string.dir_law_office), text(offices.getWindow().getDecorView(), R.id.btnChoose));
	}

	@Test
	public void lawOfficesExpandCallAndShare() {
		// Courts use the same check as law offices, with a different title and raw file.
		assertOffices(open(LawOffice.class, R.id.btnLawOffice), R.string.dir_law_office, R.raw.lawoffice_zg);
	}

	@Test
	public void courtsExpandCallAndShare() {
		assertOffices(open(Court.class, R.id.btnCourt), R.string.dir_court, R.raw.courts_myanmar_zg);
	}
}
