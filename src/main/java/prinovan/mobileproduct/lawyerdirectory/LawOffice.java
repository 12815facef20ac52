/*
 * Shows the law-office directory as an expandable list. The font mode copied at construction lets
 * configure choose the typeface, title and raw data resource. loadData turns each '#'-separated
 * line of that resource into an OfficeInfo, fills the parallel names and offices lists, and builds
 * groupMap keyed by name. onCreate then passes names and groupMap to LawFirmAdapter2 and sends
 * group clicks to LawOfficeGroupClickListener.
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

public class LawOffice extends Activity {
	Button button;
	ExpandableListView listView;
	HashMap groupMap;
	LawFirmAdapter2 adapter;
	
	Typeface typeface;
	String title;
	int dataRes;
	
	String font;

	ArrayList names = new ArrayList(); // group names
	ArrayList offices = new ArrayList(); // group items
	
	/**
	 * Main.font is copied here at construction; it is "zawgyi" if Main has not run before this
	 * activity is created.
	 */
	public LawOffice(){
		font = Main.font;
	}
	
	/**
	 * "zawgyi" picks ZawgyiOne2008.ttf and the _zg resources, and any other mode picks mm3.ttf and
	 * the _uni ones. All three fields are set in either branch.
	 */
	private void configure() {
		if(font.equals("zawgyi")){
			typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),"font/ZawgyiOne2008.ttf");
			title = getResources().getString(R.string.dir_law_office);
			dataRes = R.raw.lawoffice_zg;
		}
		else{
			typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),"font/mm3.ttf");
			title = getResources().getString(R.string.dir_law_office_uni);
			dataRes = R.raw.lawoffice_uni;
		}
	}

	public void loadData(int data) throws IOException {
		InputStream streamReader = this.getResources().openRawResource(data);
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				streamReader));

		String eachline;
		// Clearing both lists together keeps them index-aligned on a repeat call.
		names.clear();
		offices.clear();
		if (streamReader != null) {
			while ((eachline = reader.readLine()) != null) {
				// Example: "Office A#Road 5#0123" gives name "Office A", addr "Road 5" and phoneNo
				// "0123". Because StringTokenizer drops empty fields, "Office A##0123" puts "0123"
				// in addr and leaves phoneNo "". An empty line adds an entry whose fields are all
				// "".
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
				offices.add(info);

			}
			reader.close();
			// The map is built after reading. A name seen twice keeps only its later OfficeInfo,
			// while names holds both copies.
			groupMap = new HashMap<String, Object>();
			for (int i = 0; i < names.size(); i++) {
				groupMap.put(names.get(i), offices.get(i));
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
		
		// The IOException is printed and swallowed, so onCreate continues to set up the views.
		try {
			loadData(dataRes);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		button.setText(title);
		button.setTypeface(typeface);
		button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lawoffice,0,0,0);
		
		// The adapter takes names for group order and groupMap to look up each group's OfficeInfo.
		adapter =new LawFirmAdapter2(this,names,groupMap);
		listView.setAdapter(adapter);
		listView.setDividerHeight(2);
		listView.setGroupIndicator(null); 
		
        listView.setClickable(true);
        // Child rows have no click listener, and group clicks go to LawOfficeGroupClickListener
        // with this activity.
        listView.setOnChildClickListener(null);

		// child expanding
		listView.setOnGroupClickListener(new LawOfficeGroupClickListener(this));
	}
}
