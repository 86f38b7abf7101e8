/*
 * Holds entries that each carry an app name, package name, icon string and description. These
 * default to empty strings rather than null. Two static lists are shared by the whole process. The
 * setters replace a list reference, and the getters hand back that same list, so any change one
 * caller makes to it is seen by every other caller.
 */
package com.welrira.callerr.number.searcher;

import java.util.ArrayList;

public class VideoExitItem {
    /**
     * Static nested class, so entries can be made without a VideoExitItem instance.
     */
    public static class VideoExitAllData {
        public static ArrayList<VideoExitAllData> getLinkData() {
            return front_link_data;
        }

        public static ArrayList<VideoExitAllData> getVideoExitAllData() {
            return Exit_link_data;
        }

        /**
         * Stores the caller's list itself; later edits to it by the caller show through
         * getLinkData().
         */
        public static void setLinkData(ArrayList<VideoExitAllData> paramArrayList) {
            front_link_data = paramArrayList;
        }

        public static void setVideoExitAllData(ArrayList<VideoExitAllData> paramArrayList) {
            Exit_link_data = paramArrayList;
        }

        String AppDescrption = "";

        public String getAppDescreption() {
            return AppDescrption;
        }

        public String getAppIcon() {
            return AppIcon;
        }

        public String getAppName() {
            return AppName;
        }

        public String getPkgName() {
            return PkgName;
        }

        public void setAppDescreption(String paramString) {
            AppDescrption = paramString;
        }

        public void setAppIcon(String paramString) {
            AppIcon = paramString;
        }

        public void setAppName(String paramString) {
            AppName = paramString;
        }

        public void setPkgName(String paramString) {
            PkgName = paramString;
        }

        String AppIcon = "";
        String AppName = "";
        String PkgName = "";
        /**
         * Both lists start out empty rather than null, so they can be read before any setter runs.
         */
        public static ArrayList<VideoExitAllData> front_link_data = new ArrayList<VideoExitAllData>();
        public static ArrayList<VideoExitAllData> Exit_link_data = new ArrayList<VideoExitAllData>();
    }
}
