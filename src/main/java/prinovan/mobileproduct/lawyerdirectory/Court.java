/*
 * Shows the court directory as an expandable list. Construction copies the font mode. onCreate
 * calls configure to pick the typeface, title and raw data resource for that mode. loadData then
 * parses the resource into the parallel names and courts lists and a name-keyed groupMap. The
 * header button and LawFirmAdapter2 are built from those results, so configure must run before
 * loadData, and loadData before the adapter is made.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class Court extends Activity {
	Button button;
	ExpandableListView listView;
	HashMap groupMap;
	LawFirmAdapter2 adapter;
	
	Typeface typeface;
	String title;
	int dataRes;
	
	String font;

	ArrayList names = new ArrayList(); // group names
	ArrayList courts = new ArrayList(); // group items
	
	/**
	 * The font mode is copied from Main.font when this object is built, "zawgyi" if Main.onCreate
	 * has not run. A null value makes configure() throw at font.equals.
	 */
	public Court(){
		font = Main.font;
	}
	
	/**
	 * Both branches set all three fields: "zawgyi" selects ZawgyiOne2008.ttf and the _zg
	 * resources, and any other mode selects mm3.ttf and the _uni ones.
	 */
	private void configure() {
		if(font.equals("zawgyi")){
			typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),"font/ZawgyiOne2008.ttf");
			title = getResources().getString(R.string.dir_court);
			dataRes = R.raw.courts_myanmar_zg;
		}
		else{
			typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),"font/mm3.ttf");
			title = getResources().getString(R.string.dir_court_uni);
			dataRes = R.raw.courts_myanmar_uni;
		}
	}

	public void loadData(int data) throws IOException {
		InputStream streamReader = this.getResources().openRawResource(data);
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				streamReader));

		String eachline;
		// Clearing both lists together keeps names.get(i) and courts.get(i) describing the same
		// data line if loadData runs again.
		names.clear();
		courts.clear();
		if (streamReader != null) {
			while ((eachline = reader.readLine()) != null) {
				// Example: "Court A#Street 1#0123#x" gives name "Court A", addr "Street 1" and
				// phoneNo "0123", and "x" is never read. StringTokenizer skips empty fields, so
				// "A##0123" puts "0123" in addr and leaves phoneNo "". A blank line still adds an
				// entry with an empty name.
				StringTokenizer tokenizer = new StringTokenizer(eachline, "#");
				Log.d("Law Office string:", eachline);
				String name = "", addr = "", phoneNo = "";
				int index = 0;
				// only the first three '#'-separated fields are read
				while (index < 3 && tokenizer.hasMoreTokens()) {
					switch (index) {
					case 0:
						name = tokenizer.nextToken();
						break;
					case 1:
						addr = tokenizer.nextToken();
						break;
					case 2:
						phoneNo = tokenizer.nextToken();
						break;
					}
					index++;
				}
				OfficeInfo info = new OfficeInfo(name, addr, phoneNo);
				names.add(name);
				courts.add(info);

			}
			reader.close();
			// Two lines with the same name leave one map entry holding the later OfficeInfo, while
			// names keeps both.
			groupMap = new HashMap<String, Object>();
			for (int i = 0; i < names.size(); i++) {
				groupMap.put(names.get(i), courts.get(i));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.law_firm);
		button = (Button) findViewById(R.id.btnChoose);
		listView = (ExpandableListView) findViewById(R.id.law_firm_explst);

		configure();
		
		// The IOException is only printed, so the screen still opens.
		try {
			loadData(dataRes);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		button.setText(title);
		button.setTypeface(typeface);
		button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.court,0,0,0);
		
		// names gives the group order and groupMap gives each group's details.
		adapter =new LawFirmAdapter2(this,names,groupMap);
		listView.setAdapter(adapter);
		listView.setDividerHeight(2);
		listView.setGroupIndicator(null); 
		
        listView.setClickable(true);
        // Child rows get no listener, and group clicks go to CourtGroupClickListener with this
        // activity.
        listView.setOnChildClickListener(null);

		// child expanding
		listView.setOnGroupClickListener(new CourtGroupClickListener(this));
	}
}
