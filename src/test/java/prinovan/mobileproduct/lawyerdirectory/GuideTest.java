/*
 * Robolectric tests for the contract list on Main's first tab, the law list on its second, and
 * DetailPage. expand opens a group, runs the main looper so the list lays out its new child rows,
 * then maps the group's first child to its on-screen view; openFirstSubtitle taps that row and
 * returns the intent Main started. The last test builds DetailPage from that intent, so the Title,
 * Detail and from extras are what link a list row to the page.
 */
package prinovan.mobileproduct.lawyerdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The contract and law guides open their details on DetailPage. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	/** Expands the group as a user taps it and returns its first child row. */
	static View expand(ExpandableListView list, int group) {
		list.expandGroup(group);
		// Expanding only updates the adapter; idling the looper lets the pending layout run so the
		// child rows exist as views.
		shadowOf(Looper.getMainLooper()).idle();
		// Packs (group, child 0) into a position and turns it into a flat index over all visible
		// groups and children, then subtracts the first visible position because getChildAt counts
		// only on-screen rows. With group 0 collapsed and group 1 expanded, child 0 of group 1 is
		// flat 2, which is view 2 when the list starts at 0.
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0));
		return list.getChildAt(flat - list.getFirstVisiblePosition());
	}

	/** Expands the group, then taps its first subtitle row. */
	static Intent openFirstSubtitle(Main main, ExpandableListView list, int group) {
		expand(list, group).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	static int imageOf(ExpandableListView list, int group) {
		// No first-visible offset is subtracted here, so this expects the list to be scrolled to
		// the top.
		View row = list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)));
		// getCreatedFromResId reports which drawable resource the group's image was loaded from.
		return shadowOf(((ImageView) row.findViewById(R.id.childImage)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void contractSubtitleOpensItsOwnDetail() {
		Main main = HomeTest.startMain(null);
		// Idling first lets the first tab's list lay out before its rows are read.
		shadowOf(Looper.getMainLooper()).idle();
		ExpandableListView list = (ExpandableListView) main.findViewById(R.id.contract_xpLst);
		String[] headings = main.getResources().getStringArray(R.array.contract_headings);
		// Thirteen groups, with group 12 being the last heading.
		assertEquals(13, list.getExpandableListAdapter().getGroupCount());
		assertEquals(headings[12], list.getExpandableListAdapter().getGroup(12));
		assertEquals(R.drawable.contract1, imageOf(list, 0));
		assertEquals(R.drawable.contract2, imageOf(list, 1));
		// Group 1 has two subtitles; tapping the first should toast its text and open DetailPage.
		assertEquals(2, list.getExpandableListAdapter().getChildrenCount(1));

		Intent detail = openFirstSubtitle(main, list, 1);
		String subtitle = main.getResources().getStringArray(R.array.contract_subtitle_two)[0];
		assertEquals(subtitle, ShadowToast.getTextOfLatestToast());
		assertEquals(DetailPage.class.getName(), detail.getComponent().getClassName());
		assertEquals(subtitle, detail.getStringExtra("Title"));
		assertEquals(main.getResources().getStringArray(R.array.contract_subtitle_subtwo)[0], detail.getStringExtra("Detail"));
		// The from extra names the source list: "contract" here and "law" for the law tab.
		assertEquals("contract", detail.getStringExtra("from"));
	}

	@Test
	public void lawSubtitleOpensItsDetail() {
		Main main = HomeTest.startMain(null);
		// showTab idles the looper, so the second tab's list is laid out before it is used.
		HomeTest.showTab(main, 1);
		ExpandableListView list = (ExpandableListView) main.findViewById(R.id.law_xplst);
		assertEquals(6, list.getExpandableListAdapter().getGroupCount());
		assertEquals(R.drawable.law1, imageOf(list, 0));
		assertEquals(R.drawable.law5, imageOf(list, 4));

		// Group 5 is the sixth group, which pairs with law_subtitle_six and law_subtitle_subsix.
		Intent detail = openFirstSubtitle(main, list, 5);
		String subtitle = main.getResources().getStringArray(R.array.law_subtitle_six)[0];
		assertEquals(subtitle, detail.getStringExtra("Title"));
		assertEquals(main.getResources().getStringArray(R.array.law_subtitle_subsix)[0], detail.getStringExtra("Detail"));
		assertEquals("law", detail.getStringExtra("from"));
	}

	@Test
	public void detailPageShowsTitleAndHtmlInTheModesFont() {
		Main main = HomeTest.startMain("unicode");
		shadowOf(Looper.getMainLooper()).idle();
		ExpandableListView list = (ExpandableListView) main.findViewById(R.id.contract_xpLst);
		// In unicode mode the list reads the _uni arrays, as the group 0 heading shows.
		assertEquals(main.getResources().getStringArray(R.array.contract_headings_uni)[0], list.getExpandableListAdapter().getGroup(0));
		Intent intent = openFirstSubtitle(main, list, 0);

		// DetailPage gets only this intent, so its title and body come from the Title and Detail
		// extras.
		DetailPage page = Robolectric.buildActivity(DetailPage.class, intent).setup().get();
		TextView title = (TextView) page.findViewById(R.id.txtTitle);
		assertEquals(main.getResources().getStringArray(R.array.contract_subtitle_one_uni)[0], title.getText().toString());
		// Selected, single-line and marquee together make a long title scroll, since Android runs
		// a marquee only while the view is selected.
		assertTrue(title.isSelected());
		assertEquals(1, title.getMaxLines());
		assertEquals(TextUtils.TruncateAt.MARQUEE, title.getEllipsize());
		assertEquals("font/mm3.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
		WebView web = (WebView) page.findViewById(R.id.txtDetail);
		String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("url(\"file:///android_asset/font/mm3.ttf\")"));
		// The Detail text appears verbatim inside the body, so it is rendered as HTML.
		assertTrue(html.contains("<body>" + intent.getStringExtra("Detail") + "</body>"));
		assertFalse(web.isLongClickable());
	}
}
