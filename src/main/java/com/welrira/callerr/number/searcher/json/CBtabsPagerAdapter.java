/*
 * Supplies a two-page tab pager: a list of blocked contacts and a blocked call log. getItem makes
 * a new fragment for an index, and getPageTitle gives its tab label. Both return null for any
 * index other than 0 or 1.
 */
package com.welrira.callerr.number.searcher.json;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrira.callerr.number.searcher.Magical_BlockCallLogFragment;
import com.welrira.callerr.number.searcher.Magical_BlockNumbersFragment;

public class CBtabsPagerAdapter extends FragmentPagerAdapter {
   /**
    * Must stay equal to the number of cases that getItem and getPageTitle handle, or the pager
    * asks for a page that comes back null.
    */
   final int PAGE_COUNT = 2;

   public CBtabsPagerAdapter(FragmentManager fm) {
      super(fm);
   }

   /**
    * FragmentPagerAdapter only calls this when it has no fragment stored for the page yet, so the
    * fragment should be built from scratch here.
    */
   public Fragment getItem(int index) {
      Fragment fragment;
      switch(index) {
      case 0:
         fragment = new Magical_BlockNumbersFragment();
         break;
      case 1:
         fragment = new Magical_BlockCallLogFragment();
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
    * The text shown on each tab; page 0 is "Blocked Contacts".
    */
   public CharSequence getPageTitle(int position) {
      String title;
      switch(position) {
      case 0:
         title = "Blocked Contacts";
         break;
      case 1:
         title = "Blocked Call logs";
         break;
      default:
         title = null;
      }

      return title;
   }
}
