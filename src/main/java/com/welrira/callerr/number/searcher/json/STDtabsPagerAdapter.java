/*
 * Supplies a two-page tab pager for STD lookups. Page 0 searches by city and page 1 by STD code
 * through STDtabFragment. Indexes other than 0 and 1 give null for both the fragment and the
 * title.
 */
package com.welrira.callerr.number.searcher.json;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrira.callerr.number.searcher.Magical_CityFragment;
import com.welrira.callerr.number.searcher.STDtabFragment;

public class STDtabsPagerAdapter extends FragmentPagerAdapter {
   /**
    * Has to agree with the two cases below, or a page would resolve to null.
    */
   final int PAGE_COUNT = 2;

   public STDtabsPagerAdapter(FragmentManager fm) {
      super(fm);
   }

   /**
    * Makes a new fragment each time the pager asks, which happens once per page while the pager
    * keeps it.
    */
   public Fragment getItem(int index) {
      Fragment fragment;
      switch(index) {
      case 0:
         fragment = new Magical_CityFragment();
         break;
      case 1:
         fragment = new STDtabFragment();
         break;
      default:
         fragment = null;
      }

      return fragment;
   }

   public int getCount() {
      return this.PAGE_COUNT;
   }

   /**
    * Labels the tabs in the same order as getItem.
    */
   public CharSequence getPageTitle(int position) {
      String title;
      switch(position) {
      case 0:
         title = "Find by City";
         break;
      case 1:
         title = "Find by STD Code";
         break;
      default:
         title = null;
      }

      return title;
	}
}
