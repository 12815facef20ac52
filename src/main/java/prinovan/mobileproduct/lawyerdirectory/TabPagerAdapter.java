/*
 * Keeps ActionBar tabs and a ViewPager in step. addTab stores a TabInfo, tags the tab with it and
 * makes this adapter the tab listener. Selecting a page selects the tab at the same index, and
 * selecting a tab moves the pager to the index of its tag. Each page is a fragment built from its
 * TabInfo's class name and arguments.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

public class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter implements
		ActionBar.TabListener, ViewPager.OnPageChangeListener {
	private final Context context;
    private final ActionBar actionBar;
    private final ViewPager pager;
    private final ArrayList tabs = new ArrayList();
	
	/**
	 * The constructor installs this object as both the pager's adapter and its page listener; the
	 * activity must have an ActionBar, since addTab and onPageSelected use it.
	 */
	public TabPagerAdapter(android.support.v4.app.FragmentActivity activity, ViewPager pager) {
		super(activity.getSupportFragmentManager());
		context = activity;
		actionBar = activity.getActionBar();
		this.pager = pager;
		this.pager.setAdapter(this);
		this.pager.setOnPageChangeListener(this);
	}

	@Override
	public int getCount() {
		return tabs.size();
	}

	@Override
	public Fragment getItem(int position) {
		 TabInfo info = (TabInfo) tabs.get(position);
	        // Creates the fragment through its no-argument constructor and attaches args;
	        // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
	        return Fragment.instantiate(context, info.clazz.getName(), info.args);
	}
	
	/**
	 * List index, pager position and ActionBar tab index stay equal only while tabs are added
	 * solely through this method.
	 */
	public void addTab(ActionBar.Tab tab, Class clazz, Bundle args) {
        TabInfo info = new TabInfo(clazz,args);
        tab.setTag(info);
        tab.setTabListener(this);
        tabs.add(info);
        actionBar.addTab(tab);
        notifyDataSetChanged();
    }

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// Moving the pager by swipe selects the matching tab, which in turn calls onTabSelected
		// with the same index.
		actionBar.setSelectedNavigationItem(position);
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {
		
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
		Object tag = tab.getTag();
        for (int i=0; i<tabs.size(); i++) {
            // Compares by identity, which works because the tag is the same TabInfo object stored
            // in tabs.
            if (tabs.get(i) == tag) {
                pager.setCurrentItem(i);
            }
        }
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
		
	}

}
