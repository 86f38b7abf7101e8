/*
 * Supplies a two-page tab pager for ISD lookups. Page 0 searches by country and page 1 by ISD
 * code. Any other index gets a null fragment and a null title.
 */
package com.welrira.callerr.number.searcher.json;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrira.callerr.number.searcher.ISDtabFragment;
import com.welrira.callerr.number.searcher.Magical_CountryFragment;

public class ISDtabsPagerAdapter extends FragmentPagerAdapter {
   /**
    * Has to match the two cases in the switches below.
    */
   final int PAGE_COUNT = 2;

   public ISDtabsPagerAdapter(FragmentManager fm) {
      super(fm);
   }

   /**
    * Called only when the pager has no stored fragment for that page, so each call builds a new
    * one.
    */
   public Fragment getItem(int index) {
      Fragment fragment;
      switch(index) {
      case 0:
         fragment = new Magical_CountryFragment();
         break;
      case 1:
         fragment = new ISDtabFragment();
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
    * The tab labels; positions 0 and 1 match the fragments returned by getItem.
    */
   public CharSequence getPageTitle(int position) {
      String title;
      switch(position) {
      case 0:
         title = "Find by Country";
         break;
      case 1:
         title = "Find by ISD Code";
         break;
      default:
         title = null;
      }

      return title;
	}
}
