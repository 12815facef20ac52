/*
 * Builds the contract list from parallel string arrays. A loader fills three structures: headings,
 * a map from each heading to its list of subtitles, and groupMaps2, whose entry i maps each
 * subtitle of heading i to its detail text. onCreateView runs one loader, then passes all three to
 * ExpandableContentAdapter with the tag "contract". Group clicks go to ContractGroupClickListener.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the contract headings, each expanding to subtitles, with detail text paired to each
 * subtitle. Main.font chooses which resource arrays are used.
 */
public class ContractFragment extends Fragment {
	
	ExpandableListView expandableList;
	/**
	 * Heading strings in resource-array order; position i is group i of the list.
	 */
	List headings;
	/**
	 * Heading string to the List of its subtitle strings.
	 */
	HashMap subtitles;
	ExpandableContentAdapter adapter;
	/**
	 * One map per heading, each from subtitle to detail text, built by buildMap.
	 */
	HashMap subItems1,subItems2,subItems3,subItems4,subItems5,subItems6,
	subItems7,subItems8,subItems9,subItems10,subItems11,subItems12,subItems13;
	/**
	 * The thirteen detail maps in heading order, so index i belongs to headings.get(i).
	 */
	List groupMaps2;
	
	/**
	 * Read once when the fragment is constructed, so a later change to Main.font only affects
	 * new instances.
	 */
	String language = Main.font;
	
