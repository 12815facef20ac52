/*
 * Immutable pair of a fragment class and its arguments, kept in TabPagerAdapter's list and set as
 * each tab's tag.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.os.Bundle;

final class TabInfo {
		final Class clazz;
        final Bundle args;

        TabInfo(Class _class, Bundle _args) {
            clazz = _class;
            args = _args;
        }
        
}
