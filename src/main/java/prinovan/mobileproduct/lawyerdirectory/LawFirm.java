/*
 * Shows the law-firm directory as an expandable list. The font mode copied at construction drives
 * configure, which chooses the typeface, title and data resource. loadData reads each
 * '#'-separated line into a LawFirmInfo, keeping the firm names in order and a map from name to
 * info. onCreate runs these steps in that order and then hands names and groupMap to
 * LawFirmAdapter, with group clicks going to LawFirmGroupClickListener.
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

public class LawFirm extends Activity {
	Button button;
	ExpandableListView listView;
	HashMap groupMap;
	LawFirmAdapter adapter;
	
	Typeface typeface;
	String title;
	int dataRes;
	
	String font;

	ArrayList names = new ArrayList(); // group names
	ArrayList infos = new ArrayList(); // group items
	
	/**
	 * The mode is fixed when the activity object is built. A later change to Main.font reaches
	 * only activities created after it, and the value is "zawgyi" if Main has not run.
	 */
	public LawFirm(){
		font = Main.font;
	}
	
	/**
	 * "zawgyi" selects ZawgyiOne2008.ttf with the _zg title and data, and any other mode selects
	 * mm3.ttf with the _uni ones.
	 */
	private void configure() {
		if(font.equals("zawgyi")){
			typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),"font/ZawgyiOne2008.ttf");
			title = getResources().getString(R.string.dir_law_firm);
			dataRes = R.raw.lawfirm_zg;
		}
		else{
			typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),"font/mm3.ttf");
			title = getResources().getString(R.string.dir_law_firm_uni);
			dataRes = R.raw.lawfirm_uni;
		}
	}
	
	public void loadData(int data) throws IOException {
		InputStream streamReader = this.getResources().openRawResource(data);
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				streamReader));

		String eachline;
		// Both lists are cleared together so that index i in names and infos stays the same line.
		names.clear();
		infos.clear();
		if (streamReader != null) {
			while ((eachline = reader.readLine()) != null) {
				// Example: "Firm X#Partner Y#0123" gives firmName "Firm X", partner "Partner Y"
				// and phoneNo "0123". Empty fields are skipped by StringTokenizer, so "Firm
				// X##0123" sets partner to "0123" and leaves phoneNo "". Fields after the third
				// are ignored.
				StringTokenizer tokenizer = new StringTokenizer(eachline, "#");
				Log.d("Law Office string:", eachline);
				String firmName = "", partner = "", phoneNo = "";
				int index = 0;
				// only the first three '#'-separated fields are read
				while (index < 3 && tokenizer.hasMoreTokens()) {
					switch (index) {
					case 0:
						firmName = tokenizer.nextToken();
						break;
					case 1:
						partner = tokenizer.nextToken();
						break;
					case 2:
						phoneNo = tokenizer.nextToken();
						break;
					}
					index++;
				}
				LawFirmInfo info = new LawFirmInfo(firmName, partner, phoneNo);
				names.add(firmName);
				infos.add(info);

			}
			reader.close();
			// A repeated firm name keeps only the later LawFirmInfo in the map, while names lists
			// it twice.
			groupMap = new HashMap<String, Object>();
			for (int i = 0; i < names.size(); i++) {
				groupMap.put(names.get(i), infos.get(i));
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
		
		// Read errors are printed and not rethrown, so the screen is still built.
		try {
			loadData(dataRes);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		button.setText(title);
		button.setTypeface(typeface);
		button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lawfirm,0,0,0);
		
		adapter =new LawFirmAdapter(this,names,groupMap);
		listView.setAdapter(adapter);
		listView.setDividerHeight(2);
		listView.setGroupIndicator(null); 
		
        listView.setClickable(true);
        // Child clicks have no listener, so only group clicks, through LawFirmGroupClickListener,
        // react.
        listView.setOnChildClickListener(null);

		// child expanding
		listView.setOnGroupClickListener(new LawFirmGroupClickListener(this));

	}
}