	/**
	 * The heading array needs at least thirteen entries, or headings.get(12) throws
	 * IndexOutOfBoundsException; headings past the thirteenth get no subtitle list.
	 */
	private void loadUnicodeContract(){
		headings = new ArrayList();
		subtitles = new HashMap();
		
		// Arrays.asList returns a fixed-size list backed by the array, so add or remove on
		// headings throws UnsupportedOperationException.
		headings = Arrays.asList(getResources().getStringArray(R.array.contract_headings_uni));
		
		//headings
		subtitles.put(headings.get(0), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_one_uni)));
		// If two headings are equal strings, this put replaces the earlier list, and both groups
		// then share one subtitle list.
		subtitles.put(headings.get(1), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_two_uni)));
		subtitles.put(headings.get(2), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_three_uni)));
		subtitles.put(headings.get(3), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_four_uni)));
		subtitles.put(headings.get(4), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_five_uni)));
		subtitles.put(headings.get(5), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_six_uni)));
		subtitles.put(headings.get(6), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_seven_uni)));
		subtitles.put(headings.get(7), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_eight_uni)));
		subtitles.put(headings.get(8), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_nine_uni)));
		subtitles.put(headings.get(9), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_ten_uni)));
		subtitles.put(headings.get(10), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_eleven_uni)));
		subtitles.put(headings.get(11), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_twelve_uni)));
		subtitles.put(headings.get(12), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_thirdteen_uni)));
		
		// Each subtitle array is paired by index with its detail array, so a detail array must be
		// at least as long as its subtitle array.
		subItems1 = buildMap(getResources().getStringArray(R.array.contract_subtitle_one_uni),
				getResources().getStringArray(R.array.contract_subtitle_subone_uni));
		subItems2 = buildMap(getResources().getStringArray(R.array.contract_subtitle_two_uni),
				getResources().getStringArray(R.array.contract_subtitle_subtwo_uni));
		subItems3 = buildMap(getResources().getStringArray(R.array.contract_subtitle_three_uni), 
				getResources().getStringArray(R.array.contract_subtitle_subthree_uni));
		subItems4 = buildMap(getResources().getStringArray(R.array.contract_subtitle_four_uni), 
				getResources().getStringArray(R.array.contract_subtitle_subfour_uni));
		subItems5 = buildMap(getResources().getStringArray(R.array.contract_subtitle_five_uni), 
				getResources().getStringArray(R.array.contract_subtitle_subfive_uni));
		subItems6 = buildMap(getResources().getStringArray(R.array.contract_subtitle_six_uni), 
				getResources().getStringArray(R.array.contract_subtitle_subsix_uni));
		subItems7 = buildMap(getResources().getStringArray(R.array.contract_subtitle_seven_uni), 
				getResources().getStringArray(R.array.contract_subtitle_subseven_uni));
		subItems8 = buildMap(getResources().getStringArray(R.array.contract_subtitle_eight_uni), 
				getResources().getStringArray(R.array.contract_subtitle_subeight_uni));
		subItems9 = buildMap(getResources().getStringArray(R.array.contract_subtitle_nine_uni), 
				getResources().getStringArray(R.array.contract_subtitle_subnine_uni));
		subItems10 = buildMap(getResources().getStringArray(R.array.contract_subtitle_ten_uni), 
				getResources().getStringArray(R.array.contract_subtitle_subten_uni));
		subItems11 = buildMap(getResources().getStringArray(R.array.contract_subtitle_eleven_uni), 
				getResources().getStringArray(R.array.contract_subtitle_subeleven_uni));
		subItems12 = buildMap(getResources().getStringArray(R.array.contract_subtitle_twelve_uni), 
				getResources().getStringArray(R.array.contract_subtitle_subtwelven_uni));
		subItems13 = buildMap(getResources().getStringArray(R.array.contract_subtitle_thirdteen_uni), 
				getResources().getStringArray(R.array.contract_subtitle_subthirdteen_uni)); 
		
		// Added in heading order so each index lines up with headings.get(i) and with the subtitle
		// list stored under that heading.
		groupMaps2 = new ArrayList(); 
		groupMaps2.add(subItems1);
		groupMaps2.add(subItems2);
		groupMaps2.add(subItems3);
		groupMaps2.add(subItems4);
		groupMaps2.add(subItems5);
		groupMaps2.add(subItems6);
		groupMaps2.add(subItems7);
		groupMaps2.add(subItems8);
		groupMaps2.add(subItems9);
		groupMaps2.add(subItems10);
		groupMaps2.add(subItems11);
		groupMaps2.add(subItems12);
		groupMaps2.add(subItems13);
	}
	
	/**
	 * Same steps as the Unicode loader but over the arrays without the _uni suffix; both sets must
	 * keep the same counts and order.
	 */
	private void loadZawgyiContract(){
		headings = new ArrayList();
		subtitles = new HashMap();
		
		headings = Arrays.asList(getResources().getStringArray(R.array.contract_headings));
		
		//headings
		subtitles.put(headings.get(0), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_one)));
		subtitles.put(headings.get(1), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_two)));
		subtitles.put(headings.get(2), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_three)));
		subtitles.put(headings.get(3), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_four)));
		subtitles.put(headings.get(4), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_five)));
		subtitles.put(headings.get(5), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_six)));
		subtitles.put(headings.get(6), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_seven)));
		subtitles.put(headings.get(7), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_eight)));
		subtitles.put(headings.get(8), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_nine)));
		subtitles.put(headings.get(9), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_ten)));
		subtitles.put(headings.get(10), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_eleven)));
		subtitles.put(headings.get(11), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_twelve)));
		subtitles.put(headings.get(12), Arrays.asList(getResources().getStringArray(R.array.contract_subtitle_thirdteen)));
		
		subItems1 = buildMap(getResources().getStringArray(R.array.contract_subtitle_one),
				getResources().getStringArray(R.array.contract_subtitle_subone));
		subItems2 = buildMap(getResources().getStringArray(R.array.contract_subtitle_two),
				getResources().getStringArray(R.array.contract_subtitle_subtwo));
		subItems3 = buildMap(getResources().getStringArray(R.array.contract_subtitle_three), 
				getResources().getStringArray(R.array.contract_subtitle_subthree));
		subItems4 = buildMap(getResources().getStringArray(R.array.contract_subtitle_four), 
				getResources().getStringArray(R.array.contract_subtitle_subfour));
		subItems5 = buildMap(getResources().getStringArray(R.array.contract_subtitle_five), 
				getResources().getStringArray(R.array.contract_subtitle_subfive));
		subItems6 = buildMap(getResources().getStringArray(R.array.contract_subtitle_six), 
				getResources().getStringArray(R.array.contract_subtitle_subsix));
		subItems7 = buildMap(getResources().getStringArray(R.array.contract_subtitle_seven), 
				getResources().getStringArray(R.array.contract_subtitle_subseven));
		subItems8 = buildMap(getResources().getStringArray(R.array.contract_subtitle_eight), 
				getResources().getStringArray(R.array.contract_subtitle_subeight));
		subItems9 = buildMap(getResources().getStringArray(R.array.contract_subtitle_nine), 
				getResources().getStringArray(R.array.contract_subtitle_subnine));
		subItems10 = buildMap(getResources().getStringArray(R.array.contract_subtitle_ten), 
				getResources().getStringArray(R.array.contract_subtitle_subten));
		subItems11 = buildMap(getResources().getStringArray(R.array.contract_subtitle_eleven), 
				getResources().getStringArray(R.array.contract_subtitle_subeleven));
		subItems12 = buildMap(getResources().getStringArray(R.array.contract_subtitle_twelve), 
				getResources().getStringArray(R.array.contract_subtitle_subtwelven));
		subItems13 = buildMap(getResources().getStringArray(R.array.contract_subtitle_thirdteen), 
				getResources().getStringArray(R.array.contract_subtitle_subthirdteen)); 
		
		groupMaps2 = new ArrayList(); 
		groupMaps2.add(subItems1);
		groupMaps2.add(subItems2);
		groupMaps2.add(subItems3);
		groupMaps2.add(subItems4);
		groupMaps2.add(subItems5);
		groupMaps2.add(subItems6);
		groupMaps2.add(subItems7);
		groupMaps2.add(subItems8);
		groupMaps2.add(subItems9);
		groupMaps2.add(subItems10);
		groupMaps2.add(subItems11);
		groupMaps2.add(subItems12);
		groupMaps2.add(subItems13);
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		// Inflating against the container with attach false applies the root's layout params, and
		// the fragment manager still attaches the view.
		View rootView = inflater.inflate(R.layout.contract, container, false);
		expandableList = (ExpandableListView)rootView.findViewById(R.id.contract_xpLst);
		
		// Main.font must not be null at construction time, or equals throws a
		// NullPointerException; any value other than "zawgyi" selects the Unicode arrays.
		if(language.equals("zawgyi")){
			loadZawgyiContract();
		}else{
			loadUnicodeContract();
		}
		
		// Must run after a loader, since headings, subtitles and groupMaps2 are only filled there.
		adapter = new ExpandableContentAdapter(getActivity(), headings, subtitles,groupMaps2,"contract");
		expandableList.setAdapter(adapter);
		// The height is in pixels, so the divider looks thinner on denser screens.
		expandableList.setDividerHeight(2);
		// A null indicator removes the default expand arrow.
		expandableList.setGroupIndicator(null);
        expandableList.setClickable(true);
        expandableList.setOnChildClickListener(null);
        // The listener returns false, so tapping a heading still expands or collapses it.
        expandableList.setOnGroupClickListener(new ContractGroupClickListener(this));
        return rootView;
	}
	
	/**
	 * Pairs key[i] with value[i] for every key index, so keys {"A","B"} with values {"x","y","z"}
	 * give {A=x, B=y} and "z" is dropped. A shorter value array throws
	 * ArrayIndexOutOfBoundsException, a repeated key keeps its last value, and an empty key array
	 * gives an empty map.
	 */
	public HashMap buildMap(String[] key, String[] value){
        HashMap map = new HashMap();
        for(int i = 0; i < key.length; i++){
            map.put(key[i], value[i]);
        }
        return map;
    }

}
