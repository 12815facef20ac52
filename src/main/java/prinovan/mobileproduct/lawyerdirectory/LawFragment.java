/*
 * Shows the law content as an expandable list. onCreateView loads one of two parallel resource
 * sets, chosen by Main.font, into three structures. These are headings, a map from each heading to
 * its subtitle list, and childMaps, which holds one map per heading from subtitle to detail text,
 * built by zipToMap. All three go to ExpandableContentAdapter in "law" mode. Child rows are
 * handled by that adapter's ChildClickListener, and group taps by LawGroupClickListener.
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

public class LawFragment extends Fragment {
	ExpandableListView listView;
	ExpandableContentAdapter adapter;
	/**
	 * Group titles; their order also fixes which childMaps entry and which law image each group
	 * gets.
	 */
	List headings;
    HashMap subtitles;
    /**
     * Subtitle-to-detail maps for the six headings, in heading order.
     */
    HashMap subItemsOne,subItemsTwo,subItemsThree,subItemsFour,subItemsFive,subItemsSix;
    List childMaps;
    /**
     * Read once, when the fragment object is created.
     */
    String language=Main.font;

    /**
     * Needs at least six headings, since get(0) to get(5) are read; any heading past the sixth
     * gets no subtitle list.
     */
    private void loadUnicodeData() {

        headings=new ArrayList<String>();
        headings= Arrays.asList(getResources().getStringArray(R.array.law_headings_uni));
        subtitles =new HashMap();
        // Keyed by heading string, so two equal headings would keep only the later list.
        subtitles.put(headings.get(0),Arrays.asList(getResources().getStringArray(R.array.law_subtitle_one_uni)));
        subtitles.put(headings.get(1), Arrays.asList(getResources().getStringArray(R.array.law_subtitle_two_uni)));
        subtitles.put(headings.get(2), Arrays.asList(getResources().getStringArray(R.array.law_subtitle_three_uni)));
        subtitles.put(headings.get(3), Arrays.asList(getResources().getStringArray(R.array.law_subtitle_four_uni)));
        subtitles.put(headings.get(4), Arrays.asList(getResources().getStringArray(R.array.law_subtitle_five_uni)));
        subtitles.put(headings.get(5), Arrays.asList(getResources().getStringArray(R.array.law_subtitle_six_uni)));

        // Each subtitle array is zipped with its detail array by index, so the i-th subtitle maps
        // to the i-th detail.
        subItemsOne=zipToMap(getResources().getStringArray(R.array.law_subtitle_one_uni),getResources().getStringArray(R.array.law_subtitle_subone_uni));
        subItemsTwo=zipToMap(getResources().getStringArray(R.array.law_subtitle_two_uni),getResources().getStringArray(R.array.law_subtitle_subtwo_uni));
        subItemsThree=zipToMap(getResources().getStringArray(R.array.law_subtitle_three_uni),getResources().getStringArray(R.array.law_subtitle_subthree_uni));
        subItemsFour=zipToMap(getResources().getStringArray(R.array.law_subtitle_four_uni),getResources().getStringArray(R.array.law_subtitle_subfour_uni));
        subItemsFive=zipToMap(getResources().getStringArray(R.array.law_subtitle_five_uni),getResources().getStringArray(R.array.law_subtitle_subfive_uni));
        subItemsSix=zipToMap(getResources().getStringArray(R.array.law_subtitle_six_uni),getResources().getStringArray(R.array.law_subtitle_subsix_uni));
        // The add order must match headings, since ChildClickListener picks a childMaps entry by
        // group position.
        childMaps=new ArrayList<HashMap>();
        childMaps.add(subItemsOne);
        childMaps.add(subItemsTwo);
        childMaps.add(subItemsThree);
        childMaps.add(subItemsFour);
        childMaps.add(subItemsFive);
        childMaps.add(subItemsSix);

    }

    /**
     * Builds the same structure as loadUnicodeData, from the arrays without the _uni suffix.
     */
    private void loadZawgyiData() {

        headings=new ArrayList<String>();
        headings= Arrays.asList(getResources().getStringArray(R.array.law_headings));
        subtitles =new HashMap();
        subtitles.put(headings.get(0),Arrays.asList(getResources().getStringArray(R.array.law_subtitle_one)));
        subtitles.put(headings.get(1), Arrays.asList(getResources().getStringArray(R.array.law_subtitle_two)));
        subtitles.put(headings.get(2), Arrays.asList(getResources().getStringArray(R.array.law_subtitle_three)));
        subtitles.put(headings.get(3), Arrays.asList(getResources().getStringArray(R.array.law_subtitle_four)));
        subtitles.put(headings.get(4), Arrays.asList(getResources().getStringArray(R.array.law_subtitle_five)));
        subtitles.put(headings.get(5), Arrays.asList(getResources().getStringArray(R.array.law_subtitle_six)));

        subItemsOne=zipToMap(getResources().getStringArray(R.array.law_subtitle_one),getResources().getStringArray(R.array.law_subtitle_subone));
        subItemsTwo=zipToMap(getResources().getStringArray(R.array.law_subtitle_two),getResources().getStringArray(R.array.law_subtitle_subtwo));
        subItemsThree=zipToMap(getResources().getStringArray(R.array.law_subtitle_three),getResources().getStringArray(R.array.law_subtitle_subthree));
        subItemsFour=zipToMap(getResources().getStringArray(R.array.law_subtitle_four),getResources().getStringArray(R.array.law_subtitle_subfour));
        subItemsFive=zipToMap(getResources().getStringArray(R.array.law_subtitle_five),getResources().getStringArray(R.array.law_subtitle_subfive));
        subItemsSix=zipToMap(getResources().getStringArray(R.array.law_subtitle_six),getResources().getStringArray(R.array.law_subtitle_subsix));
        childMaps=new ArrayList<HashMap>();
        childMaps.add(subItemsOne);
        childMaps.add(subItemsTwo);
        childMaps.add(subItemsThree);
        childMaps.add(subItemsFour);
        childMaps.add(subItemsFive);
        childMaps.add(subItemsSix);

    }
	

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.law, container, false);
        listView= (ExpandableListView)view.findViewById(R.id.law_xplst);
        // Data is loaded before the adapter is built, because the adapter calls size() on these
        // references in its constructor.
        if(language.equals("zawgyi")){
            loadZawgyiData();
        }
        else{
            loadUnicodeData();
        }
        // "law" mode selects the rail animation and lawImages, which holds six images for the six
        // headings.
        adapter = new ExpandableContentAdapter(getActivity(),headings,subtitles,childMaps,"law");
        listView.setAdapter(adapter);
        listView.setDividerHeight(2);
        // Passing null hides the default expand indicator.
        listView.setGroupIndicator(null);
        listView.setClickable(true);
        // Child taps are handled by the listener that the adapter sets on each child row.
        listView.setOnChildClickListener(null);
        listView.setOnGroupClickListener(new LawGroupClickListener(this));
		return view;
	}

    /**
     * Pairs keys[i] with values[i]. A values array shorter than keys throws
     * ArrayIndexOutOfBoundsException, extra values are ignored, and a repeated key keeps its last
     * value. An empty keys array gives an empty map.
     */
    public HashMap zipToMap(String[] keys, String[] values){
        HashMap map = new HashMap();
        for (int i=0; i<keys.length; i++){
            map.put(keys[i], values[i]);
        }
        return map;
    }	

}
