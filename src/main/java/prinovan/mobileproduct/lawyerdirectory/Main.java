/*
 * Hosts the four-tab main screen and holds the app-wide font mode. onCreate reads the mode from
 * the starting Intent into the static font and picks the matching typeface and strings. It then
 * replaces the layout with a ViewPager whose TabPagerAdapter ties action-bar tabs to four
 * fragments. Choosing a font in the options menu finishes this activity and starts a new Main
 * carrying the mode, so every view is rebuilt by onCreate. The back key opens an exit dialog built
 * from the same typeface and strings.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.Button;
import android.widget.TextView;

public class Main extends FragmentActivity {

	ViewPager pager;
	TabPagerAdapter tabAdapter;
	TextView tab1View,tab2View,tab3View,tab4View;
	Typeface typeface;
	Dialog exitDialog;
	
	/**
	 * The other activities copy this static in their constructors. It is set in onCreate and again
	 * before a font restart; until Main runs, as in a process restored into another activity, it
	 * is "zawgyi", the mode of a start without extras.
	 */
	public static String font = "zawgyi";
	/**
	 * These titles and the dialog strings are filled by onCreate from the font branch, and stay
	 * null until it runs.
	 */
	public String tab1Title = null;
	public String tab2Title = null;
	public String dirTitle = null;
	String dialogTitle = null;
	String okText = null;
	String cancelText = null;

    @Override
    public void onBackPressed() {
        // onBackPressed does not call super, so back only opens this dialog. A new Dialog is built
        // on each press, and the OK and cancel listeners receive this activity.
        exitDialog = new Dialog(this,R.style.FullHeightDialog);
        exitDialog.setContentView(R.layout.exit_dialog);
        TextView title = (TextView)exitDialog.findViewById(R.id.txtTitle);
        Button btnOK = (Button)exitDialog.findViewById(R.id.btnOK);
		Button btnDismiss = (Button)exitDialog.findViewById(R.id.btnCancel);
		title.setText(dialogTitle);
		btnOK.setText(okText);
		btnDismiss.setText(cancelText);
		title.setTypeface(typeface);title.setTextSize(15);
		btnOK.setTypeface(typeface);btnOK.setTextSize(15);
		btnDismiss.setTypeface(typeface);btnDismiss.setTextSize(15);
		btnOK.setOnClickListener(new OkClickListener(this));
		btnDismiss.setOnClickListener(new DismissClickListener(this));
		exitDialog.show();
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		//get font
		Bundle extras = getIntent().getExtras();
		// With no extras, as on a plain launcher start, the mode falls back to "zawgyi".
		if(extras!=null){
			font = extras.getString("font");
		}
		else{
			font = "zawgyi";
		}
		
		// Only the exact value "zawgyi" selects ZawgyiOne2008.ttf and the _zg strings. Any other
		// value selects mm3.ttf and the _uni ones.
		if(font.equals("zawgyi")){
			typeface = Typeface.createFromAsset(getAssets(),"font/ZawgyiOne2008.ttf");
			tab1Title = getResources().getString(R.string.tab1);
			tab2Title = getResources().getString(R.string.tab2);
			dirTitle = getResources().getString(R.string.dir);
			dialogTitle = getResources().getString(R.string.dialog_title_zg);
			okText = getResources().getString(R.string.okStr_zg);
			cancelText = getResources().getString(R.string.cancelStr_zg);
		}
		else{
			typeface = Typeface.createFromAsset(getAssets(),"font/mm3.ttf");
			tab1Title = getResources().getString(R.string.tab1_uni);
			tab2Title = getResources().getString(R.string.tab2_uni);
			dirTitle = getResources().getString(R.string.dir_uni);
			dialogTitle = getResources().getString(R.string.dialog_title_uni);
			okText = getResources().getString(R.string.okStr_uni);
			cancelText = getResources().getString(R.string.cancelStr_uni);
		}
		

		try {
			tab1View = new TextView(this);
			tab1View.setText(tab1Title);
			tab1View.setTypeface(typeface);
			tab1View.setTextColor(Color.WHITE);
			tab1View.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
			tab1View.setPadding(0, 10, 0, 0);
			
			tab2View = new TextView(this);
			tab2View.setText(tab2Title);
			tab2View.setTypeface(typeface);
			tab2View.setTextColor(Color.WHITE);
			tab2View.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
			tab2View.setPadding(0, 10, 0, 0);
			
			tab3View = new TextView(this);
			tab3View.setText(dirTitle);
			tab3View.setTypeface(typeface);
			tab3View.setTextColor(Color.WHITE);
			tab3View.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
			tab3View.setPadding(0, 10, 0, 0);
			
			// The fourth tab uses a fixed string and keeps the default typeface, unlike the other
			// three.
			tab4View = new TextView(this);
			tab4View.setText(getResources().getString(R.string.about_us));
			tab4View.setTextColor(Color.WHITE);
			tab4View.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
			tab4View.setPadding(0, 10, 0, 0);
			
			// The pager, given the fixed id R.id.pager, replaces the layout set earlier as the
			// content view.
			pager = new ViewPager(this);
			pager.setId(R.id.pager);
			setContentView(pager);
			final ActionBar actionBar = getActionBar();
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
			// A mask of DISPLAY_SHOW_TITLE with value 0 clears only that flag, hiding the activity
			// title while the tabs show.
			actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);

			tabAdapter = new TabPagerAdapter(this, pager);
			// The order of these calls fixes the tab indexes 0 to 3 that the saved "tab" value
			// refers to.
			tabAdapter.addTab(actionBar.newTab().setCustomView(tab1View),ContractFragment.class, null);
			tabAdapter.addTab(actionBar.newTab().setCustomView(tab2View),LawFragment.class, null);
			tabAdapter.addTab(actionBar.newTab().setCustomView(tab3View),DirectoryFragment.class, null);
			tabAdapter.addTab(actionBar.newTab().setCustomView(tab4View),ContactFragment.class, null);
			// On recreation, the tab index stored by onSaveInstanceState under "tab" is
			// reselected, with 0 as the default.
			if (savedInstanceState != null) {
				actionBar.setSelectedNavigationItem(savedInstanceState.getInt("tab", 0));
			}
		} 
		catch (Exception e) {
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		SubMenu menuFont = menu.addSubMenu("Font Settings");
		// Item ids 1 and 2 are the values onOptionsItemSelected switches on. The order values 0
		// and 1 list Zawgyi first.
		menuFont.add(0, 1, 0, "Zawgyi font");
		menuFont.add(0, 2, 1, "UniCode font");
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
			// The static is set before restarting, so activities constructed afterwards copy the
			// new mode, and the extras carry the same value into the new onCreate. Example:
			// picking "UniCode font" sets font to "unicode", finishes this activity, and starts
			// Main with font=unicode, which then loads mm3.ttf and the _uni strings.
			case 1:
				font = "zawgyi";
				Main.this.finish();
				Intent intent1 = new Intent(this,Main.class);
				Bundle bundle1 = new Bundle();
				bundle1.putString("font",font);
				intent1.putExtras(bundle1);
				startActivity(intent1);
				break;
			case 2:
				font = "unicode";
				Main.this.finish();
				Intent intent2 = new Intent(this,Main.class);
				Bundle bundle2 = new Bundle();
				bundle2.putString("font",font);
				intent2.putExtras(bundle2);
				startActivity(intent2);
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stores the selected action-bar tab index under "tab" for onCreate to restore.
		outState.putInt("tab", getActionBar().getSelectedNavigationIndex());
	}

}
