/*
 * Shows the lawyer directory as an expandable list. The font mode copied at construction makes
 * configure choose the typeface, title and data resource. loadData parses each '#'-separated line
 * into a four-field LawyerInfo, filling the parallel names and lawyers lists and a name-keyed
 * groupMap. onCreate runs configure, then loadData, then builds LawyerAdapter from names and
 * groupMap, with group clicks handled by GroupClickListener.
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

public class Lawyer extends Activity {
	Button button;
	ExpandableListView listView;
	HashMap groupMap;
	LawyerAdapter adapter;
	
	Typeface typeface;
	String title;
	int dataRes;
	
	String font;

	ArrayList names = new ArrayList(); // group names
	ArrayList lawyers = new ArrayList(); // group items
	
	/**
	 * The font mode is copied from Main.font during construction. If Main has not run, it is
	 * "zawgyi".
	 */
	public Lawyer(){
		font = Main.font;
	}
	
	/**
	 * "zawgyi" chooses ZawgyiOne2008.ttf with the _zg title and data, and any other mode chooses
	 * mm3.ttf with the _uni ones.
	 */
	private void configure() {
		if(font.equals("zawgyi")){
			typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),"font/ZawgyiOne2008.ttf");
			title = getResources().getString(R.string.dir_lawyer);
			dataRes = R.raw.lawyer_zg;
		}
		else{
			typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),"font/mm3.ttf");
			title = getResources().getString(R.string.dir_lawyer_uni);
			dataRes = R.raw.lawyer_uni;
		}
	}
	
	public void loadData(int data) throws IOException {
		InputStream streamReader = this.getResources().openRawResource(data);
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				streamReader));

		String eachline;
		// Both lists are cleared together, so names.get(i) and lawyers.get(i) always come from the
		// same line.
		names.clear();
		lawyers.clear();
		if (streamReader != null) {
			while ((eachline = reader.readLine()) != null) {
				// Example: "U Aung#a@x#Road 1#0123" gives name, email, addr and phoneNo in that
				// order. Because empty fields are skipped, "U Aung##Road 1#0123" shifts the fields
				// to email "Road 1" and addr "0123", leaving phoneNo "". A fifth field is ignored.
				StringTokenizer tokenizer = new StringTokenizer(eachline, "#");
				Log.d("Law Office string:", eachline);
				String name = "", email = "", addr = "", phoneNo = "";
				int index = 0;
				// only the first four '#'-separated fields are read
				while (index < 4 && tokenizer.hasMoreTokens()) {
					switch (index) {
					case 0:
						name = tokenizer.nextToken();
						break;
					case 1:
						email = tokenizer.nextToken();
						break;
					case 2:
						addr = tokenizer.nextToken();
						break;
					case 3:
						phoneNo = tokenizer.nextToken();
						break;
					}
					index++;
				}
				LawyerInfo info = new LawyerInfo(name, email, addr, phoneNo);
				names.add(name);
				lawyers.add(info);

			}
			reader.close();
			// If two lines share a name, the map keeps the later LawyerInfo, while names lists the
			// name twice.
			groupMap = new HashMap<String, Object>();
			for (int i = 0; i < names.size(); i++) {
				groupMap.put(names.get(i), lawyers.get(i));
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
		
		// Read failures are only printed, and the views are still set up afterwards.
		try {
			loadData(dataRes);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		button.setText(title);
		button.setTypeface(typeface);
		button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lawyer,0,0,0);
		
		// names fixes the group order, and groupMap supplies each group's LawyerInfo to the
		// adapter.
		adapter =new LawyerAdapter(this,names,groupMap);
		listView.setAdapter(adapter);
		listView.setDividerHeight(2);
		listView.setGroupIndicator(null); 
		
        listView.setClickable(true);
        // Child rows get no listener, so only group clicks, through GroupClickListener, are
        // handled.
        listView.setOnChildClickListener(null);

		// child expanding
		listView.setOnGroupClickListener(new GroupClickListener(this));

	}
}
