/*
 * Long-click handler for a DetailPage view; returning true consumes every long press, so nothing
 * else reacts.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.view.View;

class DetailLongClickListener implements View.OnLongClickListener{
	final DetailPage parent;
	
	DetailLongClickListener(DetailPage page){
		parent = page;
	}
	@Override
	public boolean onLongClick(View view) {
		return true;
	}
		
}
